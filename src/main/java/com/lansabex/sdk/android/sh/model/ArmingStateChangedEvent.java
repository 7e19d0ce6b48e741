/*
 * Pushed event telling that the arming state of the sensor zones changed, carrying the new state.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 感应防区布防状态改变
 */
public class ArmingStateChangedEvent extends PushEvent {

    private ArmingState state;

    public ArmingStateChangedEvent(ArmingState state) {
        this.state = state;
    }

    public ArmingState getState() {
        return state;
    }
}
