/*
 * Carries one FancoilSmartModel for a fan coil unit, set after construction and null until
 * setSmartModel is called.
 */
package com.lansabex.sdk.android.sh.model;

public class GetFancoilSmartModelResult extends VoidResult {


    private FancoilSmartModel mSmartModel;

    public FancoilSmartModel getSmartModel() {
        return mSmartModel;
    }

    public void setSmartModel(FancoilSmartModel mSmartModel) {
        this.mSmartModel = mSmartModel;
    }
}
