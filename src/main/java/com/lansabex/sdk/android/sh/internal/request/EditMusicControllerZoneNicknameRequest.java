/*
 * Builds a request that sets the nickname of one zone on a music controller, sending the zone id
 * and nickname as a JSON object and keeping both for the getters.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class EditMusicControllerZoneNicknameRequest extends SHRequest {

    private String name;

    private int    zoneId;

    public EditMusicControllerZoneNicknameRequest(int id, int zoneId, String name) {
        super(id, OpcodeAndRequester.SET_CNWISE_MUSIC_CONTROLLER_ZONE_NICKNAME);
        this.name = name;
        this.zoneId = zoneId;

        JsonObject jsonObj = new JsonObject();
        // The numeric zone id is sent as a string under "zone_name", so zone 3 becomes "3".
        jsonObj.addProperty("zone_name", zoneId + "");
        jsonObj.addProperty("zone_nickname", name);
        setArg(jsonObj);
    }

    public String getName() {
        return name;
    }

    public int getZoneId() {
        return zoneId;
    }
}
