/*
 * Debug helper that joins several strings into one framed block and logs it under a single tag, so
 * a dump stays together in the log.
 */
package miraVia;

import android.util.Log;

import com.og.thran.AMAgent;

public class LogPrinter {
    /**
     * 打印出多行数据
     * @param lines 进行打印的数据，前后各加一行标志行
     */
    public static void printLines(String[] lines) {
    	// Nothing is built or logged unless AMAgent.DEBUG is set.
    	if(AMAgent.DEBUG){
	        StringBuilder sb = new StringBuilder();
	        sb.append("+++++++++++++++++++++++\r\n");
	        // Each item gets only a leading tab, so callers supply their own line breaks between
	        // items.
	        for (String message: lines)
	            sb.append("\t").append(message);
	        sb.append("\r\n").append("---------------------- end");
	        Log.d("AMLog", sb.toString());
    	}
    }
}
