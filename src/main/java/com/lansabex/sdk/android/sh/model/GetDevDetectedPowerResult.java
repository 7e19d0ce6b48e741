/*
 * Holds a device's power detection settings: whether detection is active, whether the values were
 * set by hand, and the standby and running power thresholds as strings.
 */
package com.lansabex.sdk.android.sh.model;

public class GetDevDetectedPowerResult extends SHResult {

    private boolean active;
    private boolean setByHand;
    /**
     * standbyPower and runningPower are strings, so a caller must parse them before comparing a
     * measured power against them.
     */
    private String standbyPower;
    private String runningPower;

    /**
     * Leaves both flags false and both power strings null until the setters are called.
     */
    public GetDevDetectedPowerResult() {
    }

    public GetDevDetectedPowerResult(boolean active, boolean setByHand, String standbyPower, String runningPower) {
        this.active = active;
        this.setByHand = setByHand;
        this.standbyPower = standbyPower;
        this.runningPower = runningPower;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isSetByHand() {
        return setByHand;
    }

    public void setSetByHand(boolean setByHand) {
        this.setByHand = setByHand;
    }

    public String getStandbyPower() {
        return standbyPower;
    }

    public void setStandbyPower(String standbyPower) {
        this.standbyPower = standbyPower;
    }

    public String getRunningPower() {
        return runningPower;
    }

    public void setRunningPower(String runningPower) {
        this.runningPower = runningPower;
    }
}
