/*
 * Holds the version strings reported by the central control unit: current database version,
 * current software version, downloaded version, firmware, OS and backup arch version. Each value
 * has a plain getter and setter with no parsing or validation.
 */
package com.lansabex.sdk.android.sh.model;

public class GetCcuVersionResult extends SHResult {

    /**
     * All six versions are raw strings; nothing here compares or orders them, so a caller that
     * needs to know which is newer must parse them itself.
     */
    private String current_db_version;
    private String current_version;
    /**
     * downloaded_version sits beside current_version, so a caller can see whether a downloaded
     * build differs from the one that is running.
     */
    private String downloaded_version;
    private String firmware_version;
    private String os_version;
    private String backup_arch_version;

    public String getCurrent_db_version() {
        return current_db_version;
    }

    public void setCurrent_db_version(String current_db_version) {
        this.current_db_version = current_db_version;
    }

    public String getCurrent_version() {
        return current_version;
    }

    public void setCurrent_version(String current_version) {
        this.current_version = current_version;
    }

    public String getDownloaded_version() {
        return downloaded_version;
    }

    public void setDownloaded_version(String downloaded_version) {
        this.downloaded_version = downloaded_version;
    }

    public String getFirmware_version() {
        return firmware_version;
    }

    public void setFirmware_version(String firmware_version) {
        this.firmware_version = firmware_version;
    }

    public String getOs_version() {
        return os_version;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public String getBackup_arch_version() {
        return backup_arch_version;
    }

    public void setBackup_arch_version(String backup_arch_version) {
        this.backup_arch_version = backup_arch_version;
    }
}
