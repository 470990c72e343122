package evvato;

import android.database.sqlite.SQLiteDatabase;

/**
 * Table thran_activity of the report database. One row per activity visit of a session.
 */
final class ActivityTable {
	static final String[] columns = { "_id", "session_id", "name", "start_time", "duration", "refer", "realtime" };

	static void create(SQLiteDatabase database) {
		database.execSQL("CREATE TABLE IF NOT EXISTS thran_activity (_id INTEGER PRIMARY KEY AUTOINCREMENT, session_id TEXT, name TEXT, start_time LONG, duration INTEGER, refer TEXT, realtime LONG)");
	}
}
