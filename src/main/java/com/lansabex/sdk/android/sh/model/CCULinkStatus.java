/*
 * Network link state of the control unit: the link type and a mobile network signal quality value.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 控制单元的网络连接状态
 */

public class CCULinkStatus {

    public static enum LinkType {MobileNet, BroadbandNet, UNKOWN}

    /**
     * Null until setLinkType is called; UNKOWN is a separate, explicitly set value.
     */
    private LinkType linkType;

    private int mobileNetSignalQuality;

    public LinkType getLinkType() {
        return linkType;
    }

    public void setLinkType(LinkType linkType) {
        this.linkType = linkType;
    }

    public int getMobileNetSignalQuality() {
        return mobileNetSignalQuality;
    }

    public void setMobileNetSignalQuality(int mobileNetSignalQuality) {
        this.mobileNetSignalQuality = mobileNetSignalQuality;
    }
}
