// Stand-in for the session-replay SDK's unchecked failure of WebView reflection (not served).
package com.soltefen.mobile.errors;

public class SdkRuntimeException extends RuntimeException {
    public SdkRuntimeException(String message) {
        super(message);
    }
}
