package com.welvozo.squishedpea.view

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Runs the main looper (its clock on by 100 ms a turn) until done() holds or 20 s pass: the app's work goes through
// its own threads and the stand-in server.
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}
