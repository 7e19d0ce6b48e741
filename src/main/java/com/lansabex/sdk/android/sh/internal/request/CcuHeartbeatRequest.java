/*
 * Builds a CCU_HB heartbeat request with no product id or argument, whose timeout is
 * SHConstants.HEARTBEAT_RESPOND_TIMEOUT instead of the inherited value.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.common.SHConstants;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class CcuHeartbeatRequest extends SHRequest {
    public CcuHeartbeatRequest() {
        super(OpcodeAndRequester.CCU_HB);
    }
    @Override
    public int getRequestTimeout() {
        return SHConstants.HEARTBEAT_RESPOND_TIMEOUT;
    }
}
