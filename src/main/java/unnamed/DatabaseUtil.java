/*
 * Static helpers over one SQLite database reached through a shared DatabaseHelper, plus
 * account-keyed pay flags kept in preferences. init must run before any table method, because each
 * of them calls helper.getWritableDatabase, runs one statement and closes the database in finally.
 * Tables hold only text, and the first column is the primary key. Column names and values travel
 * as parallel arrays. WHERE clauses join name=? terms with "and" and pass the values as bound
 * arguments.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DatabaseUtil {
	static Context appContext = null;
	private static DatabaseHelper helper = null;

	/**
	 * Builds the statement by hand: name t with columns {"id","a","b"} gives CREATE TABLE IF NOT
	 * EXISTS t(id text primary key, a text, b text);, and a single column {"id"} gives t(id text
	 * primary key);. Returns false only for a null or empty name or column list.
	 */
	public static boolean createTable(String s, String as[]) {
		boolean flag;
		SQLiteDatabase sqlitedatabase;
		flag = true;
		sqlitedatabase = null;
		if (s == null || s.equals("") || as == null || as.length == 0)
			return false;
		String s1 = (new StringBuilder()).append("CREATE TABLE IF NOT EXISTS ")
				.append(s).append("(").toString();
		for (int i = 0; i < as.length - 1; i++) {
			String s2 = (new StringBuilder()).append(s1).append(as[i])
					.toString();
			if (i == 0)
				s2 = (new StringBuilder()).append(s2)
						.append(" text primary key, ").toString();
			else
				s2 = (new StringBuilder()).append(s2).append(" text, ")
						.toString();
			s1 = s2;
		}

		s1 = (new StringBuilder()).append(s1).append(as[as.length - 1])
				.toString();
		if (0 == as.length - 1)
			s1 = (new StringBuilder()).append(s1)
					.append(" text primary key);").toString();
		else
			s1 = (new StringBuilder()).append(s1).append(" text);").toString();
		try {
			sqlitedatabase = helper.getWritableDatabase();
			Logger.debug((new StringBuilder()).append("/--> CREATE_TABLE")
					.toString());
			sqlitedatabase.execSQL(s1);
		} catch (Exception exception) {
			// a failure is only logged; the result stays true
			exception.printStackTrace();
			Logger.debug((new StringBuilder()).append("[createTable]").append(
					exception.toString()).toString());
		} finally {
			if (sqlitedatabase != null)
				sqlitedatabase.close();
		}
		return flag;
	}

	/**
	 * Deletes the rows that match every given column: names {"a","b"} with values {"1","2"} give
	 * the clause a=? and b=?, bound to 1 and 2. The values array must be at least as long as the
	 * names array, or the indexing fails before the try. Returns false only for empty arguments.
	 */
	public static boolean deleteTableData(String s, String as[], String as1[]) {
		SQLiteDatabase sqlitedatabase;
		boolean flag;
		sqlitedatabase = null;
		flag = false;
		Logger.debug((new StringBuilder()).append("/--> delTableData ").toString());
		if (s == null || s.equals("") || as == null || as.length == 0
				|| as1 == null || as1.length == 0)
			return false;
		String s1 = "";
		String whereArgs[] = new String[as.length];
		for (int i = 0; i < as.length - 1; i++) {
			String s3 = (new StringBuilder()).append(s1).append(as[i])
					.toString();
			s3 = (new StringBuilder()).append(s3).append("=? and ").toString();
			whereArgs[i] = String.valueOf(as1[i]);
			s1 = s3;
		}

		s1 = (new StringBuilder()).append(s1).append(as[as.length - 1])
				.toString();
		s1 = (new StringBuilder()).append(s1).append("=?").toString();
		whereArgs[as.length - 1] = String.valueOf(as1[as.length - 1]);
		Logger.debug((new StringBuilder()).append("sqlString is : ").append(s1)
				.toString());
		try {
			sqlitedatabase = helper.getWritableDatabase();
			sqlitedatabase.delete(s, s1, whereArgs);
		} catch (Exception exception) {
			// a failed delete is ignored; the result stays true
		} finally {
			if (sqlitedatabase != null)
				sqlitedatabase.close();
		}
		flag = true;
		return flag;
	}

	/**
	 * Reads the OWN_UPDATE_AWARD preference and falls back to the text "false" when it is unset or
	 * empty.
	 */
	public static String getOwnUpdateAward() {
		String s = GameUtils.getPrefString("OWN_UPDATE_AWARD");
		if (s == null || s.equals(""))
			s = "false";
		return s;
	}

	/**
	 * Creates the shared helper once; later calls keep the same instance.
	 */
	public static void init() {
		if (helper == null)
			helper = new DatabaseHelper();
	}

	/**
	 * Sets the PAY_MARK<account> preference to "1" only when the account name is non-blank and the
	 * key has no value yet; an existing mark such as "2" is left alone.
	 */
	public static void initPayMark() {
		if (UserData.getAccountName() != null
				&& UserData.getAccountName().trim().length() > 0
				&& (GameUtils.getPrefString((new StringBuilder()).append(
						"PAY_MARK").append(UserData.getAccountName())
						.toString()) == null || GameUtils
						.getPrefString(
								(new StringBuilder()).append("PAY_MARK")
										.append(UserData.getAccountName())
										.toString()).length() == 0)) {
			GameUtils.saveStringPref(
					(new StringBuilder()).append("PAY_MARK").append(
							UserData.getAccountName()).toString(), "1");
		} else {
			return;
		}
	}

	/**
	 * Inserts one row, pairing names with values by index. SQLiteDatabase.insert returns -1 when
	 * the row cannot be added, for example on a duplicate primary key. With flag set, the row is
	 * then updated, matching on the first column: inserting {"id","x"}={"1","5"} over an existing
	 * id 1 becomes an update where id=1.
	 */
	public static boolean insertTableData(String s, String as[],
			String as1[], boolean flag) {
		SQLiteDatabase sqlitedatabase;
		boolean flag1;
		sqlitedatabase = null;
		flag1 = false;
		Logger.debug((new StringBuilder()).append("/--> insertTableData ")
				.toString());
		if (s == null || s.equals("") || as == null || as.length == 0
				|| as1 == null || as1.length == 0)
			return false;
		try {
			sqlitedatabase = helper.getWritableDatabase();
			ContentValues contentvalues = new ContentValues();
			for (int j = 0; j < as.length; j++)
				contentvalues.put(as[j], as1[j]);

			long l = sqlitedatabase.insert(s, null, contentvalues);
			Logger.debug((new StringBuilder()).append("insert return value is : ")
					.append(l).toString());
			if (l != -1L)
				flag1 = true;
			else if (flag)
				flag1 = updateTableData(s, as, as1,
						new String[] { as[0] }, new String[] { as1[0] });

		} catch (Exception exception) {
			// an exception is only logged; the result is true
			Logger.debug((new StringBuilder()).append("/--> insertTableData:")
					.append(exception.getMessage()).toString());
			flag1 = true;
		} finally {
			if (sqlitedatabase != null)
				sqlitedatabase.close();
		}
		return flag1;
	}

	/**
	 * True only when the account name is non-blank and its PAY_MARK preference is exactly "1"; "2"
	 * or any other value reads as not paid.
	 */
	public static boolean isPaid() {
		boolean flag;
		if (UserData.getAccountName() != null
				&& UserData.getAccountName().trim().length() > 0
				&& GameUtils.getPrefString((new StringBuilder())
						.append("PAY_MARK")
						.append(UserData.getAccountName()).toString()) != null
				&& GameUtils.getPrefString(
						(new StringBuilder()).append("PAY_MARK").append(
								UserData.getAccountName()).toString())
						.equals("1"))
			flag = true;
		else
			flag = false;
		return flag;
	}

	/**
	 * Selects the given columns, filtered by matching as1 names to as2 values as in
	 * deleteTableData. If either filter array is null or empty, every row is returned. Each row
	 * becomes a String[] in the order of the requested columns. Returns an empty list when no row
	 * matches, and null for invalid arguments or any failure, such as a table that does not exist.
	 */
	public static List queryTableData(String s, String as[],
			String as1[], String as2[]) {

		List list;
		Logger.debug((new StringBuilder()).append("/--> loadTableData ").toString());
		list = new ArrayList();
		if (s == null || s.equals("") || as == null || as.length == 0)
			return null;
		String s1 = null;
		String whereArgs[] = null;
		if (as1 != null && as1.length != 0 && as2 != null
				&& as2.length != 0) {
			s1 = "";
			whereArgs = new String[as1.length];
			for (int j = 0; j < as1.length - 1; j++) {
				String s3 = s1;
				s1 = (new StringBuilder()).append(s3).append(as1[j]).toString();
				s1 = (new StringBuilder()).append(s1).append("=? and ")
						.toString();
				whereArgs[j] = String.valueOf(as2[j]);
			}

			s1 = (new StringBuilder()).append(s1)
					.append(as1[as1.length - 1]).toString();
			s1 = (new StringBuilder()).append(s1).append("=?").toString();
			whereArgs[as1.length - 1] = String.valueOf(as2[as1.length - 1]);
		}
		SQLiteDatabase sqlitedatabase = null;

		try {
			sqlitedatabase = helper.getWritableDatabase();
			Cursor cursor = sqlitedatabase.query(s, as, s1, whereArgs,
					null, null, null);
			// The row count bounds the loop and moveToNext can end it early; with zero rows the
			// body never runs, so the cursor is never read.
			cursor.moveToFirst();
			int i = cursor.getCount();
			for (; i > 0; i--) {
				String as3[] = new String[as.length];
				for (int k = 0; k < as3.length; k++)
					as3[k] = cursor.getString(cursor.getColumnIndex(as[k]));

				list.add(as3);
				if (!cursor.moveToNext())
					break;
			}

			cursor.close();
		} catch (Exception exception) {
			list = null;
			Logger.debug((new StringBuilder()).append("[loadTableData].")
					.append(exception.toString()).toString());
		} finally {
			if (sqlitedatabase != null)
				sqlitedatabase.close();
		}
		return list;
	}

	public static void setContext(Context context) {
		appContext = context;
	}

	/**
	 * Writes "2" to the account's PAY_MARK key when flag is true, or when it is false and isPaid
	 * holds; after either write, isPaid returns false for that account.
	 */
	public static void setPayMark(boolean flag) {
		if (flag)
			GameUtils.saveStringPref(
					(new StringBuilder()).append("PAY_MARK").append(
							UserData.getAccountName()).toString(), "2");
		else if (isPaid())
			GameUtils.saveStringPref(
					(new StringBuilder()).append("PAY_MARK").append(
							UserData.getAccountName()).toString(), "2");
	}

	/**
	 * Sets the as columns to the as1 values on rows where the as2 names equal the as3 values. The
	 * clause is built as in deleteTableData, and as3 must be at least as long as as2. Returns
	 * false only for empty arguments.
	 */
	public static boolean updateTableData(String s, String as[],
			String as1[], String as2[], String as3[]) {
		boolean flag;
		Logger.debug((new StringBuilder()).append("/--> updateTableData ")
				.toString());
		flag = false;
		if (s == null || s.equals("") || as == null || as.length == 0
				|| as1 == null || as1.length == 0 || as2 == null
				|| as2.length == 0 || as3 == null || as3.length == 0)
			return false;
		String s1 = "";
		String whereArgs[] = new String[as2.length];
		for (int j = 0; j < as2.length - 1; j++) {
			String s3 = (new StringBuilder()).append(s1).append(as2[j])
					.toString();
			s3 = (new StringBuilder()).append(s3).append("=? and ").toString();
			whereArgs[j] = String.valueOf(as3[j]);
			s1 = s3;
		}

		s1 = (new StringBuilder()).append(s1).append(as2[as2.length - 1])
				.toString();
		s1 = (new StringBuilder()).append(s1).append("=?").toString();
		whereArgs[as2.length - 1] = String.valueOf(as3[as2.length - 1]);

		Logger.debug((new StringBuilder()).append("sqlString is : ").append(s1)
				.toString());
		SQLiteDatabase sqlitedatabase = null;
		try {
			sqlitedatabase = helper.getWritableDatabase();
			ContentValues contentvalues = new ContentValues();
			for (int k = 0; k < as.length; k++)
				contentvalues.put(as[k], as1[k]);

			sqlitedatabase.update(s, contentvalues, s1, whereArgs);
		} catch (Exception exception) {
			// a failure is only logged; the result stays true
			Logger.debug((new StringBuilder()).append("[updateTableData]")
					.append(exception.toString()).toString());
		} finally {
			if (sqlitedatabase != null)
				sqlitedatabase.close();
		}
		flag = true;
		return flag;
	}

	/**
	 * queryTableData returns null when the select fails, as it does before the table exists.
	 * createTable then returns true for this non-empty input, so the default row with id 1 is
	 * inserted. An existing table, even an empty one, yields a list and is left untouched.
	 */
	public static void ensureSettingTable() {
		if (queryTableData(
				"setting_table",
				(new String[] { "id", "sound_enabled", "autologin_enabled",
						"animate_enabled", "shake_enabled", "sound_volume",
						"music_volume" }), null, null) == null
				&& createTable("setting_table", new String[] { "id",
						"sound_enabled", "autologin_enabled",
						"animate_enabled", "shake_enabled", "sound_volume",
						"music_volume" })) {
			insertTableData("setting_table", new String[] { "id",
					"sound_enabled", "autologin_enabled", "animate_enabled",
					"shake_enabled", "sound_volume", "music_volume" },
					new String[] { "1", "true", "true", "true", "true", "65",
							"25" }, false);
		}
	}
}
