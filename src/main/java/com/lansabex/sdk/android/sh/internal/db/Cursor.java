/*
 * Row cursor: advance with moveToNext, read columns by index, then close.
 */
package com.lansabex.sdk.android.sh.internal.db;

public interface Cursor {
    boolean moveToNext();
    void close() ;
    int getColumnIndex(String columnName);
    String getString(int columnIndex);
    int getInt(int columnIndex);
}
