/*
 * Turns database cursor rows into entities through a subclass-supplied mapper, either as one
 * expected row or as a whole list. Each helper closes the cursor it is given, so callers pass a
 * fresh query result and must not use it afterwards.
 */
package com.lansabex.sdk.android.sh.internal.dao;

import com.lansabex.sdk.android.sh.internal.db.Cursor;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractDao<T> {

    /**
     * Returns null for a null cursor or when there are no rows. A second row throws
     * MoreResultsDataAccessException, and the finally block closes the cursor in every case.
     */
    protected T loadUniqueAndCloseCursor(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToNext()) {
                T entity = mapper(cursor);
                if (cursor.moveToNext()) {
                    throw new MoreResultsDataAccessException();
                }
                return entity;
            } else {
                return null;
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * A null cursor yields null, while a query with no rows yields an empty list.
     */
    protected List<T> loadAllAndCloseCursor(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        try {
            List<T> list = new ArrayList<>();
            while (cursor.moveToNext()) {
                list.add(mapper(cursor));
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    /**
     * Called once per row, with the cursor already positioned on that row.
     */
    protected abstract T mapper(Cursor cursor);

}
