/*
 * Holds the settings for one zone of a music controller action: volume level, volume switch and
 * zone name, all kept as strings. MusicControllerAction copies these three values under fixed JSON
 * keys when it builds its zone operation array.
 */
package com.lansabex.sdk.android.sh.model;

public class MusicControllerZoneActionOperate {
    private String volumeLeave;
    private String volumeSwitch;
    private String zoneName;


    /**
     * Leaves all three fields null until the setters fill them.
     */
    public MusicControllerZoneActionOperate() {

    }

    public MusicControllerZoneActionOperate(String volumeLeave, String volumeSwitch, String zoneName) {
        this.volumeLeave = volumeLeave;
        this.volumeSwitch = volumeSwitch;
        this.zoneName = zoneName;
    }

    public String getVolumeLeave() {
        return volumeLeave;
    }

    public void setVolumeLeave(String volumeLeave) {
        this.volumeLeave = volumeLeave;
    }

    public String getVolumeSwitch() {
        return volumeSwitch;
    }

    public void setVolumeSwitch(String volumeSwitch) {
        this.volumeSwitch = volumeSwitch;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }
}
