/*
 * Builds a BACKUP_CCU_MANUAL request with the product id fixed at 1 and no argument.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class BackupCcuRequest extends SHRequest {
    public BackupCcuRequest() {
        super(1, OpcodeAndRequester.BACKUP_CCU_MANUAL);
    }

    /**
     * Replaces the timeout inherited from SHRequest with 30000.
     */
    @Override
    public int getRequestTimeout() {
        return 30000;
    }
}
