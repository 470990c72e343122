package evvato;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/** 异常处理类 */
public class ExceptionLogHandler implements Thread.UncaughtExceptionHandler
{

	@Override
	public void uncaughtException(Thread thread, Throwable ex)
	{
		// The trace is collected into one string so it logs as one entry.
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		ex.printStackTrace(pw);
		Log.e("ReportLog", sw.toString());
	}


}
