/*
 * Holds one step of a light cycle: its duty cycle, an RGB array, brightness and white brightness,
 * each settable after construction.
 */
package com.lansabex.sdk.android.sh.model;

public class SubCycle {
    private int dutyCycle;
    /**
     * Stored and returned by reference with no copy, so changes made by a caller to the array show
     * through getRgb. No length is checked.
     */
    private int[] rgb;
    private int bri;
    private int whiteBri;

    /**
     * None of the values is range-checked; they are kept exactly as given.
     */
    public SubCycle(int dutyCycle, int[] rgb, int bri, int whiteBri) {
        this.dutyCycle = dutyCycle;
        this.rgb = rgb;
        this.bri = bri;
        this.whiteBri = whiteBri;
    }

    public int getDutyCycle() {
        return dutyCycle;
    }

    public void setDutyCycle(int dutyCycle) {
        this.dutyCycle = dutyCycle;
    }

    public int[] getRgb() {
        return rgb;
    }

    public void setRgb(int[] rgb) {
        this.rgb = rgb;
    }

    public int getBri() {
        return bri;
    }

    public void setBri(int bri) {
        this.bri = bri;
    }

    public int getWhiteBri() {
        return whiteBri;
    }

    public void setWhiteBri(int whiteBri) {
        this.whiteBri = whiteBri;
    }
}
