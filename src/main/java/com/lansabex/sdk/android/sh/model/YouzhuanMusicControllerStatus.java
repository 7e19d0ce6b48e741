/*
 * Status of one music controller. The constructor fixes the device type to
 * SHDeviceType.NET_YouzhuanMusicController through the parent and takes only the online flag;
 * every playback detail is then set field by field. Track name, artist, duration and position
 * describe the current song. eq, loop mode, play status and source are kept as raw strings, with
 * no check on allowed values. Nothing ties volume to volumeMax or position to duration.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * Status of a Youzhuan music controller. Every field except online starts at its Java default
 * (null or 0) until its setter is called.
 */
public class YouzhuanMusicControllerStatus extends DeviceStatus {

    private boolean online;
    private String musicArtist;
    private int musicDuration;
    private String musicName;
    /**
     * No unit is fixed here. A progress fraction is musicPosition divided by musicDuration, so 30
     * of 200 gives 0.15, and the division must guard against a duration of 0, its default.
     */
    private int musicPosition;
    private String eq;
    private String loopMode;
    private String playStatus;
    /**
     * volume is not clamped to volumeMax; with both unset they read 0, so a ratio of the two must
     * check volumeMax first.
     */
    private int volume;
    private int volumeMax;
    private String source;

    public YouzhuanMusicControllerStatus(boolean online) {
        super(SHDeviceType.NET_YouzhuanMusicController);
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

    public int getVolumeMax() {
        return volumeMax;
    }

    public void setVolumeMax(int volumeMax) {
        this.volumeMax = volumeMax;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
