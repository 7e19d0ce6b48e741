/*
 * Room record whose id, name, floor, icon and position are fixed by the constructor; only status
 * changes later, through setStatus. status reads null until set, so callers must check it before
 * use. pos and icon are plain strings with no format enforced here.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 房间
 */
public class Room {

    private int roomId;
    private String name;
    private int floorId;
    private String icon;
    private String pos;
    private RoomStatus status;

    public Room(int roomId, String name, int floorId, String icon, String pos) {
        this.roomId = roomId;
        this.name = name;
        this.floorId = floorId;
        this.icon = icon;
        this.pos = pos;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getName() {
        return name;
    }

    public int getFloorId() {
        return floorId;
    }

    public String getIcon() {
        return icon;
    }

    public String getPos() {
        return pos;
    }

    public RoomStatus getStatus() {
        return status;
    }

    public void setStatus(RoomStatus status) {
        this.status = status;
    }
}
