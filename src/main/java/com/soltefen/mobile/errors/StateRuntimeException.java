/*
 * Unchecked exception with an optional message; the no-argument form leaves it null.
 */
package com.soltefen.mobile.errors;

public class StateRuntimeException extends RuntimeException {

    public StateRuntimeException(String message){
        super(message);
    }

    public StateRuntimeException(){
        this(null);
    }
}
