/*
 * Start-and-stop timer contract; ElapsedTimer reports milliseconds from stop.
 */
package com.soltefen.mobile.util;

public interface Stopwatch {

    long stop();

    void start();
}
