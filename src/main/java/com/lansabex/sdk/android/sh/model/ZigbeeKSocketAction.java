/*
 * Describes one scene step that operates a switch panel: the device, one of four operations and a
 * delay. The device type is fixed as ZIGBEE_Outlet for the parent Action. getOperation renders the
 * chosen operation as a JSON string holding its label, and KSocketOpt.parseValue maps such a label
 * back to the operation.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * 设备场景操作 开关面板
 */
public class ZigbeeKSocketAction extends Action {
    /**
     * 操作
     */
    private KSocketOpt opt;

    /**
     * 构造操作
     *
     * @param deviceId 设备编号
     * @param opt      操作
     * @param delay    延时时间
     */
    public ZigbeeKSocketAction(int deviceId, KSocketOpt opt, int delay) {
        super(deviceId, SHDeviceType.ZIGBEE_Outlet, delay);
        this.opt = opt;
    }

    public ZigbeeKSocketAction(int deviceId, KSocketOpt opt, int delay,
                               String deviceName, int houseId) {
        // Same as the shorter constructor, but also passes the device name and house id to the
        // parent.
        super(deviceId, SHDeviceType.ZIGBEE_Outlet, delay, deviceName, houseId);
        this.opt = opt;
    }

    @Override
    public JsonElement getOperation() {
        // A null opt matches none of the branches and ends in the fallback label.
        String value = null;
        if (opt == KSocketOpt.ON) value = "开";
        else if (opt == KSocketOpt.OFF) value = "关";
        else if (opt == KSocketOpt.LIGHTON) value = "小夜灯开";
        else if (opt == KSocketOpt.LIGHTOFF) value = "小夜灯关";
        else value = "未知";

        // The labels match KSocketOpt.getValue, so parseValue(getOperation().getAsString())
        // returns the same operation for each of the four constants.
        return new JsonPrimitive(value);
    }

    public KSocketOpt getOpt() {
        return opt;
    }

    /**
     * 开关面板操作*
     */
    public enum KSocketOpt {
        /**
         * 开*
         */
        ON("开"),
        /**
         * 关*
         */
        OFF("关"),
        /**
         * 小夜灯开*
         */
        LIGHTON("小夜灯开"),
        /**
         * 小夜灯关*
         */
        LIGHTOFF("小夜灯关");

        KSocketOpt(String opt) {
            this.value = opt;
        }

        private String value;

        public String getValue() {
            return value;
        }

        /**
         * Matching is exact. Any other string, including null, gives null, because
         * "开".equals(null) is false.
         */
        public static KSocketOpt parseValue(String opt) {
            if ("开".equals(opt)) {
                return ON;
            } else if ("关".equals(opt)) {
                return OFF;
            } else if ("小夜灯开".equals(opt)) {
                return LIGHTON;
            } else if ("小夜灯关".equals(opt)) {
                return LIGHTOFF;
            }
            return null;
        }
    }

}
