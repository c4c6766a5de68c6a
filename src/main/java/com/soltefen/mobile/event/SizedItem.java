package com.soltefen.mobile.event;

/**
 * A sized item providing size in bytes when encoded
 */
public interface SizedItem {

    /**
     * returning the size of the resource in bytes
     */
    int size();
}
