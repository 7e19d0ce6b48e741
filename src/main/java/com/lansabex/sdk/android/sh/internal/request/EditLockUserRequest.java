/*
 * Sets a lock user's nickname through LOCK_USER_NICKNAME, sending the user id, open type and
 * nickname all as strings.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class EditLockUserRequest  extends SHRequest{
    public EditLockUserRequest(int appId, int userId, int openType, String nickname) {
        super(appId, OpcodeAndRequester.LOCK_USER_NICKNAME);
        JsonObject editLockUser = new JsonObject();
        editLockUser.addProperty("userid", userId + "");
        editLockUser.addProperty("open_type", openType + "");
        // String concatenation turns a null nickname into the four-letter text "null" rather than
        // JSON null.
        editLockUser.addProperty("user_nickname", nickname + "");
        setArg(editLockUser);
    }
}
