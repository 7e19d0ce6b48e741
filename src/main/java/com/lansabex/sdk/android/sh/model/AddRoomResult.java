/*
 * Result of adding a room, carrying the id assigned to the new room.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 添加房间结果类
 */
public class AddRoomResult extends SHResult {

    private int roomId;

    public AddRoomResult(int roomId) {
        this.roomId = roomId;
    }

    public int getRoomId() {
        return roomId;
    }
}
