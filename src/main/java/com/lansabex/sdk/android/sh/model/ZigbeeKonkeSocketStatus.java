/*
 * Adds an indicator light flag to ZigbeeOutletStatus. The two constructors differ only in whether
 * a load flag is passed to the parent; both set lightOn, which setLightOn can change later.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * Konke Zigbee socket status: the outlet state plus its indicator light.
 */
public class ZigbeeKonkeSocketStatus extends ZigbeeOutletStatus {
    private boolean lightOn;

    public ZigbeeKonkeSocketStatus(boolean on, boolean lightOn) {
        super(on);
        this.lightOn = lightOn;
    }

    public ZigbeeKonkeSocketStatus(boolean on, boolean lightOn, boolean load) {
        super(on, load);
        this.lightOn = lightOn;
    }

    public boolean isLightOn() {
        return lightOn;
    }

    public void setLightOn(boolean lightOn) {
        this.lightOn = lightOn;
    }
}
