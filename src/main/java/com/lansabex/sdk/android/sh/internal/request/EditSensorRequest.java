/*
 * Builds a request that configures the guard sensor node with the given id. It sends the name,
 * icon, room and sensor type as one JSON object and keeps the values for the getters.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.common.SHGuardSensorType;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class EditSensorRequest extends SHRequest {

    /**
     * Keeps the same id passed to the base constructor so getId can return it.
     */
    private int             id;
    private String          name;
    private String          icon;
    private int             roomId;
    private SHGuardSensorType sensorType;

    public EditSensorRequest(int id, String name, String icon, int roomId,
                             SHGuardSensorType sensorType) {
        super(id, OpcodeAndRequester.SETUP_GUARD_SENSOR_NODE);
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.roomId = roomId;
        this.sensorType = sensorType;

        JsonObject obj = new JsonObject();
        obj.addProperty("name", name);
        obj.addProperty("device_icon", icon);
        obj.addProperty("room_id", roomId + "");
        // sensorType must not be null because its value is read here; room id and type value go
        // out as decimal strings.
        obj.addProperty("sensor_type", sensorType.getValue() + "");
        // device_pos is fixed at "1" for every request built here.
        obj.addProperty("device_pos", "1");
        setArg(obj);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getRoomId() {
        return roomId;
    }

    public SHGuardSensorType getSensorType() {
        return sensorType;
    }
}
