/*
 * Builds a LOCK_BIND_DOORCONTACT request addressed to the lock's node id, sending the door contact
 * id as a string primitive, so 42 becomes "42".
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class LockBindDoorcontactRequest extends SHRequest{

    private int id;
    private int doorcontactId;

    public LockBindDoorcontactRequest(int id, int doorcontactId) {
        super(id, OpcodeAndRequester.LOCK_BIND_DOORCONTACT);
        this.id = id;
        this.doorcontactId = doorcontactId;
        setArg(new JsonPrimitive(doorcontactId + ""));
    }

    public int getId() {
        return id;
    }

    public int getDoorcontactId() {
        return doorcontactId;
    }
}
