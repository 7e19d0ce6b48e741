/*
 * Android-backed MemDatabase that keeps its data in an in-memory SQLite database, filled at
 * construction from a schema asset. The constructor removes any file of the same name, opens the
 * memory database, and then runs each semicolon-terminated statement from the asset. Writes copy
 * the package's ContentValues into Android ContentValues by runtime type before delegating. Each
 * public method checks for a closed database first.
 */
package com.lansabex.sdk.android.sh.internal.db.android;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lansabex.sdk.android.sh.SHLog;
import com.lansabex.sdk.android.sh.internal.db.ContentValues;
import com.lansabex.sdk.android.sh.internal.db.Cursor;
import com.lansabex.sdk.android.sh.internal.db.MemDatabase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AndroidSqlite implements MemDatabase {
    /**
     * Null only after close(); the null checks make later calls return -1 or null, or do nothing,
     * instead of touching a closed database.
     */
    private SQLiteDatabase mDatabase;
    /**
     * Names the on-disk file that the constructor removes and prefixes every log line.
     */
    private String dbName;
    private static final String DB_SCHEMA = "sh-android.sql";
    private Context mContext;


    public AndroidSqlite(Context context,String dbName) {
        this.mContext = context;
        this.dbName = dbName;
        // Deletes a leftover database file of this name; the live database is memory-only, so
        // nothing is written back to that path, and a failed delete is only logged.
        if(context.getDatabasePath(dbName).exists()){
            try {
                SQLiteDatabase.deleteDatabase(context.getDatabasePath(dbName));
            } catch (Exception e) {
                SHLog.logE(e.getMessage());
            }
        }
        // Opens an in-memory database with the default cursor factory; its data lasts only as long
        // as this object, so each instance starts empty.
        mDatabase = SQLiteDatabase.create(null);
        mDatabase.enableWriteAheadLogging();
        // Must come after mContext and dbName are set, because executeAssetsSQL reads both; a
        // schema failure is only logged, so the object is built even if some tables are missing.
        executeAssetsSQL(mDatabase, DB_SCHEMA);
    }

    /**
     * Use Android's pattern: begin, call setTransactionSuccessful after the work, then
     * endTransaction, which rolls back unless success was marked.
     */
    @Override
    public void beginTransaction() {
        if (mDatabase != null) {
            mDatabase.beginTransaction();
        }
    }

    @Override
    public void setTransactionSuccessful() {
        if (mDatabase != null) {
            mDatabase.setTransactionSuccessful();
        }
    }

    @Override
    public void endTransaction() {
        if (mDatabase != null) {
            mDatabase.endTransaction();
        }
    }

    /**
     * Nulls the reference after closing, so a second close and any later call are skipped by the
     * null checks.
     */
    @Override
    public void close() {
        if (mDatabase != null) {
            mDatabase.close();
            mDatabase = null;
        }
    }

    /**
     * The caller owns the returned cursor and must close it; after close() this returns null.
     */
    @Override
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        if (mDatabase == null) {
            return null;
        }
        return new AndroidCursor(mDatabase.rawQuery(sql, selectionArgs));
    }

    /**
     * Returns the new row id, or -1 when closed or when Android reports failure. Values are copied
     * by runtime type, and anything not String, Boolean, Integer, Float, Double or Long, including
     * null, is left out, so a name String plus a byte[] entry writes only name.
     */
    @Override
    public long insert(String table, String nullColumnHack, ContentValues values) {
        if (mDatabase == null) {
            return -1;
        }
        android.content.ContentValues contentValues = new android.content.ContentValues();
        if (values != null) {
            for (String key : values.keySet()) {
                Object object = values.get(key);

                if (object instanceof String) {
                    contentValues.put(key, (String) object);
                } else if (object instanceof Boolean) {
                    contentValues.put(key, (Boolean) object);
                } else if (object instanceof Integer) {
                    contentValues.put(key, (Integer) object);
                } else if (object instanceof Float) {
                    contentValues.put(key, (Float) object);
                } else if (object instanceof Double) {
                    contentValues.put(key, (Double) object);
                } else if (object instanceof Long) {
                    contentValues.put(key, (Long) object);
                }
            }
        }
        // If nothing was copied, Android needs a non-null nullColumnHack to insert a row of NULLs;
        // otherwise the insert fails and returns -1.
        return mDatabase.insert(table, nullColumnHack, contentValues);
    }

    /**
     * Uses the same copying as insert, but Android replace inserts or replaces a row that
     * conflicts on a unique key, returning the row id or -1.
     */
    @Override
    public long replace(String table, String nullColumnHack, ContentValues values) {
        if (mDatabase == null) {
            return -1;
        }
        android.content.ContentValues contentValues = new android.content.ContentValues();
        if (values != null) {
            for (String key : values.keySet()) {
                Object object = values.get(key);

                if (object instanceof String) {
                    contentValues.put(key, (String) object);
                } else if (object instanceof Boolean) {
                    contentValues.put(key, (Boolean) object);
                } else if (object instanceof Integer) {
                    contentValues.put(key, (Integer) object);
                } else if (object instanceof Float) {
                    contentValues.put(key, (Float) object);
                } else if (object instanceof Double) {
                    contentValues.put(key, (Double) object);
                } else if (object instanceof Long) {
                    contentValues.put(key, (Long) object);
                }
            }
        }
        return mDatabase.replace(table, nullColumnHack, contentValues);
    }

    /**
     * Returns the number of rows changed, or -1 only when closed, so -1 and 0 mean different
     * things. Values of dropped types, including null, leave those columns unchanged rather than
     * setting them to NULL.
     */
    @Override
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        if (mDatabase == null) {
            return -1;
        }
        android.content.ContentValues contentValues = new android.content.ContentValues();
        if (values != null) {
            for (String key : values.keySet()) {
                Object object = values.get(key);

                if (object instanceof String) {
                    contentValues.put(key, (String) object);
                } else if (object instanceof Boolean) {
                    contentValues.put(key, (Boolean) object);
                } else if (object instanceof Integer) {
                    contentValues.put(key, (Integer) object);
                } else if (object instanceof Float) {
                    contentValues.put(key, (Float) object);
                } else if (object instanceof Double) {
                    contentValues.put(key, (Double) object);
                } else if (object instanceof Long) {
                    contentValues.put(key, (Long) object);
                }
            }
        }
        return mDatabase.update(table, contentValues, whereClause, whereArgs);
    }

    /**
     * Returns the number of rows deleted, or -1 when closed; a null whereClause deletes every row.
     */
    @Override
    public int delete(String table, String whereClause, String[] whereArgs) {
        if (mDatabase == null) {
            return -1;
        }
        return mDatabase.delete(table, whereClause, whereArgs);
    }

    private class DBHelper extends SQLiteOpenHelper {
        private static final int VERSION = 1;

        public DBHelper(Context context) {
            super(context, dbName, null, VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            executeAssetsSQL(db, DB_SCHEMA);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }

        private void executeAssetsSQL(SQLiteDatabase db, String schemaName) {
            BufferedReader reader = null;
            try {
                String line;
                String sql = "";
                reader = new BufferedReader(new InputStreamReader(mContext.getAssets().open(schemaName)));
                while ((line = reader.readLine()) != null) {
                    // Ignore comment
                    if (line.startsWith("--")) continue;
                    sql += line;
                    if (line.trim().endsWith(";")) {
                        sql = sql.replace(";", "");
                        db.execSQL(sql);
                        SHLog.logD("[" + dbName + "] "+" execute sql ok. sql:" + sql);
                        sql = "";
                    }
                }
                SHLog.logI("[" + dbName + "] "+" execute assets sql ok.sql file path:" + schemaName);
            } catch (Exception e) {
                SHLog.logW("[" + dbName + "] "+" execute assets sql failed." + e);
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        SHLog.logW("[" + dbName + "] "+" execute assets sql failed." + e);
                    }
                }
            }
        }
    }


    /**
     * Runs the asset as a script. Lines starting with "--" are skipped; the others are appended
     * with no separator until a line ends in ";", then every ";" in the buffer is removed and the
     * buffer is executed. For example, "CREATE TABLE t (" then "  id INTEGER);" runs "CREATE TABLE
     * t (  id INTEGER)". A statement split across lines therefore needs whitespace at each break,
     * and no statement may contain a semicolon of its own.
     */
    private void executeAssetsSQL(SQLiteDatabase db, String schemaName) {
        BufferedReader reader = null;
        try {
            String line;
            String sql = "";
            reader = new BufferedReader(new InputStreamReader(mContext.getAssets().open(schemaName)));
            while ((line = reader.readLine()) != null) {
                // Ignore comment
                if (line.startsWith("--")) continue;
                sql += line;
                if (line.trim().endsWith(";")) {
                    sql = sql.replace(";", "");
                    db.execSQL(sql);
                    SHLog.logD("[" + dbName + "] "+" execute sql ok. sql:" + sql);
                    sql = "";
                }
            }
            SHLog.logI("[" + dbName + "] "+" execute assets sql ok.sql file path:" + schemaName);
        } catch (Exception e) {
            SHLog.logW("[" + dbName + "] "+" execute assets sql failed." + e);
            e.printStackTrace();
        } finally {
            // The reader is null if opening the asset failed, so only a stream that was opened
            // gets closed.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    SHLog.logW("[" + dbName + "] "+" execute assets sql failed." + e);
                }
            }
        }
    }
}
