/*
 * Builds a motor request whose opcode comes from the caller and whose argument is the enum
 * constant name of motorOpt; a null motorOpt throws at name().
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;
import com.lansabex.sdk.android.sh.model.MotorOpt;

public class MotorOptRequest extends SHRequest{
    public MotorOptRequest(int nodeId, OpcodeAndRequester opcodeAndRequester, MotorOpt motorOpt){
        super(nodeId, opcodeAndRequester);
        setArg(new JsonPrimitive(motorOpt.name()));
    }
}
