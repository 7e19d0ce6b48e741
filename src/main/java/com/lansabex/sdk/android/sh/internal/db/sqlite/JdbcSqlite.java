package com.lansabex.sdk.android.sh.internal.db.sqlite;

import com.lansabex.sdk.android.sh.internal.db.ContentValues;
import com.lansabex.sdk.android.sh.internal.db.Cursor;
import com.lansabex.sdk.android.sh.internal.db.MemDatabase;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Plain Java database on SQLite over JDBC, kept in memory and built from the same schema as the
 * Android one, with the Android semantics the DAOs rely on: insert and replace return -1 on
 * failure, a null or empty where clause means every row, arguments are bound as text, null values
 * are skipped and transactions nest.
 */
public class JdbcSqlite implements MemDatabase {
    /**
     * A classpath resource. If it is missing, getResourceAsStream returns null and the
     * InputStreamReader constructor throws NullPointerException.
     */
    private static final String DB_SCHEMA = "assets/sh-android.sql";
    /**
     * Held by a transaction from begin to end and by every single statement, so no other thread
     * works on the connection in between, as with Android's one in-memory connection.
     */
    private final ReentrantLock lock = new ReentrantLock();
    private final Connection connection;
    private int transactionDepth;
    private boolean levelSuccessful;
    private boolean transactionFailed;

