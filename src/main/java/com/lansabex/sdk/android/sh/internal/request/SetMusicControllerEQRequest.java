/*
 * Sets a music controller's EQ for a device; the eq string is sent unchanged as the only argument.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SetMusicControllerEQRequest extends SHRequest {

    public SetMusicControllerEQRequest(int devId, String eq) {
        super(devId, OpcodeAndRequester.SET_CNWISE_MUSIC_EQ);
        setArg(new JsonPrimitive(eq));
    }
}
