/*
 * Starts detection of a device's running power or standby power. The boolean chooses between the
 * two opcodes, and no argument is sent.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 开始检测待机功率或者运行功率
 */
public class DetecteDevStandbyRunningPowerRequest extends SHRequest{

    public DetecteDevStandbyRunningPowerRequest(int gatewayId, boolean isRunning) {
        super(gatewayId, isRunning ? OpcodeAndRequester.DETECT_DEV_RUNNING_POWER : OpcodeAndRequester.DETECT_DEV_STANDBY_POWER);
    }
}
