/*
 * Reply model for a device request, holding the node id (read from the nodeid key by Gson),
 * opcode, request id, argument, status text and error payload. Success means the status equals the
 * text success exactly. The error code is read from the error payload.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class SHResult {

    @SerializedName("nodeid")
    private String nodeId;

    private String opcode;

    private String reqId;

    private JsonElement arg;

    private String status;

    private JsonElement errorinfo;


    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getOpcode() {
        return opcode;
    }

    public void setOpcode(String opcode) {
        this.opcode = opcode;
    }

    public String getReqId() {
        return reqId;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public JsonElement getArg() {
        return arg;
    }

    public void setArg(JsonElement arg) {
        this.arg = arg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public JsonElement getErrorinfo() {
        return errorinfo;
    }

    public void setErrorinfo(JsonElement errorinfo) {
        this.errorinfo = errorinfo;
    }

    public boolean isSuccess()
    {
        return "success".equals(getStatus());
    }

    /**
     * Returns 0 when the error payload is missing or is not a JSON object; otherwise it reads the
     * error_code entry as an int.
     */
    public int getErrorCode(){
        JsonElement errorinfo = getErrorinfo();
        if (errorinfo != null && errorinfo.isJsonObject()){
            return errorinfo.getAsJsonObject().get("error_code").getAsInt();
        } else {
            return 0;
        }
    }

    /**
     * This base form returns no extra data.
     */
    public Object getExtraData(){

        return null;
    }

    @Override
    public String toString() {
        return nodeId + ":" + opcode + ":" + status;
    }
}
