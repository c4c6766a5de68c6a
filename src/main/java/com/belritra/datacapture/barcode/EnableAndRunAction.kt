/*
 * Sets the host's shutterView enabled state when that view exists, then runs the callback in any
 * case; the passed view group is not read.
 */
package com.belritra.datacapture.barcode

import android.view.ViewGroup

internal class EnableAndRunAction(
    private val host: OverlayController,
    private val enabled: Boolean,
    private val callback: () -> Unit
) : (ViewGroup) -> Unit {

    override fun invoke(view: ViewGroup) {
        host.shutterView?.run {
            setEnabled(enabled)
        }
        callback()
    }
}
