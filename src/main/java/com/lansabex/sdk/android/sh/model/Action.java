/*
 * Holds one step of a scene: the target device's id, type and subtype, the wait before it runs,
 * and its name and room. Subclasses supply the device command through getOperation. toString dumps
 * the whole object as JSON through Gson, including fields declared in subclasses.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.lansabex.sdk.android.sh.common.SHDeviceRealType;
import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;
import com.lansabex.sdk.android.sh.common.util.JsonUtils;

public class Action {

    private SHDeviceRealType realType;

    /**
     * Defaults to UNKOWN, so actions built without a subtype still carry one. realType stays null
     * until it is set.
     */
    private SHDeviceSubType actorSubType = SHDeviceSubType.UNKOWN;

    private int actorId;

    private SHDeviceType actorType;

    private int delay;

    private String name;

    private int roomId;

    public Action(int actorId, SHDeviceType actorType, int delay) {
        this.actorId = actorId;
        this.actorType = actorType;
        this.delay = delay;
    }

    public Action(int actorId, SHDeviceType actorType, int delay, String name, int roomId) {
        this.actorId = actorId;
        this.actorType = actorType;
        this.delay = delay;
        this.name = name;
        this.roomId = roomId;
    }

    /**
     * Builds an action from type and subtype only, so actorId, delay and roomId stay 0 and name
     * stays null.
     */
    public Action(SHDeviceType deviceType, SHDeviceSubType subType) {
        this.actorType = deviceType;
        this.actorSubType = subType;
    }

    public int getActorId() {
        return actorId;
    }

    public SHDeviceType getActorType() {
        return actorType;
    }

    public SHDeviceSubType getActorSubType() {
        return actorSubType;
    }

    public void setActorSubType(SHDeviceSubType subType) {
        this.actorSubType = subType;
    }


    public SHDeviceRealType getRealType() {
        return realType;
    }

    public void setRealType(SHDeviceRealType realType) {
        this.realType = realType;
    }

    public int getDelay() {
        return delay;
    }

    public String getName() {
        return name;
    }

    public int getRoomId() {
        return roomId;
    }

    /**
     * Protected so that subclasses using the three-argument constructor can still fill in room and
     * name.
     */
    protected void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    protected void setName(String name) {
        this.name = name;
    }

    /**
     * 改变场景执行到某个动作时，需要等待的时间
     * @param delay 等待时间
     */
    public void setDelay(int delay) {
        this.delay = delay;
    }

    @Override
    public String toString() {
        return JsonUtils.gson().toJsonTree(this).toString();
    }

    /**
     * A base action carries no command and returns JSON null; subclasses override this with their
     * own payload.
     */
    public JsonElement getOperation() {
        return JsonNull.INSTANCE;
    }
}
