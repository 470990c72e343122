/*
 * Runnable that logs the configured server address and asks CommonRequestSender to connect to it,
 * passing 1114124 and the session id given at construction. Address and port are read from
 * ServerConfig when it runs.
 */
package unnamed;

import com.og.base.log.ValvaNix;

class ConnectCommonTask implements Runnable {
    final HallController compatRef;
    final int sessionId;

    ConnectCommonTask(HallController switcher, int sessionId) {
        this.compatRef = switcher;
        this.sessionId = sessionId;
    }

    @Override
    public void run() {
        ValvaNix.writeLog1((new StringBuilder("连接Common.")).append(ServerConfig.serverIp).append(":").append(ServerConfig.serverPort).toString(), false);
        CommonRequestSender.getInstance().connect(ServerConfig.serverIp, ServerConfig.serverPort, 1114124, this.sessionId);
    }
}
