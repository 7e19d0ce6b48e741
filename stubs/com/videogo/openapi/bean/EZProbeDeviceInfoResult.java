// Stand-in for the EZVIZ Open SDK device probe result.
package com.videogo.openapi.bean;

import com.videogo.exception.BaseException;

public class EZProbeDeviceInfoResult {

    /**
     * Null when the probe succeeded.
     */
    private final BaseException baseException;

    public EZProbeDeviceInfoResult(BaseException baseException) {
        this.baseException = baseException;
    }

    public BaseException getBaseException() {
        return baseException;
    }
}
