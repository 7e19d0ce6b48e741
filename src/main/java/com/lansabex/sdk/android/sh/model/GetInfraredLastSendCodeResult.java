/*
 * Holds the ID of the last infrared code sent, set at construction and replaceable later through
 * its setter; this class does not override getExtraData.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 获取红外转发最近一次发送的指令ID结果。<br/>
 * 该类包含接口调用成功返回的错误码以及错误提示，和最近一次发送的指令ID
 */
public class GetInfraredLastSendCodeResult extends SHResult {
    private int infraredCodeId;

    public GetInfraredLastSendCodeResult(int infraredCodeId) {
        this.infraredCodeId = infraredCodeId;
    }

    /**
     * 设置最近一次发送的指令ID
     */
    public void setInfraredCodeId(int infraredCodeId) {
        this.infraredCodeId = infraredCodeId;
    }

    /**
     * 获取最近一次发送的指令ID
     */
    public int getInfraredCodeId() {
        return infraredCodeId;
    }
}
