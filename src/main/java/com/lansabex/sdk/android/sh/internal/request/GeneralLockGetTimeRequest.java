/*
 * Builds an argument-free request asking a general lock, by device id, for its current time.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GeneralLockGetTimeRequest extends SHRequest {

    public GeneralLockGetTimeRequest(int devId) {

        super(devId, OpcodeAndRequester.GENERAL_LOCK_GET_TIME);
    }
}
