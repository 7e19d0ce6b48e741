/*
 * Builds group requests. One constructor encodes an edit (id, name and member nodes) under
 * SET_GROUP. The other encodes a delete under DELETE_GROUP, whose whole argument is the group id
 * as a string.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

import java.util.List;

public class EditGroupRequest extends SHRequest {
    private String name;
    private List<String> nodeIdList;

    /**
     * The group id travels inside the arg as a string, so 7 becomes "7", rather than going to the
     * superclass. The name and the caller's list reference are kept for the getters.
     */
    public EditGroupRequest(int groupId, String name, List<String> nodeIdList) {
        super(OpcodeAndRequester.SET_GROUP);
        this.name = name;
        this.nodeIdList = nodeIdList;

        JsonObject editGroup = new JsonObject();
        editGroup.addProperty("id", groupId + "");
        editGroup.addProperty("name", name);
        editGroup.add("nodes", parseNodes(nodeIdList));

        setArg(editGroup);
    }

    /**
     * Returns JSON null for a null or empty list. Otherwise each id becomes its own object, so
     * ["3","5"] yields [{"nodeid":"3"},{"nodeid":"5"}].
     */
    private JsonElement parseNodes(List<String> nodeIdList) {
        if (nodeIdList == null || nodeIdList.isEmpty()) {
            return JsonNull.INSTANCE;
        } else {
            JsonArray nodesArray = new JsonArray();
            for (String nodeId : nodeIdList) {
                JsonObject nodeObj = new JsonObject();
                nodeObj.addProperty("nodeid", nodeId);
                nodesArray.add(nodeObj);
            }
            return nodesArray;
        }
    }

    /**
     * Leaves name and nodeIdList null, so both getters return null for a delete request.
     */
    public EditGroupRequest(int groupId) {
        super(OpcodeAndRequester.DELETE_GROUP);
        setArg(new JsonPrimitive(groupId + ""));
    }

    public String getName() {
        return name;
    }

    public List<String> getNodeIdList() {
        return nodeIdList;
    }
}
