/*
 * Push event naming, by id, the room whose state changed.
 */
package com.lansabex.sdk.android.sh.model;

public class RoomStateChangedEvent extends PushEvent {

    private int roomId;

    public RoomStateChangedEvent(int roomId){
        this.roomId = roomId;
    }

    public int getRoomId() {
        return roomId;
    }
}
