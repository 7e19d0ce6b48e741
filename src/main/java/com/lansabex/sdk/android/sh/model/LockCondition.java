/*
 * Builds a scene trigger condition for a lock whose right-hand side is tested for equality against
 * either an on/off label or a raw open-value string. The string form is also split to pull out an
 * id and an open type. Both stay null when the value does not have exactly four parts.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;
import com.lansabex.sdk.android.sh.common.util.TextUtils;

public class LockCondition extends Condition {

    private boolean on;
    private String id;
    private String openType;

    public LockCondition(int deviceId, String msg, String rightValue, SHDeviceType type, int room, String tag, boolean on) {
        super(deviceId, msg, rightValue, room, tag, type, SHDeviceSubType.UNKOWN);
        this.on = on;
        // on selects one of the two single-character labels as the right-hand side of the
        // comparison.
        rightCompare(CompareType.Equal_To, on ? "开" : "关");
    }

    public LockCondition(int deviceId, String msg, String rightValue, SHDeviceType type, int room, String tag, String openVule) {
        super(deviceId, msg, rightValue, room, tag, type, SHDeviceSubType.UNKOWN);
        this.on = on;
        rightCompare(CompareType.Equal_To, openVule);
        parseRight(openVule);
    }

    private void parseRight(String openValue) {
        try {
            if (!TextUtils.isEmpty(openValue)) {
                // four underscore-separated parts; the middle two are the id and the open type
                String[] array = openValue.split("_");
                if (array != null && array.length == 4) {
                    id = array[1];
                    openType = array[2];
                }
            }
        } catch (Exception ex) {
            // A parsing failure is only printed, leaving id and openType unset.
            ex.printStackTrace();
        }
    }

    public boolean isOn() {
        return on;
    }

    public String getId() {
        return id;
    }

    public String getOpenType() {
        return openType;
    }
}
