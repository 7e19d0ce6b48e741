/*
 * Describes an automation step for a music controller and turns it into the JSON operation value
 * that the base action sends. A plain controller is built with an on flag and reports one of two
 * fixed text values. A zone controller is built with a list of per-zone settings and reports a
 * JSON array with one object per zone. Which shape getOperation returns depends only on the zone
 * flag, so the flag and the list should be set together to stay consistent.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

import java.util.List;

public class MusicControllerAction extends Action {

    private boolean on;
    private List<MusicControllerZoneActionOperate> mOperateList;

    public MusicControllerAction(int actionId, boolean on, int deviceId, String name, int roomId) {
        super(actionId, SHDeviceType.NET_CnwiseMusicController, deviceId, name, roomId);
        this.on = on;
    }

    /**
     * Set to true only by the list constructor or by setZoneController; the on/off constructor
     * leaves it false, so that path always yields the text form.
     */
    private boolean isZoneController;

    public MusicControllerAction(int actionId, int deviceId, String name, int roomId, List<MusicControllerZoneActionOperate> operateList) {
        super(actionId, SHDeviceType.NET_CnwiseMusicController, deviceId, name, roomId);
        isZoneController = true;
        this.mOperateList = operateList;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public boolean isZoneController() {
        return isZoneController;
    }

    public void setZoneController(boolean zoneController) {
        isZoneController = zoneController;
    }

    public List<MusicControllerZoneActionOperate> getOperateList() {
        return mOperateList;
    }

    public void setOperateList(List<MusicControllerZoneActionOperate> operateList) {
        this.mOperateList = operateList;
    }

    public boolean isOn() {
        return on;
    }

    @Override
    public JsonElement getOperation() {
        if (!isZoneController) {
            return new JsonPrimitive(on ? "播放" : "暂停");
        }

        // A null or empty list gives an empty array, never null. For example, two zones give a
        // two-element array of objects, each with volume_leave, volume_switch and zone_name.
        JsonArray jsonArray = new JsonArray();
        if (mOperateList != null) {
            if (mOperateList.size() > 0) {
                for (MusicControllerZoneActionOperate op : mOperateList
                ) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("volume_leave", op.getVolumeLeave());
                    jsonObject.addProperty("volume_switch", op.getVolumeSwitch());
                    jsonObject.addProperty("zone_name", op.getZoneName());
                    jsonArray.add(jsonObject);
                }
            }


        }
        return jsonArray;
    }
}
