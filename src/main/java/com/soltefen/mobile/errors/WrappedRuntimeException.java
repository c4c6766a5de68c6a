/*
 * Unchecked exception made from a message or from another throwable, keeping only that throwable's
 * message text.
 */
package com.soltefen.mobile.errors;

public class WrappedRuntimeException extends RuntimeException {

    public WrappedRuntimeException(String message){
        super(message);
    }

    public WrappedRuntimeException(Throwable message){
        this(message.getMessage());
    }
}
