package com.welvozo.squishedpea.view

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Runs the main looper (its clock on by 100 ms a turn) until done() holds; fails the test when 60 s pass first (a JVM's
// first start of the app took up to 15 s on a loaded machine): the app's work goes through its own threads and the
// stand-in server.
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 60_000
    while (!done()) {
        if (System.currentTimeMillis() >= deadline) fail("waited 60 s for a condition that never held")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

// What a user sees on the view: its own text or description, a picture, or those of the views inside it.
private fun View.showsSomething(): Boolean = when {
    !contentDescription.isNullOrBlank() -> true
    this is TextView -> !text.isNullOrBlank() || compoundDrawables.any { it != null }
    this is ImageView -> drawable != null
    this is ViewGroup -> (0 until childCount).any { getChildAt(it).let { child -> child.isShown && child.showsSomething() } }
    else -> background != null
}

// Whether part of the view lies inside its window, where a user can reach it.
private fun View.isInWindow(): Boolean {
    val seen = Rect()
    val window = Rect().also { rootView.getGlobalVisibleRect(it) }
    return getGlobalVisibleRect(seen) && Rect.intersects(seen, window)
}

// Presses [view] as a user can: scrolls it on screen as a user's swipe does, waits until it is shown inside the window,
// enabled, has a size and shows a word or picture, then clicks it.
fun tap(view: View) {
    idleUntil {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        view.isShown && view.isEnabled && view.width > 0 && view.height > 0 && view.showsSomething() && view.isInWindow()
    }
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
