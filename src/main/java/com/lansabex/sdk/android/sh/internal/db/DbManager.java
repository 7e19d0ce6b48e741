/*
 * Factory choosing a MemDatabase backend: a JDBC SQLite one built from a string alone, or an
 * Android one that also needs a Context.
 */
package com.lansabex.sdk.android.sh.internal.db;

import android.content.Context;

import com.lansabex.sdk.android.sh.internal.db.android.AndroidSqlite;
import com.lansabex.sdk.android.sh.internal.db.sqlite.JdbcSqlite;

public final class DbManager {

    /**
     * Returns null when construction throws, after printing the stack trace, so callers must check
     * the result.
     */
    public static MemDatabase getMemDatabase(String out){
        try {
            return new JdbcSqlite(out);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static MemDatabase getMemDatabase(Context contect,String out){
        return new AndroidSqlite(contect,out);
    }
}
