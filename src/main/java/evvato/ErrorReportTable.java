package evvato;

import android.database.sqlite.SQLiteDatabase;

/**
 * Table thran_error_report of the report database. One row per distinct error report; repeat counts merged repeats. Column 0 is the row id.
 */
final class ErrorReportTable {
	static final String[] columns = { "_id", "error_time", "message", "repeat", "shorthashcode" };

	static void create(SQLiteDatabase database) {
		database.execSQL("CREATE TABLE IF NOT EXISTS thran_error_report (_id INTEGER PRIMARY KEY AUTOINCREMENT, error_time LONG, message BLOB, repeat INTEGER, shorthashcode TEXT)");
	}
}
