/*
 * Contract for a non-blocking acquire that reports success as a boolean.
 */
package com.soltefen.mobile.masking;

public interface Lockable {

    boolean tryAcquire();
}
