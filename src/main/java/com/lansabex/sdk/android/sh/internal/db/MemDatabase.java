/*
 * Storage contract for SQLite-style work, with transactions, raw queries and row writes that take
 * the package's own ContentValues, letting the JDBC and Android backends stand in for each other.
 */
package com.lansabex.sdk.android.sh.internal.db;

public interface MemDatabase {
    void beginTransaction();
    void setTransactionSuccessful();
    void endTransaction();
    void close();
    Cursor rawQuery(String sql, String[] selectionArgs);
    long insert(String table, String nullColumnHack, ContentValues values) ;
    long replace(String table, String nullColumnHack, ContentValues values);
    int update(String table, ContentValues values,String whereClause, String[] whereArgs);
    int delete(String table, String whereClause, String[] whereArgs);
}
