/*
 * Runnable that stops the hall module and closes the room and position socket connections. Each
 * step runs only if that module is active or that socket is connected.
 */
package unnamed;

class StopServicesTask implements Runnable {
    final HallController compatRef;

    StopServicesTask(HallController switcher) {
        this.compatRef = switcher;
    }

    @Override
    public void run() {
        if (HallModule.getInstance().isActive()) {
            HallModule.getInstance().stop();
        }
        if (HallRoomSocketConn.getInstance().isConnected()) {
            HallRoomSocketConn.getInstance().closeSocket();
        }
        if (HallPositionSocketConn.getInstance().isConnected()) {
            HallPositionSocketConn.getInstance().closeSocket();
        }
    }
}
