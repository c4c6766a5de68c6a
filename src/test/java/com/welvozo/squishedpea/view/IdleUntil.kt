package com.welvozo.squishedpea.view

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Runs the main looper (its clock on by 100 ms a turn) until done() holds or 60 s pass (a JVM's first start of the app took
// up to 15 s on a loaded machine): the app's work goes through its own threads and the stand-in server.
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 60_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}
