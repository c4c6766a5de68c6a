/*
 * Checked exception with an optional message; the no-argument constructor passes a null message
 * through.
 */
package com.soltefen.mobile.errors;

public class RecordingCheckedException extends Exception{
    public static final long serialVersionUID = 1L;
    public RecordingCheckedException(String message){
        super(message);
    }

    public RecordingCheckedException(){
        this(null);
    }
}
