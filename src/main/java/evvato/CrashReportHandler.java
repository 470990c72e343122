package evvato;

import android.util.Log;

class CrashReportHandler implements Thread.UncaughtExceptionHandler
{
    private Thread.UncaughtExceptionHandler previousHandler;
    
    /**
     * Captures whatever default handler exists at construction. Build this before installing it as
     * the default, or it captures itself and recurses.
     */
    CrashReportHandler() {
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    }
    
    @Override
    public void uncaughtException(final Thread thread, final Throwable throwable) {
        // The report is made before the previous handler runs, since that handler may end the
        // process.
        if (ReportConfig.isExceptionReportEnabled()) {
            ReportConfig.reportException(throwable, false);
            Log.w("ReportLog", "UncaughtException in Thread " + thread.getName(), throwable);
        }
        // hand the exception on to the handler that was installed before
        if (this.previousHandler != null) {
            this.previousHandler.uncaughtException(thread, throwable);
        }
    }
}
