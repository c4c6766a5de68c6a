/*
 * Unchecked exception with an optional message; the no-argument constructor passes null as the
 * message.
 */
package com.soltefen.mobile.errors;

public class UnsupportedStateException extends RuntimeException{
    public UnsupportedStateException(String message){
        super(message);
    }

    public UnsupportedStateException(){
        this(null);
    }
}
