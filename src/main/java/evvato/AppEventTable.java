package evvato;

import android.database.sqlite.SQLiteDatabase;

/**
 * Table thran_app_event of the report database. One row per app event; paramap holds the encoded parameter map.
 */
final class AppEventTable {
	static final String[] columns = { "_id", "event_id", "event_label", "session_id", "occurtime", "paramap" };

	static void create(SQLiteDatabase database) {
		database.execSQL("CREATE TABLE IF NOT EXISTS thran_app_event (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id TEXT, event_label TEXT, session_id TEXT, occurtime LONG, paramap BLOB)");
	}
}
