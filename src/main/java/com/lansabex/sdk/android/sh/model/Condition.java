/*
 * Describes one trigger condition on a device: its identity (id, icon, name, room, area, type and
 * subtype) and a comparison made of a CompareType plus left and right operand strings. Subclasses
 * fill the comparison in their constructors through the protected rightCompare or leftCompare
 * helpers. toString renders the whole runtime object, subclass fields included, as JSON through
 * JsonUtils.gson().
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.lansabex.sdk.android.sh.common.SHDeviceRealType;
import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;
import com.lansabex.sdk.android.sh.common.util.JsonUtils;

public class Condition {

    /**
     * 比较关系类型
     */
    public enum CompareType {

        /**等于*/
        Equal_To("1"),

        /**大于*/
        Great_Than("2"),

        /**小于*/
        Less_Than("3"),

        /**未知*/
        UNKOWN("-1");

        private String value;

        CompareType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Matches the string codes exactly. Null, blank or any other text, for example "4", falls
         * through to UNKOWN rather than throwing.
         */
        public static CompareType parseValue(String value) {
            if ("1".equals(value)) {
                return Equal_To;
            } else if ("2".equals(value)) {
                return Great_Than;
            } else if ("3".equals(value)) {
                return Less_Than;
            } else {
                return UNKOWN;
            }
        }
    }

    private int deviceId;
    private String deviceIcon;
    private String name;
    private int roomId;
    private String area = "";
    private SHDeviceType deviceType;
    private SHDeviceSubType deviceSubType;
    private SHDeviceRealType realType;
    private CompareType compareType;
    /**
     * Both operands default to "*", and only the side passed to a compare helper is replaced, so a
     * condition built with rightCompare keeps leftValue as "*".
     */
    private String leftValue = "*";
    private String rightValue = "*";

    public Condition(int deviceId, String deviceIcon, String name, int roomId, String area, SHDeviceType deviceType, SHDeviceSubType deviceSubType) {
        this.deviceId = deviceId;
        this.deviceIcon = deviceIcon;
        this.name = name;
        this.roomId = roomId;
        this.area = area;
        this.deviceType = deviceType;
        this.deviceSubType = deviceSubType;
    }

    /**
     * Leaves deviceId and roomId at 0, name and icon null, and area at its "" initializer; the
     * first constructor instead overwrites area with whatever is passed, null included.
     */
    public Condition(SHDeviceType deviceType, SHDeviceSubType deviceSubType) {
        this.deviceType = deviceType;
        this.deviceSubType = deviceSubType;
    }

    /**
     * Both helpers write the same compareType, so when both are called the later call's type wins
     * while each keeps its own operand.
     */
    protected void rightCompare(CompareType compareType, String rightValue) {
        this.compareType = compareType;
        this.rightValue = rightValue;
    }

    protected void leftCompare(CompareType compareType, String leftValue) {
        this.compareType = compareType;
        this.leftValue = leftValue;
    }

    @Override
    public String toString() {
        JsonElement jsonElement = JsonUtils.gson().toJsonTree(this);
        return jsonElement.toString();
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public String getName() {
        return name;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getArea() {
        return area;
    }

    public SHDeviceType getDeviceType() {
        return deviceType;
    }

    public SHDeviceSubType getDeviceSubType() {
        return deviceSubType;
    }

    public SHDeviceRealType getRealType() {
        return realType;
    }

    public void setRealType(SHDeviceRealType realType) {
        this.realType = realType;
    }

    public CompareType getCompareType() {
        return compareType;
    }

    public String getLeftValue() {
        return leftValue;
    }

    public String getRightValue() {
        return rightValue;
    }
}
