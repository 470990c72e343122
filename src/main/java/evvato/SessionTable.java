package evvato;

import android.database.sqlite.SQLiteDatabase;

/**
 * Table thran_session of the report database. One row per session.
 */
final class SessionTable {
	static final String[] columns = { "_id", "session_id", "start_time", "duration", "is_launch", "interval", "is_connected" };

	static void create(SQLiteDatabase database) {
		database.execSQL("CREATE TABLE IF NOT EXISTS thran_session (_id INTEGER PRIMARY KEY AUTOINCREMENT, session_id TEXT, start_time LONG, duration INTEGER, is_launch INTEGER, interval LONG, is_connected INTEGER)");
	}
}
