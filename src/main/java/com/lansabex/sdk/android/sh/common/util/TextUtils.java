package com.lansabex.sdk.android.sh.common.util;

/**
 * Text helpers with Android's semantics, usable without Android.
 */
public final class TextUtils {

    /**
     * True for null or "".
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Null-safe: two nulls are equal, a null and a text are not.
     */
    public static boolean equals(CharSequence a, CharSequence b) {
        // Compares content, not type, so a String and a StringBuilder with the same characters are
        // equal.
        return a == null ? b == null : b != null && a.toString().contentEquals(b);
    }

    /**
     * True when every character is a digit, so "" gives true and "-1" false; null gives false.
     */
    public static boolean isDigitsOnly(CharSequence str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            // Character.isDigit also accepts non-ASCII Unicode digits, not only 0 to 9.
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when candidate is strictly newer than base, comparing the dot-separated parts as
     * numbers, so "2.28.10" is newer than "2.28.9". Null or empty versions give false.
     */
    public static boolean isNewVersion(String base, String candidate) {
        if (isEmpty(base) || isEmpty(candidate)) {
            return false;
        }
        // The dot is escaped because split takes a regular expression and a bare "." matches any
        // character.
        String[] b = base.split("\\.");
        String[] c = candidate.split("\\.");
        for (int i = 0; i < Math.max(b.length, c.length); i++) {
            // A missing part counts as 0, so "2.28" and "2.28.0" are equal and give false. A part
            // that is not a number, such as "9-beta", makes Integer.parseInt throw
            // NumberFormatException.
            int bi = i < b.length ? Integer.parseInt(b[i]) : 0;
            int ci = i < c.length ? Integer.parseInt(c[i]) : 0;
            if (ci != bi) {
                return ci > bi;
            }
        }
        return false;
    }
}
