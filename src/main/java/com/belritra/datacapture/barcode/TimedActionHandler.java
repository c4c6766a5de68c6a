/*
 * Schedules one action after a delay and can cancel it.
 */
package com.belritra.datacapture.barcode;

import com.belritra.datacapture.core.time.TimeInterval;

import kotlin.jvm.functions.Function0;

public interface TimedActionHandler {
    void cancel();

    void schedule(Function0<kotlin.Unit> action, TimeInterval delay);
}
