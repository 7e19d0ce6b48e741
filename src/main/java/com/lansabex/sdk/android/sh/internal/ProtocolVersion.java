/*
 * Protocol versions with their numeric values; value() and valueOf(int) convert between the two.
 */
package com.lansabex.sdk.android.sh.internal;

public enum ProtocolVersion {
    VERSION_NONE(-1),
    VERSION_1(11);

    private int version;

    ProtocolVersion(int version) {
        this.version = version;
    }

    /**
     * Any number other than 11, including -1, maps to VERSION_NONE rather than throwing.
     */
    public static ProtocolVersion valueOf(int version) {
        switch (version) {
            case 11:
                return VERSION_1;
            default:
                return VERSION_NONE;
        }
    }

    public int value(){
        return version;
    }
}
