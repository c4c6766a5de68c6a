/*
 * A checked exception with a fixed message that also offers one shared instance for reuse.
 */
package com.belritra.datacapture.core;

final class NoNextElementException extends Exception {
    public static final NoNextElementException INSTANCE = new NoNextElementException();

    public NoNextElementException() {
        super("No next element available");
    }
}
