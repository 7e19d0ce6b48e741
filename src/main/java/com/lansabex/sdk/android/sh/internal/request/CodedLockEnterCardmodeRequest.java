/*
 * Builds a CODE_LOCK_ENTER_CARD_MODE request whose argument object holds only the key_encrypt flag
 * passed in.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class CodedLockEnterCardmodeRequest extends SHRequest {
    public CodedLockEnterCardmodeRequest(int productId,boolean keyEncrypt){
        super(productId, OpcodeAndRequester.CODE_LOCK_ENTER_CARD_MODE);
        JsonObject argObj = new JsonObject();
        argObj.addProperty("key_encrypt", keyEncrypt);
        setArg(argObj);
    }
    /**
     * Replaces the inherited timeout with 20 * 1000 = 20000, the same value used by the two lock
     * add-user requests.
     */
    @Override
    public int getRequestTimeout() {
        return 20 * 1000;
    }
}
