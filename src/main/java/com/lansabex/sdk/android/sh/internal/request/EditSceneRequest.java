/*
 * Builds one of three scene requests, chosen by constructor. The four-argument form adds a scene,
 * the id-only form deletes the scene with that id, and the five-argument form updates the scene
 * with that id. Add and update send the same JSON object of name, scene type and room id, while
 * delete sets no argument. After the delete constructor the getters return field defaults: null
 * for name and image, 0 for type and room id.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class EditSceneRequest extends SHRequest {

    private String name;
    private int type;
    private String image;
    private int roomId;

    public EditSceneRequest(String name, int type, String image, int roomId) {
        super(OpcodeAndRequester.ADD_SCENE);
        this.name = name;
        this.type = type;
        this.image = image;
        this.roomId = roomId;
        JsonObject jsonObj = new JsonObject();
        jsonObj.addProperty("name", name);
        // Type and room id are sent as decimal strings, so type 1 becomes "1".
        jsonObj.addProperty("scene_type", String.valueOf(type));
        jsonObj.addProperty("room_id", String.valueOf(roomId));
        setArg(jsonObj);
    }

    public EditSceneRequest(int id) {
        super(id, OpcodeAndRequester.DELETE_SCENE);
    }

    public EditSceneRequest(int id, String name, int type, String image, int roomId) {
        super(id, OpcodeAndRequester.UPDATE_SCENE);
        this.name = name;
        this.type = type;
        this.image = image;
        this.roomId = roomId;
        JsonObject jsonObj = new JsonObject();
        jsonObj.addProperty("name", name);
        jsonObj.addProperty("scene_type", String.valueOf(type));
        jsonObj.addProperty("room_id", String.valueOf(roomId));
        setArg(jsonObj);
    }

    public String getName() {
        return name;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getType() {
        return type;
    }

    public String getImage() {
        return image;
    }
}
