/*
 * Sets a music controller's volume for a device, sending the int as a decimal string, so 25 goes
 * out as "25".
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SetMusicControllerVolumeRequest extends SHRequest {

    public SetMusicControllerVolumeRequest(int devId, int volume) {
        super(devId, OpcodeAndRequester.SET_CNWISE_MUSIC_VOLUME);
        setArg(new JsonPrimitive("" + volume));
    }
}
