/*
 * Builds the fingerprint strings used to match outgoing requests with incoming results. The
 * request path and the result path both reduce to the same private function of node id, opcode and
 * argument. A request and its reply therefore yield equal strings. The result path also wraps the
 * string with the reply's request id in a MsgFingerprint.
 */
package com.lansabex.sdk.android.sh.internal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.lansabex.sdk.android.sh.internal.request.SHRequest;
import com.lansabex.sdk.android.sh.model.SHResult;

public class MsgFingerprintCalculator {

    public static String fingerprint(SHRequest shRequest) {

        //特判
        if (OpcodeAndRequester.LOGIN_ACCESSKEY.getOpcode().equals(shRequest.getOpcode())) {
            return fingerprint(shRequest.getNodeId(), OpcodeAndRequester.LOGIN.getOpcode(), shRequest.getArg());
        }

        return fingerprint(shRequest.getNodeId(), shRequest.getOpcode(), shRequest.getArg());
    }

    public static MsgFingerprint fingerprint(SHResult shResult) {

        String nodeId = shResult.getNodeId();
        String opcode = shResult.getOpcode();
        String reqId = shResult.getReqId();
        JsonElement arg = shResult.getArg();

        return new MsgFingerprint(reqId, fingerprint(nodeId, opcode, arg));
    }

    private static String fingerprint(String nodeId, String opcode, JsonElement arg) {
        // The default form is "nodeId:opcode", for example "12:on"; the branches below replace it
        // for particular opcodes using fields of arg.
        String printCode = nodeId + ":" + opcode;
        if (OpcodeAndRequester.SET_NODE_APP_ARGS.getOpcode().equals(opcode) || OpcodeAndRequester.GET_NODE_APP_ARGS.getOpcode().equals(opcode)
                || OpcodeAndRequester.SET_NODE_CCU_ARGS.getOpcode().equals(opcode) || OpcodeAndRequester.GET_NODE_CCU_ARGS.getOpcode().equals(opcode)) {
            // For app and CCU argument opcodes the key comes from inside arg instead of the node
            // id, so {node_id:3, operate_id:5} gives "3_5:<opcode>".
            printCode = arg.getAsJsonObject().get("node_id").getAsInt() + "_" + arg.getAsJsonObject().get("operate_id").getAsInt() + ":" + opcode;
        }

        if (OpcodeAndRequester.DEL_ALARM_NOTIFY.getOpcode().equals(opcode) || OpcodeAndRequester.DEL_HISTORY_ALARM_LOG.getOpcode().equals(opcode)) {
            printCode = nodeId + "_" + arg.getAsString() + ":" + opcode;
        }

        if (OpcodeAndRequester.ADJUST_COLOR.getOpcode().equals(opcode)) {
            JsonArray jRgb = arg.getAsJsonArray();
            // Colour adjustments append the first three array entries, so [255,0,16] on node 4
            // gives "4:<opcode>:255_0_16"; an array with fewer than three entries throws.
            printCode = nodeId + ":" + opcode + ":" + jRgb.get(0).getAsInt() + "_" + jRgb.get(1).getAsInt() + "_" + jRgb.get(2).getAsInt();
        }

        //本地安装
        if (OpcodeAndRequester.KK_INSTALL_NEW.getOpcode().equals(opcode)) {
            // Only the opcode is kept, so any two such messages match regardless of node or
            // argument.
            printCode = opcode;
        }
        return printCode;
    }
}
