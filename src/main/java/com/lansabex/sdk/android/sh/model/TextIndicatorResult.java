/*
 * Carries a result for a text indicator: its status string and two off-time integers, each with a
 * setter.
 */
package com.lansabex.sdk.android.sh.model;

public class TextIndicatorResult extends SHResult {
    private String status;
    private int triggerOfftime;
    private int noLightsOnOfftime;

    /**
     * Overrides the status accessors so that they use this class's own field, not the one held by
     * SHResult.
     */
    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    public int getTriggerOfftime() {
        return triggerOfftime;
    }

    public void setTriggerOfftime(int triggerOfftime) {
        this.triggerOfftime = triggerOfftime;
    }

    public int getNoLightsOnOfftime() {
        return noLightsOnOfftime;
    }

    public void setNoLightsOnOfftime(int noLightsOnOfftime) {
        this.noLightsOnOfftime = noLightsOnOfftime;
    }
}
