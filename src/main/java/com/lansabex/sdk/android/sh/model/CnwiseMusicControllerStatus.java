/*
 * Holds one status snapshot of a networked music controller as a mutable bean. The constructor
 * sets only the online flag, and every other field keeps its Java default (null strings, zero
 * ints, false) until a setter fills it. Per-zone volumes travel as a list of ZoneVolume values
 * that have no setters, so changing one zone means building a new entry rather than editing it in
 * place. The toString inherited from DeviceStatus turns the whole object, this list included, into
 * JSON.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

import java.util.List;

public class CnwiseMusicControllerStatus extends DeviceStatus {

    private boolean online;
    private String musicArtist;
    /**
     * Duration and position are stored exactly as given, and nothing here checks that the position
     * stays within the duration.
     */
    private int musicDuration;
    private String musicName;
    private int musicPosition;
    private String eq;
    private boolean eqSwitch;
    private String loopMode;
    private String playStatus;
    private int volume;
    /**
     * The setter stores the caller's list itself, not a copy, so later changes through either
     * reference show up in the other; it stays null until set.
     */
    private List<ZoneVolume> mZoneVolumeList;

    public CnwiseMusicControllerStatus(boolean online) {
        super(SHDeviceType.NET_CnwiseMusicController);
        this.online = online;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getMusicArtist() {
        return musicArtist;
    }

    public void setMusicArtist(String musicArtist) {
        this.musicArtist = musicArtist;
    }

    public int getMusicDuration() {
        return musicDuration;
    }

    public void setMusicDuration(int musicDuration) {
        this.musicDuration = musicDuration;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public int getMusicPosition() {
        return musicPosition;
    }

    public void setMusicPosition(int musicPosition) {
        this.musicPosition = musicPosition;
    }

    public String getEq() {
        return eq;
    }

    public void setEq(String eq) {
        this.eq = eq;
    }

    public boolean isEqSwitch() {
        return eqSwitch;
    }

    public void setEqSwitch(boolean eqSwitch) {
        this.eqSwitch = eqSwitch;
    }

    public String getLoopMode() {
        return loopMode;
    }

    public void setLoopMode(String loopMode) {
        this.loopMode = loopMode;
    }

    public String getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(String playStatus) {
        this.playStatus = playStatus;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public List<ZoneVolume> getZoneVolumeList() {
        return mZoneVolumeList;
    }

    /**
     * Passing null clears the list, and getZoneVolumeList then returns null rather than an empty
     * list.
     */
    public void setZoneVolumeList(List<ZoneVolume> list) {
        this.mZoneVolumeList = list;
    }

    public static class ZoneVolume {

        /**
         * The nested class is static, so entries can be built without an enclosing status object,
         * and all four values are fixed at construction.
         */
        private int volume;
        private boolean volSwitch;
        private String zoneName;
        private String zoneNickname;

        public ZoneVolume(int volume, boolean volSwitch, String zoneName, String zoneNickname) {
            this.volume = volume;
            this.volSwitch = volSwitch;
            this.zoneName = zoneName;
            this.zoneNickname = zoneNickname;
        }

        public int getVolume() {
            return volume;
        }

        public boolean isVolSwitch() {
            return volSwitch;
        }

        public String getZoneName() {
            return zoneName;
        }

        public String getZoneNickname() {
            return zoneNickname;
        }
    }
}
