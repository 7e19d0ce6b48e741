/*
 * Sets the custom guard zone from room ids, copied in order into a JSON array argument; the int
 * array itself is kept for getRoomIds.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SetCustomZoneGuardRequest extends SHRequest {

    private int[] roomIds;

    public SetCustomZoneGuardRequest(int[] roomIds) {
        super(OpcodeAndRequester.SET_CUSTOM_GUARD_ZONE);
        this.roomIds = roomIds;
        // A null array throws NullPointerException in this loop, and an empty one sends [].
        JsonArray array = new JsonArray();
        for (int roomId : roomIds) {
            array.add(roomId);
        }

        setArg(array);
    }

    public int[] getRoomIds() {
        return roomIds;
    }
}
