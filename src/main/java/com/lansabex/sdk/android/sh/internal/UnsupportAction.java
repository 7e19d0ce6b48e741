/*
 * An Action holding a node id, device type and operate id, plus the raw opcode stored as its
 * operation.
 */
package com.lansabex.sdk.android.sh.internal;

import com.lansabex.sdk.android.sh.common.SHDeviceType;
import com.lansabex.sdk.android.sh.model.Action;

public class UnsupportAction extends Action {
    private String operation;

    public UnsupportAction(int nodeId, SHDeviceType shDeviceType, String opcode, int operateId) {
        super(nodeId, shDeviceType, operateId);
        this.operation = opcode;
    }
}
