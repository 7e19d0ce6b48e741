package com.lansabex.sdk.android.sh.internal.db;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Column values for one insert, replace or update, kept in the order they were put.
 */
public final class ContentValues {
    /**
     * Insertion order matters: JdbcSqlite writes the columns and binds the values in this order.
     * Putting a key again replaces its value but keeps its first position.
     */
    private final Map<String, Object> values = new LinkedHashMap<>();

    /**
     * A null value is kept here, but JdbcSqlite skips null values, so it cannot set a column to
     * NULL.
     */
    public void put(String key, String value) {
        values.put(key, value);
    }

    public void put(String key, Integer value) {
        values.put(key, value);
    }

    public void put(String key, Boolean value) {
        values.put(key, value);
    }

    public Set<String> keySet() {
        return values.keySet();
    }

    public Object get(String key) {
        return values.get(key);
    }
}
