package com.lansabex.sdk.android.sh.common;

/**
 * Kind of an infrared code library, read from the integer "codeLibType".
 */
public enum SHCodeLibType {
    /* 类型未知 */
    Unknown,
    /* 私有码库 */
    Private,
    /* 云端码库 */
    Cloud,
    /* 云端私有码库 */
    CloudPrivate,
    /* 云端公共码库 */
    CloudPublic;

    /**
     * Maps a protocol code to its constant; any other code gives Unknown, never null.
     */
    public static SHCodeLibType parse(int value) {
        // Each known code equals the constant's ordinal (Private is 1, CloudPublic is 4), so
        // parse(c.ordinal()) gives back c for every constant, Unknown included.
        switch (value) {
            case 1:
                return Private;
            case 2:
                return Cloud;
            case 3:
                return CloudPrivate;
            case 4:
                return CloudPublic;
            default:
                return Unknown;
        }
    }
}
