package com.lansabex.sdk.android.sh.internal.db.sqlite;

import com.lansabex.sdk.android.sh.internal.db.Cursor;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Cursor over a JDBC result with Android's cursor semantics: 0-based column indexes, -1 for an
 * unknown column, 0 from getInt for NULL; closing it closes the result and its statement.
 */
public class JdbcCursor implements Cursor {
    private final PreparedStatement statement;
    private final ResultSet resultSet;

    public JdbcCursor(PreparedStatement statement, ResultSet resultSet) {
        this.statement = statement;
        this.resultSet = resultSet;
    }

    @Override
    public boolean moveToNext() {
        try {
            return resultSet.next();
        } catch (SQLException e) {
            // The checked SQLException is rethrown unchecked, so callers see a RuntimeException
            // with the SQL error as its cause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void close() {
        try {
            // The result is closed before the statement that owns it.
            resultSet.close();
            statement.close();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The name is matched ignoring case, as Android does.
     */
    @Override
    public int getColumnIndex(String columnName) {
        try {
            // JDBC numbers columns from 1, so column i is reported as index i - 1.
            for (int i = 1; i <= resultSet.getMetaData().getColumnCount(); i++) {
                if (resultSet.getMetaData().getColumnName(i).equalsIgnoreCase(columnName)) {
                    return i - 1;
                }
            }
            return -1;
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getString(int columnIndex) {
        try {
            // Turns the 0-based cursor index into JDBC's 1-based one.
            return resultSet.getString(columnIndex + 1);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int getInt(int columnIndex) {
        try {
            // JDBC's getInt returns 0 for SQL NULL, so a NULL column cannot be told apart from a
            // stored 0.
            return resultSet.getInt(columnIndex + 1);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }
}
