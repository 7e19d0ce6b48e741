/*
 * No-op MemDatabase: the transaction and close calls do nothing, every write reports 0, and
 * rawQuery returns null.
 */
package com.lansabex.sdk.android.sh.internal.db;

public class MockDb implements MemDatabase {
    @Override
    public void beginTransaction() {

    }

    @Override
    public void setTransactionSuccessful() {

    }

    @Override
    public void endTransaction() {

    }

    @Override
    public void close() {

    }

    /**
     * Returns null rather than an empty cursor, so a caller that calls moveToNext on the result
     * gets a NullPointerException.
     */
    @Override
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return null;
    }

    @Override
    public long insert(String table, String nullColumnHack, ContentValues values) {
        return 0;
    }

    @Override
    public long replace(String table, String nullColumnHack, ContentValues values) {
        return 0;
    }

    @Override
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return 0;
    }

    @Override
    public int delete(String table, String whereClause, String[] whereArgs) {
        return 0;
    }
}
