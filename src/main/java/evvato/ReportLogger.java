package evvato;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 描述: log打印
 */
public class ReportLogger {

	public static String getTimestamp() {
		String Timestamp = "";
		try {
		Date d = new Date();
		SimpleDateFormat sdf =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Timestamp = sdf.format(d);
		}catch(Exception ex) {
		}
		return Timestamp;
		}


	public static void printLog(String... values) {
		if (ReportConfig.showLog) {
			StringBuilder sb = new StringBuilder();
			sb.append("+++++++++++++++++++++++\r\n");
			for (String v : values) {
				sb.append("\t");
				sb.append(v);
			}
			sb.append("\r\n---------------------- end");
			Log.d("ReportLog", sb.toString());
		}
	}

}
