/*
 * Switches a drying rack's light on or off. The boolean selects one of two opcodes, and no
 * argument is sent.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 控制晾衣架灯开关
 */
public class DriveAirerLightSwitchRequest extends SHRequest {

    public DriveAirerLightSwitchRequest(int gatewayId, boolean on) {
        super(gatewayId, on ? OpcodeAndRequester.HANGER_LIGHT_ON : OpcodeAndRequester.HANGER_LIGHT_OFF);
    }
}
