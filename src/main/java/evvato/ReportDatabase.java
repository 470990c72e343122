/*
 * Keeps reporting data in one shared SQLite file: sessions, activity rows, custom app events,
 * error reports and raw log lines. Callers open the file with openDatabase and release it with
 * closeDatabase; these two share a reference count, so the static connection is closed only when
 * the last holder leaves. Except insertAppEvent, which brackets itself, the other methods use the
 * static database directly and need it to be open already. Rows are inserted while a session runs,
 * durations are filled in later by updateActivityDuration and updateSessionDuration, query methods
 * turn rows into entry objects, and clearSentData and clearAppEvents delete rows afterwards. Event
 * parameters are packed into a small tagged binary blob by encodeParams and read back by
 * decodeParams.
 */
package evvato;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class ReportDatabase {

    /**
     * The single shared connection; null until openDatabase runs, and null again after the last
     * closeDatabase.
     */
    private static SQLiteDatabase database;
    /**
     * Number of openDatabase calls not yet matched by closeDatabase; it changes only inside those
     * two synchronized methods and is never left below zero.
     */
    private static int referenceCount;

    /**
     * Returns the start_time of the activity row with this _id (updateActivityDuration measures
     * from it), or 0 when no row matches or the query throws.
     */
    static long getActivitySessionId(long activityId) {
        Cursor cursor = null;
        try {
            // _id is the row key, so at most one row can match.
            cursor = database.query("thran_activity", ActivityTable.columns,
                    "_id=?", new String[]{String.valueOf(activityId)},
                    null, null, "_id");
            // On an empty result moveToFirst already returns false, so nothing is read and the
            // method falls through to 0.
            if (cursor.moveToFirst() && !cursor.isAfterLast())
                return cursor.getLong(cursor.getColumnIndex("start_time"));
        } catch (Exception exception) {
            if (ReportConfig.debugEnabled)
                exception.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        // A closed database also ends here, because the NullPointerException from query is caught
        // above.
        return 0;
    }

    /**
     * Deduplicates error reports by their first three CRLF-separated lines: a new report is
     * inserted with repeat 1 and its short hash, while a match only increments repeat. The
     * sessionId argument is stored as error_time in both cases. The result is the new row id on
     * insert, but the count of updated rows on update.
     */
    static long saveErrorReport(long sessionId, String message) {
        ContentValues values = new ContentValues();
        values.put("error_time", sessionId);
        long insert = 0;
        try {
            ErrorReportEntry entry = new ErrorReportEntry();
            // Filled by findErrorReportId with the hash of the first three lines; it stays empty
            // when the message has fewer than three lines.
            StringBuffer shortHashcode = new StringBuffer("");
            long errorReportId = findErrorReportId(message, entry, shortHashcode);
            // 0 means no stored report shares the first three lines; this covers every message
            // with fewer than three lines, which is therefore always inserted as a new row.
            if (0 == errorReportId) {
                // Stored as UTF-8 bytes; findErrorReportId decodes stored blobs with the same
                // charset before comparing.
                values.put("message", message.getBytes("UTF-8"));
                values.put("repeat", 1);
                values.put("shorthashcode", shortHashcode.toString());
                insert = database.insert("thran_error_report", null, values);
            } else {
                // findErrorReportId filled entry from the matching row before returning its id, so
                // this increments that row's own count, e.g. repeat 4 becomes 5.
                values.put("repeat", entry.mRepeat + 1);
                insert = database.update("thran_error_report", values, "_id=?",
                        new String[]{String.valueOf(errorReportId)});
            }
        } catch (UnsupportedEncodingException exception) {
            exception.printStackTrace();
        }
        return insert;
    }

    /**
     * Starts a session row with duration 0 and is_launch 0, which querySessions reports as state
     * 1. Returns 0 whether or not the insert worked, so the result carries no information.
     */
    static long insertSession(String sessionId, long startTime, long interval, int isConnected) {
        try {
            ReportLogger.printLog("Save Session", "sessionId:" + sessionId, "startTime:" + startTime);
            ContentValues values = new ContentValues();
            values.put("session_id", sessionId);
            values.put("start_time", startTime);
            // updateSessionDuration sets the real value later for this session_id.
            values.put("duration", 0);
            values.put("is_launch", 0);
            values.put("interval", interval);
            values.put("is_connected", isConnected);
            database.insert("thran_session", null, values);
        } catch (Exception exception) {
            if (ReportConfig.debugEnabled)
                exception.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns the new row id, or -1 when an exception is thrown; SQLiteDatabase.insert itself also
     * returns -1 when the insert fails.
     */
    static long insertLog(String logs, String sessionId) {
        long insert;
        try {
            ReportLogger.printLog("Save thran_log", "logs:" + logs + " sessionId=" + sessionId);
            ContentValues values = new ContentValues();
            values.put("logs", logs);
            values.put("session_id", sessionId);
            insert = database.insert("thran_log", null, values);
            ReportLogger.printLog("ActEvent", "Save thran_log: " + insert);
        } catch (Exception exception) {
            exception.printStackTrace();
            insert = -1;
        }
        return insert;
    }

    /**
     * Rows whose duration is 0 are skipped by queryActivities and kept by clearSentData until
     * updateActivityDuration stores a non-zero value. activityMaxC is stored in the realtime
     * column.
     */
    static long insertActivity(String sessionId, String actName, long startTime,
                               int duration, String refer, long activityMaxC) {
        long insert;
        try {
            ReportLogger.printLog("Save thran_activity", "sessionId:" + sessionId, "name:"
                    + actName, "start:" + startTime, "duration:" + duration, "refer:" + refer);
            ContentValues values = new ContentValues();
            values.put("session_id", sessionId);
            values.put("name", actName);
            values.put("start_time", startTime);
            values.put("duration", duration);
            values.put("refer", refer);
            values.put("realtime", activityMaxC);
            // The returned _id is the key that getActivitySessionId and updateActivityDuration
            // look the row up by.
            insert = database.insert("thran_activity", null, values);
			ReportLogger.printLog("ActEvent", "Save thran_activity: " + insert + " sessionId:" + sessionId + " name:" + actName);
        } catch (Exception exception) {
            if (ReportConfig.debugEnabled)
                exception.printStackTrace();
            insert = -1;
        }
        return insert;
    }

    /**
     * Scans every stored report in _id order, comparing the first three CRLF-separated lines with
     * those of message, and returns the first column of the first matching row, or 0. As side
     * effects it appends the message's short hash to shortHashcode and overwrites
     * errorReportEntity with each row it reads.
     */
    static long findErrorReportId(String message, ErrorReportEntry errorReportEntity, StringBuffer shortHashcode) {
        Cursor cursor = null;
        try {
            cursor = database.query("thran_error_report", ErrorReportTable.columns,
                    null, null, null, null,
                    "_id");
            // Only CRLF separates lines: a message "a\nb\nc" splits into one piece, so it is never
            // matched against stored reports.
            String[] messages = message.split("\r\n");
            if (messages.length < 3)
                return 0;
            // Reports are considered equal when their first three lines match
            String subString = messages[0] + "\r\n" + messages[1] + "\r\n" + messages[2];
            // Appended before the scan so the caller gets the hash even when no row matches.
            shortHashcode.append(PermissionChecker.shortHash(subString));
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    // Overwritten on each row, so after a miss the entry holds the last row
                    // scanned rather than empty fields.
                    errorReportEntity.mErrorTime = cursor.getLong(cursor.getColumnIndex("error_time"));
                    errorReportEntity.mMessage = cursor.getBlob(cursor.getColumnIndex("message"));
                    errorReportEntity.mRepeat = cursor.getInt(cursor.getColumnIndex("repeat"));
                    String e = new String(errorReportEntity.mMessage, "UTF-8");
                    // Length filter: a stored text shorter than subString cannot start with the
                    // same three lines.
                    if (e.length() >= subString.length()) {
                        String[] messages1 = e.split("\r\n");
                        if (messages1.length >= 3) {
                            String st2 = messages1[0] + "\r\n" + messages1[1] + "\r\n" + messages1[2];
                            if (st2.equals(subString)) {
                                return cursor.getLong(0);
                            }
                        }
                    }
                    cursor.moveToNext();
                }
            }
        } catch (Exception exception) {
            // Any failure, including a null message, ends with 0, the same result as no match.
            exception.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return 0;
    }

    /**
     * Returns the activities of one session whose duration has been set to a non-zero value, in
     * _id order. A failure part way returns the entries read so far.
     */
    static List queryActivities(String sessionId,long errorCode) {
        List<ActivityEntry> activities = new ArrayList<ActivityEntry>();
        Cursor cursor = null;
        try {
            cursor = database.query("thran_activity", ActivityTable.columns, "session_id=? AND duration != 0 ", new String[]{sessionId}, null, null, "_id");
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    ActivityEntry entity = new ActivityEntry();
                    entity.mName = cursor.getString(cursor.getColumnIndex("name"));
                    entity.mStartTime = cursor.getLong(cursor.getColumnIndex("start_time"));
                    entity.mDuration = cursor.getInt(cursor.getColumnIndex("duration"));
                    entity.mRefer = cursor.getString(cursor.getColumnIndex("refer"));
                    activities.add(entity);
                    cursor.moveToNext();
                }
            }
        } catch (Exception exception) {
            if (ReportConfig.debugEnabled)
                exception.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return activities;
    }

    /**
     * Reverses encodeParams: an int count, then for each entry a modified-UTF-8 key, an int type
     * tag and either a double or a UTF string. Null or empty input, an unknown tag or a truncated
     * blob (EOFException) all give null rather than a partial map.
     */
    private static Map decodeParams(byte[] paramapArray) {
        if (paramapArray == null || paramapArray.length == 0) {
            return null;
        }

        ByteArrayInputStream bais = null;
        DataInputStream dais = null;

        try {
            Map retMap = new HashMap();
            bais = new ByteArrayInputStream(paramapArray);
            dais = new DataInputStream(bais);
            int size = dais.readInt();
            for (int i = 0; i < size; i++) {
                String key = dais.readUTF();
                int type = dais.readInt();
                switch (type) {
                    // Numbers always come back as Double, whatever type was written: Integer 3 is
                    // read as 3.0.
                    case 'B':
                        retMap.put(key, dais.readDouble());
                        break;
                    case 'X':
                        retMap.put(key, dais.readUTF());
                        break;
                    default: {
                        return null;
                    }
                }
            }
            return retMap;
        } catch (Exception e) {
            return null;
        } finally {
            closeQuietly(bais);
            closeQuietly(dais);
        }
    }

    /**
     * Version 5 is the value openDatabase compares against to decide whether an existing file must
     * be rebuilt.
     */
    static void createTables() {
        database.setVersion(5);
        ActivityTable.create(database);
        ErrorReportTable.create(database);
        SessionTable.create(database);
        AppEventTable.create(database);
    }

    /**
     * Stores whole seconds from the row's start_time to endTime, truncated by integer division:
     * start 10000 and end 12500 give (12500 - 10000) / 1000 = 2. If the row is missing,
     * getActivitySessionId yields 0 and the whole endTime is used.
     */
    static void updateActivityDuration(long id, long endTime) {
        long sessionId = getActivitySessionId(id);
        long duration = (endTime - sessionId) / 1000;
        ReportLogger.printLog("Update thran_activity Duration", "id:" + id, "duration:"
                + duration);
        ContentValues values = new ContentValues();
        values.put("duration", duration);
        try {
            // Failures are swallowed, so the row keeps its previous duration.
            database.update("thran_activity", values,
                    "_id=?", new String[]{String.valueOf(id)});
        } catch (Exception exception) {
            if (ReportConfig.debugEnabled)
                exception.printStackTrace();
        }
    }

    /**
     * Opens the file on the first call and only counts later calls; it is synchronized with
     * closeDatabase so the count and the static connection change together. Each call must be
     * matched by one closeDatabase.
     */
    static synchronized void openDatabase(Context context) {
        boolean flag = false;
        if (database == null) {
            File dbFile = new File(context.getFilesDir(), "ReportAgent.db");
            // Checked before openOrCreateDatabase creates the file, so a missing file means the
            // schema must be built from scratch.
            flag = dbFile.exists();
            if (!dbFile.getParentFile().exists()) {
                dbFile.getParentFile().mkdirs();
            }
            database = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
            database.setLockingEnabled(true);
            // Caps the file at about 1,000,000 bytes; writes beyond that fail, and insert reports
            // such failures by returning -1.
            database.setMaximumSize(1000000L);
            referenceCount = 1;

            if (!flag) {
                ReportLogger.printLog("openDatabase createTables");
                createTables();
            } else {
                // A file with a schema version below 5 loses these four tables, and all their
                // rows, before they are recreated.
                if (5 > database.getVersion()) {
                    ReportLogger.printLog("openDatabase createTables version");
                    database.execSQL("DROP TABLE IF EXISTS thran_error_report");
                    database.execSQL("DROP TABLE IF EXISTS thran_app_event");
                    database.execSQL("DROP TABLE IF EXISTS thran_session");
                    database.execSQL("DROP TABLE IF EXISTS thran_activity");
                    createTables();
                }
            }
        } else {
            // Already open: only the extra holder is counted.
            referenceCount++;
            ReportLogger.printLog("openDatabase ref :" + referenceCount);
        }
    }

    /**
     * Ignores any Throwable from close, so cleanup in finally blocks cannot replace the method's
     * result or exception.
     */
    static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null)
                closeable.close();
        } catch (Throwable th) {
        }
    }

    /**
     * Stores the given value as duration on every row with that session_id; querySessions reads a
     * non-zero duration as state 3 for rows whose is_launch is set.
     */
    static void updateSessionDuration(String sessionId, int streartTime) {
        ReportLogger.printLog("Update thran_session Duration", "sessionId:" + sessionId, "duration:"
                + streartTime);
        ContentValues values = new ContentValues();
        values.put("duration", streartTime);
        try {
            database.update("thran_session", values,
                    "session_id=?", new String[]{sessionId});
        } catch (Exception exception) {
            if (ReportConfig.debugEnabled)
                exception.printStackTrace();
        }
    }

    /**
     * Brackets its own work with openDatabase and closeDatabase, so it works even when nobody else
     * holds the connection and leaves the count as it found it. Returns false when insert yields
     * -1 or an exception is thrown.
     */
    static boolean insertAppEvent(String sessionId, String eventId, String eventLabel,
                                  long occurTime, Map paramMap) {
        boolean result = true;
        openDatabase(ReportConfig.getContext());

        try {
            ReportLogger.printLog("Save App Event,sessionId:" + sessionId,
                    ";eventId:" + eventId, ";eventLabel:" + eventLabel);
            ContentValues values = new ContentValues();
            values.put("event_id", eventId);
            values.put("event_label", eventLabel);
            values.put("session_id", sessionId);
            values.put("occurtime", occurTime);
            // encodeParams returns null for an empty map or an unsupported key or value, so
            // paramap is then stored as NULL and the event is kept without its parameters.
            values.put("paramap", encodeParams(paramMap));
            result = database.insert("thran_app_event", null, values) != -1;
        } catch (Exception exception) {
            if (ReportConfig.debugEnabled)
                exception.printStackTrace();
            result = false;
        }

        // Reached on success and on failure, because the catch block does not return.
        closeDatabase();
        return result;
    }


    /**
     * Writes at most 10 entries, in the map's iteration order, so which entries are kept from a
     * larger map depends on that order. A key that is not a String, or a value that is neither
     * Number nor String, makes the whole result null.
     */
    private static byte[] encodeParams(Map paramMap) {
        if (paramMap != null && paramMap.size() != 0) {
            int MAX_PARAS_SIZE = 10;
            int size = paramMap.size();
            // The count header must equal the number of entries written, so it is capped like the
            // loop: a map of 12 entries gets a header of 10.
            size = size <= MAX_PARAS_SIZE ? size : MAX_PARAS_SIZE;
            ByteArrayOutputStream baos = null;
            DataOutputStream dos = null;

            try {
                baos = new ByteArrayOutputStream();
                dos = new DataOutputStream(baos);
                dos.writeInt(size);

                int i = 0;
                for (Iterator iter = paramMap.entrySet().iterator(); iter.hasNext(); ) {
                    java.util.Map.Entry entry = (java.util.Map.Entry) iter.next();
                    dos.writeUTF((String) entry.getKey());
                    Object value = entry.getValue();
                    // Type tag 66 ('B') marks a number, 88 ('X') a string
                    if (value instanceof Number) {
                        Number n = (Number) value;
                        dos.writeInt(66);
                        dos.writeDouble(n.doubleValue());
                    } else if (value instanceof String) {
                        String s = (String) value;
                        dos.writeInt(88);
                        dos.writeUTF(s);
                    } else {
                        return null;
                    }

                    // Stops after the tenth entry, matching the capped header.
                    i++;
                    if (i != MAX_PARAS_SIZE)
                        continue;
                    break;
                }

                return baos.toByteArray();
            } catch (Exception e) {
                return null;
            } finally {
                closeQuietly(baos);
                closeQuietly(dos);
            }
        } else {
            return null;
        }
    }

    /**
     * Collapses repeated events in one session: rows with the same event_id, event_label and
     * parameter blob become one entry whose count is the group size and whose occurtime is the
     * latest. Grouping compares the encoded bytes, so equal parameters written in a different
     * iteration order form separate groups.
     */
    static List queryAppEventsBySession(String sessionId, long errorcode) {
        ReportLogger.printLog("getAppEventEntryBySessionId, sessionId:" + sessionId);
        Cursor cursor = null;
        List appEventEntryList = new ArrayList();
        try {
            StringBuilder sql = (new StringBuilder())
                    .append("SELECT COUNT(_id), MAX(occurtime) occurtime, event_id, event_label, paramap from thran_app_event where session_id = ? group by event_id, event_label, paramap");

            cursor = database.rawQuery(sql.toString(), new String[]{sessionId});
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    AppEventEntry entry = new AppEventEntry();
                    // Column 0 is COUNT(_id), the number of rows in the group.
                    entry.mCount = cursor.getInt(0);
                    entry.mOccurtime = cursor.getLong(cursor.getColumnIndex("occurtime"));
                    entry.mEventId = cursor.getString(cursor.getColumnIndex("event_id"));
                    entry.mEventLabel = cursor.getString(cursor.getColumnIndex("event_label"));
                    entry.mParamMap = decodeParams(cursor.getBlob(cursor.getColumnIndex("paramap")));
                    appEventEntryList.add(entry);
                    cursor.moveToNext();
                }
            }
        } catch (Exception exception) {
            if (ReportConfig.debugEnabled)
                exception.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        ReportLogger.printLog("DBUtils, appEventEntryList.size:" + appEventEntryList.size());
        return appEventEntryList;
    }

    /**
     * Each call releases one holder; an unmatched close leaves the count at 0 instead of making it
     * negative.
     */
    static synchronized void closeDatabase() {
        referenceCount--;
        referenceCount = Math.max(0, referenceCount);
        ReportLogger.printLog("closeDataBase mRefrenceCount:" + referenceCount);
        // Closes only when the last holder leaves; setting the field to null makes the next
        // openDatabase reopen the file and check its schema again.
        if (referenceCount == 0 && database != null) {
            database.close();
            ReportLogger.printLog("closeDataBase setting null");
            database = null;
        }
    }

    /**
     * Reads at most the first 10 sessions by _id and derives a state: is_launch 0 gives 1;
     * otherwise duration 0 gives 2 and any other duration gives 3.
     */
    static List querySessions() {
        List<SessionEntry> entityList = new ArrayList<SessionEntry>();
        Cursor cursor = null;
        try {
            cursor = database.query("thran_session", SessionTable.columns, null, null, null, null, "_id", "10");
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    SessionEntry entity = new SessionEntry();
                    entity.mSessionId = cursor.getString(cursor.getColumnIndex("session_id"));
                    entity.mSessionStartTime = cursor.getLong(cursor.getColumnIndex("start_time"));
                    entity.mSessionDuration = cursor.getInt(cursor.getColumnIndex("duration"));

                    int isLaunch = cursor.getInt(cursor.getColumnIndex("is_launch"));
                    if (0 == isLaunch)
                        entity.state = 1;
                    else
                        entity.state = entity.mSessionDuration == 0 ? 2 : 3;

                    // interval is read only for state 1: negatives become 0, then integer division
                    // by 1000 turns 2500 into 2. Other states keep whatever SessionEntry holds by
                    // default.
                    if (1 == entity.state) {
                        entity.mSessionInterval = cursor.getInt(cursor.getColumnIndex("interval"));
                        if (entity.mSessionInterval < 0) {
                            entity.mSessionInterval = 0;
                        }
                        entity.mSessionInterval /= 1000;
                    }

                    entity.mSessionConnected = cursor.getInt(cursor.getColumnIndex("is_connected"));
                    entityList.add(entity);
                    cursor.moveToNext();
                }
            }
        } catch (Exception exception) {
            if (ReportConfig.debugEnabled)
                exception.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return entityList;
    }

    /**
     * Reads every event row of every session in _id order, without grouping.
     */
    static List queryAppEvents() {
        List<AppEventEntry> appEventEntryList = new ArrayList<AppEventEntry>();
        Cursor cursor = null;
        try {
            cursor = database.query("thran_app_event", AppEventTable.columns, null, null, null, null, "_id", null);
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    AppEventEntry entry = new AppEventEntry();
                    entry.mCount = cursor.getInt(0);
                    entry.mOccurtime = cursor.getLong(cursor.getColumnIndex("occurtime"));
                    entry.mEventId = cursor.getString(cursor.getColumnIndex("event_id"));
                    entry.mEventLabel = cursor.getString(cursor.getColumnIndex("event_label"));
                    entry.mParamMap = decodeParams(cursor.getBlob(cursor.getColumnIndex("paramap")));
                    appEventEntryList.add(entry);
                    cursor.moveToNext();
                }
            }
        } catch (Exception exception) {
            if (ReportConfig.debugEnabled)
                exception.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return appEventEntryList;
    }

    /**
     * Deletes events of every session, not only one.
     */
    static void clearAppEvents() {
        database.delete("thran_app_event", null, null);
    }

    /** The stored error reports in _id order, as sent in a package. */
    static List queryErrorReports() {
        List<ErrorReportEntry> list = new ArrayList<ErrorReportEntry>();
        Cursor cursor = null;
        try {
            cursor = database.query("thran_error_report", ErrorReportTable.columns, null, null, null, null, "_id");
            // A fresh cursor sits before the first row, so moveToNext alone visits each row, and
            // an empty table gives an empty list.
            while (cursor.moveToNext()) {
                ErrorReportEntry entry = new ErrorReportEntry();
                entry.mErrorTime = cursor.getLong(cursor.getColumnIndex("error_time"));
                entry.mMessage = cursor.getBlob(cursor.getColumnIndex("message"));
                entry.mRepeat = cursor.getInt(cursor.getColumnIndex("repeat"));
                entry.mShorthashcode = cursor.getString(cursor.getColumnIndex("shorthashcode"));
                list.add(entry);
            }
        } catch (Exception exception) {
            if (ReportConfig.debugEnabled)
                exception.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return list;
    }

    /**
     * After a package was accepted: drops what it carried (error reports, ended activities) and
     * the sessions other than the running one.
     */
    static void clearSentData(String runningSessionId) {
        // Deletes all error reports, whatever their session.
        database.delete("thran_error_report", null, null);
        // Activities still at duration 0 are kept so updateActivityDuration can complete them
        // later.
        database.delete("thran_activity", "duration != 0", null);
        // String.valueOf turns a null id into the text "null" rather than SQL NULL, so then every
        // session whose id is not that text is deleted.
        database.delete("thran_session", "session_id != ?", new String[]{String.valueOf(runningSessionId)});
    }

}
