/*
 * Maps a Konke socket node onto the shared Konke request: one argument sends DEL_KONKE_SOCKET with
 * no arg, and three send SET_KONKE_SOCKET with name and room.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class EditKSocketRequest extends EditKonkeDeviceRequest {
    public EditKSocketRequest(int kSocketNodeId) {
        super(kSocketNodeId, OpcodeAndRequester.DEL_KONKE_SOCKET);
    }

    public EditKSocketRequest(int kSocketNodeId, String name, int roomId) {
        super(kSocketNodeId, name, roomId, OpcodeAndRequester.SET_KONKE_SOCKET);
    }
}
