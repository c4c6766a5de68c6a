// Stand-in for the session-replay SDK's start-check failure (not served): a message and a reason code.
package com.soltefen.mobile.validation;

public class ValidationException extends Exception {

    public ValidationException(String message, int code) {
        super(message);
    }
}
