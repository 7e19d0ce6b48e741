/*
 * Carries three energy readings as strings: the total, forward and reverse values. Each is set
 * independently and is null until set, and getExtraData returns them in declaration order as an
 * ordered map.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class GetElectricalEnergyValueResult extends VoidResult {

    /**
     * Values stay as text; no parsing or check ties the total to the forward and reverse readings.
     */
    private String totalElectrical;

    private String forwardElectrical;

    private String reverseElectrical;

    public String getTotalElectrical() {
        return totalElectrical;
    }

    public void setTotalElectrical(String totalElectrical) {
        this.totalElectrical = totalElectrical;
    }

    public String getForwardElectrical() {
        return forwardElectrical;
    }

    public void setForwardElectrical(String forwardElectrical) {
        this.forwardElectrical = forwardElectrical;
    }

    public String getReverseElectrical() {
        return reverseElectrical;
    }

    public void setReverseElectrical(String reverseElectrical) {
        this.reverseElectrical = reverseElectrical;
    }

    @Override
    public Object getExtraData() {
        // Keys match the field names, so callers can look each reading up by that name.
        Map<String, Object> extraData = new LinkedHashMap<>();
        extraData.put("totalElectrical", totalElectrical);
        extraData.put("forwardElectrical", forwardElectrical);
        extraData.put("reverseElectrical", reverseElectrical);
        return extraData;
    }
}
