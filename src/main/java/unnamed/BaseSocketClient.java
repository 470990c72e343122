/*
 * Keeps one socket connection to a server alive for a subclass that supplies the log tag, the
 * heartbeat check and the work done on connect. connect replaces any earlier socket and registers
 * this object as the packet listener on success. On failure it either hands a retry runnable to a
 * background executor or, after repeated failures, shows a network error. onTick checks the
 * heartbeat at most once per interval and treats consecutive misses as a disconnect. Disconnects,
 * used-up retries and exceptions all end in showNetworkError, whose static timestamp limits the
 * popup to one a minute across all clients.
 */
package unnamed;

import com.elteria.main.OGWorld;
import com.elteria.view.OGLoading;
import com.elteria.view.OGMSGBox;
import com.og.base.log.ValvaNix;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseSocketClient
  implements PacketListener
{
  protected SocketConnection socket;
  /**
   * Send timeout given to connect; it is 0 when the three-argument overload is used.
   */
  int timeout;
  private int retryCount;
  /**
   * A failed attempt calls reconnect once retryCount exceeds maxRetry - 1, so with 2 the second
   * consecutive failure does.
   */
  private int maxRetry = 2;
  private int heartbeatFailCount;
  private int maxHeartbeatFail = 2;
  private int heartbeatIntervalMs = 30000;
  String serverIp = "";
  int serverPort = 0;
  int connectTimeout = 0;
  /**
   * Static, so the one-minute popup limit is shared by every client instance rather than kept per
   * connection.
   */
  private static long lastTipTime = 0L;
  private final long tipIntervalMs = 60000L;

  public abstract void onConnected();

  @Override
  public void onTick(long paramLong)
  {
    // Nothing happens until heartbeatIntervalMs (30 s) has passed since the socket's lastTick. For
    // example, ticks 10 s and 25 s after the last check do nothing, and one at 31 s runs a check.
    if (paramLong - this.socket.lastTick < this.heartbeatIntervalMs)
      return;
    this.socket.lastTick = paramLong;
    if (isHeartbeatOk())
    {
      this.heartbeatFailCount = 0;
      return;
    }
    this.heartbeatFailCount = (1 + this.heartbeatFailCount);
    // Fires when the count exceeds maxHeartbeatFail - 1: with 2, the first miss is only counted
    // and the second consecutive miss calls onDisconnect. The count is not cleared here, so each
    // later miss calls it again until a check passes.
    if (this.heartbeatFailCount > -1 + this.maxHeartbeatFail)
      onDisconnect();
  }

  public abstract boolean isHeartbeatOk();

  public abstract String getTag();

  public void showNetworkError(String paramString1, String paramString2)
  {
    ValvaNix.writeLog1("出现网络问题", false);
    long l = System.currentTimeMillis();
    Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, getTag() + "tipNetProblem title " + paramString1 + " errMsg=" + paramString2 + "mLastTipNetErrTime=" + (l - lastTipTime) + "/" + this.connectTimeout);
    // Within 60 s of the last shown popup the call only logs. For example, calls at 0 s, 30 s and
    // 61 s show popups at 0 s and 61 s.
    if (l - lastTipTime <= 60000L)
      return;
    // The event carrying the connect timeout goes out only when the popup is actually shown.
    EventBus.getInstance().sendMessage(this.connectTimeout);
    lastTipTime = l;
    OGMSGBox.getInstance().showMsg(paramString1, paramString2, 0, 0, "none", -1, OGWorld.instance.getString(2131099736), 65539, "none", -1, false, -1);
    OGLoading.getInstance().hideLoading();
  }

  public boolean connect(String paramString, int paramInt1, int paramInt2)
  {
    return connect(paramString, paramInt1, paramInt2, 0);
  }

  public boolean connect(String paramString, int paramInt1, int paramInt2, int paramInt3)
  {
    boolean bool = false;
    Logger.debug(getTag() + "connectServer: ip=" + paramString + " port=" + paramInt1);
    this.serverIp = paramString;
    this.serverPort = paramInt1;
    this.connectTimeout = paramInt2;
    this.timeout = paramInt3;
    try
    {
      Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, getTag() + "begin connectServer");
      if (this.socket != null)
      {
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, getTag() + "close last socket");
        closeSocket();
      }
      // The earlier socket is closed before its reference is replaced by the new connection.
      this.socket = null;
      this.socket = new SocketConnection();
      SocketConnection.setSendTimeout(paramInt3);
      if (this.socket.connect(this.serverIp, this.serverPort))
      {
        this.retryCount = 0;
        bool = true;
        // The listener is attached only after a successful connect, so onConnected runs with the
        // socket already wired to this client.
        this.socket.setListener(this);
        onConnected();
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, getTag() + "connect socket success");
      }
      else
      {
        this.retryCount = (1 + this.retryCount);
        closeSocket();
        // Trace with maxRetry 2: the first failure makes the count 1 and schedules the runnable. A
        // failure that makes it 2 resets it to 0 and calls reconnect, which only shows the error
        // popup.
        if (this.retryCount > -1 + this.maxRetry)
        {
          this.retryCount = 0;
          reconnect();
        }
        else
        {
          // Retry on a background thread
          ExecutorService retryExecutor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
          retryExecutor.execute(new DelayedInvokeRunnable(this));
          // shutdown lets the runnable already queued run but makes the executor accept no more
          // tasks.
          retryExecutor.shutdown();
        }
        Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, getTag() + "connect socket failure");
      }
    }
    catch (Exception localException)
    {
      // An exception closes whatever socket exists and shows the error without touching the retry
      // count; the method then returns false.
      localException.printStackTrace();
      closeSocket();
      reconnect();
      Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, getTag() + "connect socket exception");
    }
    return bool;
  }

  public void closeSocket()
  {
    Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, getTag() + "closeServer");
    if (this.socket != null)
      this.socket.closeDeferred(true);
    this.socket = null;
  }

  public boolean isConnected()
  {
    return (this.socket != null) && (this.socket.isConnected());
  }

  @Override
  public void onDisconnect()
  {
    Logger.log(LogTag.DEV_ALL, LogModule.MODULE_SOCKET, getTag() + "OnNetBreak()");
    showNetworkError(OGWorld.instance.getString(2131099823), OGWorld.instance.getString(2131099824));
  }

  /**
   * Shows the same popup as onDisconnect, so it falls under the same one-minute limit.
   */
  public void reconnect()
  {
    showNetworkError(OGWorld.instance.getString(2131099823), OGWorld.instance.getString(2131099824));
  }
}
