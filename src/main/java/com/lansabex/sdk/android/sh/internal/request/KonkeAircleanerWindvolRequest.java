/*
 * Builds a SET_KONKE_AIRCLEANER_WIND_VOL request for an id, sending the wind volume as a string,
 * e.g. 2 as "2".
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class KonkeAircleanerWindvolRequest extends SHRequest {

    public KonkeAircleanerWindvolRequest(int id, int windVol) {
        super(id, OpcodeAndRequester.SET_KONKE_AIRCLEANER_WIND_VOL);
        setArg(new JsonPrimitive(windVol+""));
    }
}
