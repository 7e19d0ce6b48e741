/*
 * Maps a Konke light node onto the shared Konke request: one argument sends DEL_KONKE_LIGHT with
 * no arg, and three send SET_KONKE_LIGHT with name and room.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class EditKLightRequest extends EditKonkeDeviceRequest {
    public EditKLightRequest(int kLightNodeId) {
        super(kLightNodeId, OpcodeAndRequester.DEL_KONKE_LIGHT);
    }

    public EditKLightRequest(int kLightNodeId, String name, int roomId) {
        super(kLightNodeId, name, roomId, OpcodeAndRequester.SET_KONKE_LIGHT);
    }
}
