package com.lansabex.sdk.android.sh.common.util;

/**
 * String checks used before parsing.
 */
public final class StringUtils {

    /**
     * True when the string is not empty and holds only digits; null and "" give false.
     */
    public static boolean isNumeric(String str) {
        // The isEmpty check is needed because isDigitsOnly("") is true; "-1" and "1.5" give false.
        return !TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str);
    }
}
