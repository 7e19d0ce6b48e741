/*
 * Sends every JSON conversion made through these helpers to one Gson with default settings, so
 * text written by toJson is read back by fromJson with the same field-name mapping.
 */
package com.lansabex.sdk.android.sh.common.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * One shared Gson for the whole SDK: what toJson writes, fromJson reads back.
 */
public final class JsonUtils {
    /**
     * Gson instances are thread-safe, so this one instance serves every caller on any thread
     * without locking.
     */
    private static final Gson GSON = new Gson();

    public static Gson gson() {
        return GSON;
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return GSON.fromJson(json, classOfT);
    }

    /**
     * The Type overloads let generic targets, such as a List of a model class, keep their element
     * type.
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        return GSON.fromJson(json, typeOfT);
    }

    public static <T> T fromJson(JsonElement json, Class<T> classOfT) {
        return GSON.fromJson(json, classOfT);
    }

    public static <T> T fromJson(JsonElement json, Type typeOfT) {
        return GSON.fromJson(json, typeOfT);
    }

    public static String toJson(Object src) {
        return GSON.toJson(src);
    }

    public static String toJson(Object src, Type typeOfSrc) {
        return GSON.toJson(src, typeOfSrc);
    }
}
