// Stand-in for the EZVIZ LAN search (SADP) result for one device.
package com.ezviz.hcnetsdk;

public class EZSADPDeviceInfo {

    private final String deviceSerial;

    private final String deviceMac;

    private final String localIp;

    private final int deviceType;

    public EZSADPDeviceInfo(String deviceSerial, String deviceMac, String localIp, int deviceType) {
        this.deviceSerial = deviceSerial;
        this.deviceMac = deviceMac;
        this.localIp = localIp;
        this.deviceType = deviceType;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getLocalIp() {
        return localIp;
    }

    public int getDeviceType() {
        return deviceType;
    }
}
