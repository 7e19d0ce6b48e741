/*
 * Dynamic-proxy handler that guards each SHClient method call with two annotation-driven checks
 * before forwarding it to the wrapped client. The required client state and the minimum server
 * protocol version are looked up per method through ApiAnnotationUtils. A mismatch in either
 * throws ClientException, and the real method is then never invoked.
 */
package com.lansabex.sdk.android.sh.internal;

import com.lansabex.sdk.android.sh.ClientException;
import com.lansabex.sdk.android.sh.SHClient;
import com.lansabex.sdk.android.sh.common.SHClientState;
import com.lansabex.sdk.android.sh.common.SHErrorCode;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SHClientProxyHandler implements InvocationHandler {

    private SHClient proxied;

    public SHClientProxyHandler(SHClient shClient) {
        proxied = shClient;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // State is checked before version, so a call that fails both reports CLIENT_STATE_INVAILD.
        checkClientState(method);
        checkApiVersion(method);
        // Exceptions thrown by the client come back wrapped in InvocationTargetException by
        // reflection, and are unwrapped so that callers see the client's own exception.
        try {
            return method.invoke(proxied, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() != null ? e.getCause() : e;
        }
    }

    private void checkClientState(Method method) {
        SHClientState targetState = ApiAnnotationUtils.getInstance().getSHClientState(method);
        // This sentinel marks a method that requires no particular client state.
        if (targetState == ApiAnnotationUtils.NO_ACQUIRE_CLIENT_STATE) {
            return;
        }

        if (proxied.getCurrentState() != targetState) {
            throw new ClientException(SHErrorCode.CLIENT_STATE_INVAILD);
        }
    }

    private void checkApiVersion(Method method){
        ProtocolVersion miniVersion = ApiAnnotationUtils.getInstance().getMiniVersion(method);
        // This sentinel marks a method with no minimum version, so it runs against any server.
        if(miniVersion == ApiAnnotationUtils.NO_VERSION_CONTROL ){
            return;
        }
        // The numeric values are compared, so a server at VERSION_NONE (-1) fails any method that
        // needs VERSION_1 (11).
        if(proxied.getServerVersion().value() < miniVersion.value()){
            throw new ClientException(SHErrorCode.UNSUPPORTED_OPERATION);
        }
    }


}
