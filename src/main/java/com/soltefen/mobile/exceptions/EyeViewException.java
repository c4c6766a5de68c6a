/*
 * Checked exception that can carry a message, a wrapped cause with its message, or nothing.
 */
package com.soltefen.mobile.exceptions;

@Deprecated
public class EyeViewException extends Exception {

    public EyeViewException(String msg) {
        super(msg);
    }

    public EyeViewException(Throwable t) {
        super(t.getMessage(), t);
    }

    public EyeViewException() {
    }

}
