/*
 * Runtime exception for SDK client-side errors that may carry an SHErrorCode. Its messages are
 * prefixed "[ErrorCode]: " or "[ErrorMessage]: ", and getMessage places the cause's message in
 * front.
 */
package com.lansabex.sdk.android.sh;

import com.lansabex.sdk.android.sh.common.SHErrorCode;

public class ClientException extends RuntimeException {

    private static final long serialVersionUID = 6317580432706861063L;
    private SHErrorCode errorCode;

    public ClientException() {
    }

    public ClientException(SHErrorCode errorCode) {
        super("[ErrorCode]: " + errorCode.name());
        this.errorCode = errorCode;
    }

    public ClientException(String msg) {
        super("[ErrorMessage]: " + msg);

    }

    public ClientException(Throwable cause) {
        super(cause);
    }

    public ClientException(String msg, Throwable cause) {
        super("[ErrorMessage]: " + msg, cause);
    }

    /**
     * Null unless the SHErrorCode constructor was used.
     */
    public SHErrorCode getErrorCode() {
        return errorCode;
    }

    /**
     * 有cause时，将cause的消息拼接在前面
     */
    @Override
    public String getMessage() {

        String msg = super.getMessage();
        // Example: a cause with message "timeout" and own message "[ErrorMessage]: send" gives
        // "timeout\n[ErrorMessage]: send".
        if (getCause() != null)
            msg = getCause().getMessage() + "\n" + msg;

        return msg;
    }
}
