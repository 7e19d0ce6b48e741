package com.lansabex.sdk.android.sh;

import com.lansabex.sdk.android.sh.common.SHConstants;

/**
 * Link settings a client can be created with.
 */
public class ClientConfiguration {
    /**
     * Connection timeout in milliseconds, the link client's own default.
     */
    private int connectionTimeout = SHConstants.LINK_CONNECT_TIMEOUT;
    /**
     * Handed to the link client, which does not use it: reconnect delays come from CcuReConTimer.
     */
    private int reconnectInterval;

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    /**
     * Stored as given with no range check, so zero or a negative value is passed on unchanged.
     */
    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public int getReconnectInterval() {
        return reconnectInterval;
    }

    /**
     * Defaults to 0 until set.
     */
    public void setReconnectInterval(int reconnectInterval) {
        this.reconnectInterval = reconnectInterval;
    }
}
