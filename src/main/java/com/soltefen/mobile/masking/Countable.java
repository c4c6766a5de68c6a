/*
 * Exposes an integer count and two state constants, zero and one.
 */
package com.soltefen.mobile.masking;

public interface Countable {

    int STATE_NONE = 0;
    int STATE_ACTIVE = 1;


    int count();
}
