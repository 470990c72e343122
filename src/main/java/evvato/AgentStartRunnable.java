package evvato;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

/**
 * Startup work: sets the first launch time once, builds ReportFlags from stored config, and posts
 * them to the shared handler as message 0.
 */
final class AgentStartRunnable implements Runnable
{
    private Context context;
    
    AgentStartRunnable(final Context context) {
        this.context = null;
        this.context = context;
    }
    
    @Override
    public void run() {
        final ReportFlags flags = new ReportFlags();
        // Zero means unset, so only the first run ever writes this time.
        if (ReportConfig.getFirstLaunchTime() == 0L) {
            ReportConfig.setFirstLaunchTime(System.currentTimeMillis());
        }
        final int scheduleType = ReportConfig.getScheduleType();
        ReportLogger.printLog(new String[]{"AgentStartRunnable getScheduleType=" + scheduleType});
        if (scheduleType > 1) {
            flags.setThirdFlag(true);
        }
        final int hour = ReportConfig.getIntPreference("Thran.data_send_time.key");
        if (hour == -1 || hour >= 14) {
            flags.setFirstFlag(true);
            flags.setSecondFlag(true);
        }
        ReportLogger.printLog(new String[]{"TCAgent init"});
        ReportSender.resolveServerHost();
        final Handler handler = HandlerHolder.getHandler();
        handler.sendMessage(Message.obtain(handler, 0, (Object)flags));
    }
}