    /**
     * The name only labels the database; nothing is written to a file.
     */
    public JdbcSqlite(String dbName) throws Exception {
        // Loading the driver registers it for this class loader.
        Class.forName("org.sqlite.JDBC");
        // Every ":memory:" connection opens its own empty database, so all data lives in this one
        // connection and is gone after close.
        connection = DriverManager.getConnection("jdbc:sqlite::memory:");
        // Same reading as AndroidSqlite: "--" lines are skipped, lines are joined without a
        // separator, and a line ending with ";" runs the statement with every ";" removed.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                JdbcSqlite.class.getClassLoader().getResourceAsStream(DB_SCHEMA), StandardCharsets.UTF_8));
             Statement statement = connection.createStatement()) {
            String line;
            String sql = "";
            while ((line = reader.readLine()) != null) {
                // Only lines that start with "--" in the first column are skipped; an indented
                // comment line is appended to the statement.
                if (line.startsWith("--")) continue;
                // Lines are joined with no space, so "CREATE TABLE" followed by "t (a INT);"
                // becomes "CREATE TABLEt (a INT)". A split statement needs whitespace at a line
                // edge.
                sql += line;
                if (line.trim().endsWith(";")) {
                    // Every ";" is removed, including any inside a string literal. Text left after
                    // the last line ending in ";" is never run.
                    statement.execute(sql.replace(";", ""));
                    sql = "";
                }
            }
        }
    }

    @Override
    public void beginTransaction() {
        // Each begin takes one hold on the reentrant lock and each end releases one. Begin and end
        // must pair on the same thread, or unlock throws IllegalMonitorStateException.
        lock.lock();
        try {
            // Only the outermost begin turns auto-commit off; nested begins only raise the depth.
            if (transactionDepth++ == 0) {
                connection.setAutoCommit(false);
            }
            // Each level starts unmarked and counts as failed unless setTransactionSuccessful runs
            // before its end.
            levelSuccessful = false;
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void setTransactionSuccessful() {
        // Marks only the innermost open level and runs without taking the lock.
        levelSuccessful = true;
    }

    /**
     * The outermost end commits only when every level was marked successful, otherwise it rolls
     * back.
     */
    @Override
    public void endTransaction() {
        try {
            // One unmarked level dooms the whole transaction. For example: begin, begin, end
            // without marking, mark, end rolls back even though the outer level was marked.
            transactionFailed |= !levelSuccessful;
            levelSuccessful = false;
            if (--transactionDepth == 0) {
                if (transactionFailed) {
                    connection.rollback();
                } else {
                    connection.commit();
                }
                // Auto-commit is turned back on so later single statements commit at once.
                connection.setAutoCommit(true);
                transactionFailed = false;
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        } finally {
            // Runs even when commit or rollback throws, so one lock hold is always released per
            // end.
            lock.unlock();
        }
    }

    @Override
    public void close() {
        try {
            connection.close();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        lock.lock();
        try {
            // The statement stays open inside the returned cursor and is closed with it. The lock
            // covers only preparing and executing, not reading rows.
            PreparedStatement statement = connection.prepareStatement(sql);
            bindArgs(statement, 1, selectionArgs);
            return new JdbcCursor(statement, statement.executeQuery());
        } catch (SQLException e) {
            throw new RuntimeException(e);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public long insert(String table, String nullColumnHack, ContentValues values) {
        return insertWith("INSERT INTO ", table, values);
    }

    @Override
    public long replace(String table, String nullColumnHack, ContentValues values) {
        // SQLite's OR REPLACE deletes the conflicting row and inserts a new one, so the row id can
        // change.
        return insertWith("INSERT OR REPLACE INTO ", table, values);
    }

    @Override
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        List<Object> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder("UPDATE ").append(table).append(" SET ");
        // Null values are skipped. With no non-null value the SET list is empty, the statement
        // fails and update throws a RuntimeException instead of returning -1.
        for (String key : values.keySet()) {
            if (values.get(key) != null) {
                sql.append(args.isEmpty() ? "" : ",").append(key).append("=?");
                args.add(values.get(key));
            }
        }
        // The SET values are bound before the where arguments, matching the order of the
        // placeholders in the SQL.
        return execute(sql.append(where(whereClause)).toString(), args, whereArgs);
    }

    @Override
    public int delete(String table, String whereClause, String[] whereArgs) {
        // A null or empty where clause deletes every row in the table.
        return execute("DELETE FROM " + table + where(whereClause), new ArrayList<>(), whereArgs);
    }

    /**
     * Returns the new row id, or -1 when the statement fails, for example on a duplicate key.
     */
    private long insertWith(String verb, String table, ContentValues values) {
        List<Object> args = new ArrayList<>();
        StringBuilder columns = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (String key : values.keySet()) {
            if (values.get(key) != null) {
                columns.append(args.isEmpty() ? "" : ",").append(key);
                marks.append(args.isEmpty() ? "?" : ",?");
                args.add(values.get(key));
            }
        }
        // The lock spans the insert and last_insert_rowid, so no other thread's insert can change
        // the id read back. The lock is reentrant, so the nested lock in execute is fine.
        lock.lock();
        try {
            execute(verb + table + " (" + columns + ") VALUES (" + marks + ")", args, null);
            try (Statement statement = connection.createStatement();
                 ResultSet rs = statement.executeQuery("select last_insert_rowid()")) {
                rs.next();
                return rs.getLong(1);
            }
        } catch (RuntimeException | SQLException e) {
            return -1;
        } finally {
            lock.unlock();
        }
    }

    private static String where(String whereClause) {
        // The clause is pasted in as raw SQL; values belong in whereArgs and are bound as "?"
        // parameters.
        return whereClause == null || whereClause.isEmpty() ? "" : " WHERE " + whereClause;
    }

    /**
     * Binds values first (Boolean as 1 or 0) and then the where arguments as text; returns the
     * number of rows changed.
     */
    private int execute(String sql, List<Object> values, String[] whereArgs) {
        lock.lock();
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < values.size(); i++) {
                Object value = values.get(i);
                // A Boolean is stored as the integer 1 or 0. Strings and Integers go through
                // setObject unchanged.
                statement.setObject(i + 1, value instanceof Boolean ? ((Boolean) value ? 1 : 0) : value);
            }
            // Where arguments take the placeholders after the last value, so a statement with 2
            // SET values starts them at index 3.
            bindArgs(statement, values.size() + 1, whereArgs);
            return statement.executeUpdate();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        } finally {
            lock.unlock();
        }
    }

    /**
     * first is the 1-based index of the first placeholder to fill; a null args array binds
     * nothing.
     */
    private static void bindArgs(PreparedStatement statement, int first, String[] args) throws SQLException {
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                statement.setString(first + i, args[i]);
            }
        }
    }
}
