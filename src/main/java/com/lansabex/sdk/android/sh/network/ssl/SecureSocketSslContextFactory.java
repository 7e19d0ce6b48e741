package com.lansabex.sdk.android.sh.network.ssl;

import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;

/**
 * Client SSL context for links to the server. No certificate ships with the SDK, so this is the
 * platform's default context, which trusts the platform's CAs.
 */
public final class SecureSocketSslContextFactory {

    /**
     * The platform builds the default context once and returns the same one afterwards.
     */
    public static SSLContext getClientContext() throws NoSuchAlgorithmException {
        // Throws NoSuchAlgorithmException if the platform has no default context.
        return SSLContext.getDefault();
    }
}
