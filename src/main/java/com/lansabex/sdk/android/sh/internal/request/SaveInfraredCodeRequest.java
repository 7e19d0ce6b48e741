/*
 * Builds a SAVE_INFRARED_CODE request for one node, sending saveIndex as a string primitive, so 2
 * becomes "2".
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SaveInfraredCodeRequest extends SHRequest{
    public SaveInfraredCodeRequest(int nodeId, int saveIndex){
        super(nodeId, OpcodeAndRequester.SAVE_INFRARED_CODE);
        setArg(new JsonPrimitive(saveIndex + ""));
    }
}
