/*
 * Sets one zone's volume on a music controller, with every field sent as a string. For zone 2,
 * volume 40 and the switch on, the argument is
 * {"zone_name":"2","volume_leave":"40","volume_switch":"1"}.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SetMusicControllerZoneVolumeRequest extends SHRequest {

    public SetMusicControllerZoneVolumeRequest(int devId, int zoneName, int volumeLeave, boolean volumeSwitch) {
        super(devId, OpcodeAndRequester.SET_CNWISE_MUSIC_ZONE_VOLUME);

        JsonObject object = new JsonObject();
        object.addProperty("zone_name", zoneName + "");
        object.addProperty("volume_leave", volumeLeave + "");
        object.addProperty("volume_switch", volumeSwitch ? "1" : "0");
        setArg(object);
    }
}
