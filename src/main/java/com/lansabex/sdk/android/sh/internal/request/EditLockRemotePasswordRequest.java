/*
 * Sends a CHANGE_REMOTE_PASSWORD request to the device identified by appId, carrying the old and
 * new passwords as the string fields "old_password" and "new_password".
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class EditLockRemotePasswordRequest extends SHRequest {
    public EditLockRemotePasswordRequest(int appId, String oldPassword, String newPassword) {
        super(appId, OpcodeAndRequester.CHANGE_REMOTE_PASSWORD);
        JsonObject changeRemotePassword = new JsonObject();
        changeRemotePassword.addProperty("old_password", oldPassword);
        changeRemotePassword.addProperty("new_password", newPassword);
        setArg(changeRemotePassword);
    }
}
