/*
 * Holds a dimmer light's state: an on flag, an RGB array, brightness, white brightness, and a run
 * mode type with its id. The constructor tags it with SHDeviceType.ZIGBEE_Dimmer and sets only on,
 * rgb and brightness. The other fields keep their defaults until their setters run.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class ZigbeeDimmerStatus extends ZigbeeDeviceStatus {
    private boolean on;
    /**
     * The array is stored and returned by reference. Changing the caller's array, or the one
     * returned by getRgb, changes this status too.
     */
    private int[] rgb;
    /**
     * Null until setRunModeType is called.
     */
    private ModeType runModeType;
    private int brightness;
    private int runModeId;
    private int whiteBri;

    public ZigbeeDimmerStatus(boolean on, int[] rgb, int brightness) {
        super(SHDeviceType.ZIGBEE_Dimmer);
        this.on = on;
        this.rgb = rgb;
        this.brightness = brightness;
    }

    public boolean isOn() {
        return on;
    }

    public int[] getRgb() {
        return rgb;
    }

    public int getBrightness() {
        return brightness;
    }

    public int getWhiteBri() {
        return whiteBri;
    }

    public void setWhiteBri(int whiteBri) {
        this.whiteBri = whiteBri;
    }

    public ModeType getRunModeType() {
        return runModeType;
    }

    public void setRunModeType(ModeType runModeType) {
        this.runModeType = runModeType;
    }

    public int getRunModeId() {
        return runModeId;
    }

    public void setRunModeId(int runModeId) {
        this.runModeId = runModeId;
    }

    public enum ModeType {
        MANUALMODE,
        PICKEDMODE,
        DYNAMICMODE;

        /**
         * Maps the codes 0, 1 and 2 to MANUALMODE, PICKEDMODE and DYNAMICMODE. Any other value,
         * such as 3 or -1, falls back to MANUALMODE, so the method never returns null.
         */
        public static ModeType parseInt(int value) {
            switch (value){
                case 0:
                    return MANUALMODE;
                case 1:
                    return PICKEDMODE;
                case 2:
                    return DYNAMICMODE;
                default:
                    return MANUALMODE;
            }
        }
    }


}
