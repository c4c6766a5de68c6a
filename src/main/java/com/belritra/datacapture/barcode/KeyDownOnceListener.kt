/*
 * Invokes a callback once per press of a single key code, taking the key events from a view's
 * unhandled key events.
 */
package com.belritra.datacapture.barcode

import android.annotation.TargetApi
import android.os.Build
import android.view.KeyEvent
import android.view.View

@TargetApi(Build.VERSION_CODES.P)
internal class KeyDownOnceListener(
    val keyCode: Int,
    val callback: () -> Unit
) : View.OnUnhandledKeyEventListener {

    var pressed = false
    val actionUp = 1
    override fun onUnhandledKeyEvent(v: View, event: KeyEvent): Boolean {
        return if (event.keyCode == keyCode && event.action == KeyEvent.ACTION_DOWN) {
            // Repeated down events while the key is held are still consumed but skip the callback
            // until a release clears pressed.
            if (!pressed) {
                callback.invoke()
                pressed = true
            }
            true
        } else if (event.keyCode == keyCode && event.action == actionUp) {
            pressed = false
            true
        } else {
            false
        }
    }
}
