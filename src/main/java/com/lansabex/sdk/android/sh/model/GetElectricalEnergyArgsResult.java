/*
 * Carries three meter readings as strings, each null until its setter runs; no value is parsed,
 * checked or converted here, so callers handle any number format themselves.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 电能表电压、电流、功率，保持设备发来的字符串
 */
public class GetElectricalEnergyArgsResult extends VoidResult {

    private String voltage;
    private String electricity;
    private String power;

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public String getElectricity() {
        return electricity;
    }

    public void setElectricity(String electricity) {
        this.electricity = electricity;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }
}
