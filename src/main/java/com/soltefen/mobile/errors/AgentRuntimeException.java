/*
 * Unchecked exception built from a message, from another throwable's message only, or with no
 * message.
 */
package com.soltefen.mobile.errors;

public class AgentRuntimeException extends RuntimeException {

    public AgentRuntimeException(String message){
        super(message);
    }

    public AgentRuntimeException(Throwable message){
        this(message.getMessage());
    }

    public AgentRuntimeException(){
    }
}
