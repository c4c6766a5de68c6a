/*
 * Unchecked exception, raised by popup hooking when the popup has no content view.
 */
package com.soltefen.mobile.hooks;

public class HookException extends RuntimeException {

    public HookException(String message) {
        super(message);
    }
}
