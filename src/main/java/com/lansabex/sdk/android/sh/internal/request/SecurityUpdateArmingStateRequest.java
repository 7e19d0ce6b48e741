/*
 * Chooses the opcode for an arming-state change from the requested ArmingState and sends it with
 * no id or argument, so the state travels only as the chosen opcode.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.ClientException;
import com.lansabex.sdk.android.sh.common.SHErrorCode;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;
import com.lansabex.sdk.android.sh.model.ArmingState;

public class SecurityUpdateArmingStateRequest extends SHRequest {

    public SecurityUpdateArmingStateRequest(ArmingState armingState) {
        super(getUpdateArmingStateOpcode(armingState));
    }

    /**
     * Must be static because it runs inside the super(...) call, before the instance exists. A
     * null state throws NullPointerException at the switch, and a state with no case here throws
     * ClientException with INVAILD_PARAMS.
     */
    private static OpcodeAndRequester getUpdateArmingStateOpcode(ArmingState state) {
        switch (state) {
            case ARMING_LEAVE_HOME:
                return OpcodeAndRequester.ARMING_LEAVE_HOME;
            case ARMING_IN_HOME:
                return OpcodeAndRequester.ARMING_IN_HOME;
            case DISARMING:
                return OpcodeAndRequester.DISARMING;
            case ARMING_CUSTOM_GUARD_ZONE:
                return OpcodeAndRequester.ARMING_CUSTOM_GUARD_ZONE;
            default:
                throw new ClientException(SHErrorCode.INVAILD_PARAMS);
        }
    }
}
