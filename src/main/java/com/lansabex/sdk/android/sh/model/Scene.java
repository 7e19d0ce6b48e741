/*
 * Scene whose id, name, image, type and timer flag come from the constructor, while room id, timer
 * time, weekdays, panel ids and actions are attached afterwards by setters. Unset lists and
 * timerTime read null, and an unset roomId reads 0. Every list is held by reference, not copied,
 * so later edits to it show in the scene.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.List;

/**
 * 情景
 */
public class Scene {

    private int id;
    private String name;
    private int roomId;
    private String image;
    private int type;
    private boolean timerEnable;
    /**
     * timerTime is kept apart from timerEnable, so a time can be stored while the timer flag is
     * false.
     */
    private String timerTime;
    private List<String> timerWeeks;
    private List<String> pannelIds;
    private List<Action> actions;

    /**
     * roomId is not a constructor argument here, unlike in IFTTT, so setRoomId must be called or
     * the scene reports room 0.
     */
    public Scene(int id, String name, String image, int type, boolean timerEnable) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.type = type;
        this.timerEnable = timerEnable;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getImage() {
        return image;
    }

    public int getType() {
        return type;
    }

    public boolean isTimerEnable() {
        return timerEnable;
    }

    public String getTimerTime() {
        return timerTime;
    }

    public void setTimerTime(String timerTime) {
        this.timerTime = timerTime;
    }

    public List<String> getTimerWeeks() {
        return timerWeeks;
    }

    public void setTimerWeeks(List<String> timerWeeks) {
        this.timerWeeks = timerWeeks;
    }

    public List<String> getPannelIds() {
        return pannelIds;
    }

    public void setPannelIds(List<String> pannelIds) {
        this.pannelIds = pannelIds;
    }

    public List<Action> getActions() {
        return actions;
    }

    public void setActions(List<Action> actions) {
        this.actions = actions;
    }
}
