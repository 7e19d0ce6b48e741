/*
 * Adapter that exposes an Android database cursor through the package's Cursor interface; each
 * call forwards unchanged, so index, null and exception behaviour are those of the wrapped cursor.
 */
package com.lansabex.sdk.android.sh.internal.db.android;

import com.lansabex.sdk.android.sh.internal.db.Cursor;

public class AndroidCursor implements Cursor {

    private android.database.Cursor mCursor;

    public AndroidCursor(android.database.Cursor cursor) {
        mCursor = cursor;
    }

    @Override
    public boolean moveToNext() {
        return mCursor.moveToNext();
    }

    @Override
    public void close() {
        mCursor.close();
    }

    @Override
    public int getColumnIndex(String columnName) {
        // Returns -1 when no column has that name, as the Android cursor does.
        return mCursor.getColumnIndex(columnName);
    }

    @Override
    public String getString(int columnIndex) {
        return mCursor.getString(columnIndex);
    }

    @Override
    public int getInt(int columnIndex) {
        return mCursor.getInt(columnIndex);
    }
}
