/*
 * Builds an SSH tunnel request whose JSON object argument holds an ON or OFF switch plus server,
 * port and user fields. The three constructors differ only in where the server and port come from
 * and in whether a remote bind port is added. Each one uses the base constructor that takes only
 * an opcode and fixes the user field to the same value. The timeout override applies to every
 * form.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SshTunelSwitchRequest extends SHRequest {

    public SshTunelSwitchRequest(boolean open) {
        super(OpcodeAndRequester.SSH_TUNNEL);
        JsonObject object = new JsonObject();
        object.addProperty("tunnel_switch", open ? "ON" : "OFF");
        // The one-argument form fills server and port with fixed values, so a caller that needs
        // another endpoint must use one of the overloads.
        object.addProperty("tunnel_server", "203.0.113.10");
        object.addProperty("tunnel_port", "18671");
        object.addProperty("tunnel_user", "root");
        setArg(object);
    }

    public SshTunelSwitchRequest(boolean open, String tunnel_server, String port) {
        super(OpcodeAndRequester.SSH_TUNNEL);
        JsonObject object = new JsonObject();
        object.addProperty("tunnel_switch", open ? "ON" : "OFF");
        object.addProperty("tunnel_server", tunnel_server);
        object.addProperty("tunnel_port", port);
        object.addProperty("tunnel_user", "root");
        setArg(object);
    }

    public SshTunelSwitchRequest(boolean open, String tunnel_server, String port, String remote_bind_port) {
        super(OpcodeAndRequester.SSH_TUNNEL);
        JsonObject object = new JsonObject();
        object.addProperty("tunnel_switch", open ? "ON" : "OFF");
        object.addProperty("tunnel_server", tunnel_server);
        object.addProperty("tunnel_port", port);
        object.addProperty("tunnel_user", "root");
        object.addProperty("tunnel_remote_bind_port", remote_bind_port);
        setArg(object);
    }

    /**
     * Returns 30000 in place of the inherited timeout value, for all three constructors.
     */
    @Override
    public int getRequestTimeout() {
        return 30000;
    }
}
