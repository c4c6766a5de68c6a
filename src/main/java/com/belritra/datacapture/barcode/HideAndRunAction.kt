/*
 * Unchecks the host's shutterButton with setChecked(false, true) if it exists, then runs the
 * callback; the view group argument is not read.
 */
package com.belritra.datacapture.barcode

import android.view.ViewGroup

internal class HideAndRunAction(
    private val host: OverlayController,
    private val callback: () -> Unit
) : (ViewGroup) -> Unit {

    override fun invoke(view: ViewGroup) {
        host.shutterButton?.run {
            setChecked(false, true)
        }
        callback()
    }
}
