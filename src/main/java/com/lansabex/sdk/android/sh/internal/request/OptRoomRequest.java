/*
 * Builds room requests, and the constructor chosen picks the operation: four arguments add a room,
 * five update the room named by roomId, and one deletes that room. Each targets node "*" and
 * copies its inputs both into private fields, read back through the getters, and into the argument
 * object sent as the request argument. The private fields have no @Expose, so only the argument
 * object carries them into the JSON.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class OptRoomRequest extends SHRequest{

    /**
     * Null after the add constructor; the delete constructor sets only this field, so the other
     * getters return null there.
     */
    private String roomId;
    private String floor_id;
    private String name;
    private String roomIcon;
    private String roomPos;

    /**
     * Argument keys use snake case, so roomIcon goes out as "room_icon" and roomPos as "room_pos".
     */
    public OptRoomRequest(String floor_id, String name, String roomIcon, String roomPos) {
        super(OpcodeAndRequester.ADD_ROOM);
        this.floor_id = floor_id;
        this.name = name;
        this.roomIcon = roomIcon;
        this.roomPos = roomPos;
        JsonObject arg = new JsonObject();
        arg.addProperty("floor_id", floor_id);
        arg.addProperty("name", name);
        arg.addProperty("room_icon", roomIcon);
        arg.addProperty("room_pos", roomPos);
        setArg(arg);
    }

    public OptRoomRequest(String roomId, String floor_id, String name, String roomIcon, String roomPos) {
        super(OpcodeAndRequester.UPDATE_ROOM);
        this.roomId = roomId;
        this.floor_id = floor_id;
        this.name = name;
        this.roomIcon = roomIcon;
        this.roomPos = roomPos;
        JsonObject arg = new JsonObject();
        arg.addProperty("room_id", roomId);
        arg.addProperty("floor_id", floor_id);
        arg.addProperty("name", name);
        arg.addProperty("room_icon", roomIcon);
        arg.addProperty("room_pos", roomPos);
        setArg(arg);
    }

    public OptRoomRequest(String roomId) {
        super(OpcodeAndRequester.DEL_ROOM);
        this.roomId = roomId;
        JsonObject arg = new JsonObject();
        arg.addProperty("room_id", roomId);
        setArg(arg);
    }

    public String getRoomId() {
        return roomId;
    }

    public String getFloor_id() {
        return floor_id;
    }

    public String getName() {
        return name;
    }

    public String getRoomIcon() {
        return roomIcon;
    }

    public String getRoomPos() {
        return roomPos;
    }
}
