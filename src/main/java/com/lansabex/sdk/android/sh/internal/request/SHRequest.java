/*
 * Holds the request envelope of node id, opcode, requester, argument and a per-instance reqId,
 * which toString turns into JSON. Subclass constructors pick an OpcodeAndRequester and then
 * usually call setArg; until replaced, the node is "*" and the argument is "*". getMsgFingerprint
 * pairs reqId with a fingerprint computed over the whole request.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lansabex.sdk.android.sh.common.SHConstants;
import com.lansabex.sdk.android.sh.internal.MsgFingerprint;
import com.lansabex.sdk.android.sh.internal.MsgFingerprintCalculator;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

import java.util.UUID;

//1、所有请求的opcode、requester取自构造函数传入的OpcodeAndRequester枚举值
//2、如果要自定义请求的nodeid、arg，可通过SHRequest提供的protected方法：setNodeId、setArg进行设置（注意：假如已经通过构造函数传递了该值，则不要再通过setNodeId、setArg进行设置）
public class SHRequest {

    @Expose
    @SerializedName("nodeid")
    private String nodeId;

    @Expose
    private String opcode;

    @Expose
    private String requester;

    @Expose
    private JsonElement arg;

    @Expose
    private String reqId;

    private static Gson gson = new GsonBuilder().serializeNulls().excludeFieldsWithoutExposeAnnotation().create();

    /**
     * Leaves every field null, so toString emits null for each of them, reqId included.
     */
    public SHRequest(){}

    public SHRequest(OpcodeAndRequester opcodeAndRequester) {
        this("*", opcodeAndRequester);
    }

    public SHRequest(int nodeId, OpcodeAndRequester opcodeAndRequester) {
        this(nodeId+"", opcodeAndRequester);
    }

    private SHRequest(String nodeId, OpcodeAndRequester opcodeAndRequester){
        this.nodeId = nodeId;
        this.opcode = opcodeAndRequester.getOpcode();
        this.requester = opcodeAndRequester.getRequester();
        this.arg = new JsonPrimitive("*");
        // Creates a fresh random UUID per instance, so two otherwise identical requests still
        // differ in reqId.
        this.reqId = UUID.randomUUID().toString();
    }

    public MsgFingerprint getMsgFingerprint() {
        String fingerprint = MsgFingerprintCalculator.fingerprint(this);
        return new MsgFingerprint(reqId, fingerprint);
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getOpcode() {
        return opcode;
    }

    public JsonElement getArg() {
        return arg;
    }

    /**
     * Also resets arg to "*", so it must be called before setArg or the argument is lost.
     */
    protected void setOpcode(OpcodeAndRequester opcodeAndRequester){
        opcode = opcodeAndRequester.getOpcode();
        requester = opcodeAndRequester.getRequester();
        arg = new JsonPrimitive("*");
    }

    protected void setArg(JsonElement arg) {
        this.arg = arg;
    }

    protected void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    @Override
    public String toString() {
        return gson.toJson(this);
    }

    /**
     * 请求超时时长
     *
     * @return 超时时长
     */
    public int getRequestTimeout(){
        return SHConstants.REQ_WAIT_RESPOND_TIMEOUT;
    }
}
