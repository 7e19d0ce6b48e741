/*
 * Login outcome codes, converted from their integer form by valueOf(int).
 */
package com.lansabex.sdk.android.sh.internal;

public enum SHLoginErrorCode {
    OK,                    //0 操作成功
    USERNAME_PASSWD_ERROR, //1 用户名密码错误
    APP_CCU_VER_NO_MATCH,
    LOGIN_PKT_ERROR,
    USER_CONFLICT,
    CCU_SYS_ERROR,
    CCU_NO_LICANCE,
    NO_ASSOC_CCU,
    CCU_OFFLINE;

    /**
     * Integers 0 to 8 map to the constants in declaration order. Because the mapping is written
     * out by name, it does not follow ordinal() if the constants are reordered. Any other value,
     * negative or above 8, gives null, which callers must handle.
     */
    public static SHLoginErrorCode valueOf(int ordinal) {
        switch (ordinal) {
            case 0:
                return OK;
            case 1:
                return USERNAME_PASSWD_ERROR;
            case 2:
                return APP_CCU_VER_NO_MATCH;
            case 3:
                return LOGIN_PKT_ERROR;
            case 4:
                return USER_CONFLICT;
            case 5:
                return CCU_SYS_ERROR;
            case 6:
                return CCU_NO_LICANCE;
            case 7:
                return NO_ASSOC_CCU;
            case 8:
                return CCU_OFFLINE;
            default:
                return null;
        }
    }
}
