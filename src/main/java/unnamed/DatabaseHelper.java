package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the game's database for DatabaseUtil, on the context given to DatabaseUtil.setContext.
 * Tables are made on demand by DatabaseUtil.createTable.
 */
class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "ogworld.db";

    private static final int DB_VERSION = 1;

    DatabaseHelper() {
        super(DatabaseUtil.appContext, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
