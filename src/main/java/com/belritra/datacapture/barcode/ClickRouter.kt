/*
 * A single click listener whose behavior is picked by an integer kind. Kinds 1 and 4 pass an
 * overlay's or row's tracked barcode, status and list mode to its brushProvider. Kind 2 runs a
 * no-argument function. Kind 3 asks a controller's presenter to handle an overlay click.
 */
package com.belritra.datacapture.barcode

import android.view.View

class ClickRouter(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        // target is cast to the type that kind expects, so a kind paired with the wrong target
        // type throws ClassCastException at click time. In kinds 1 and 4, a null trackedBarcode
        // skips the brushProvider call.
        when (kind) {
            1 -> {
                val overlay = target as BarcodeStatusOverlay
                val defaultState = BarcodeStatusOverlay.DEFAULT_STATE
                overlay.trackedBarcode?.let {
                    overlay.brushProvider.invoke(it, overlay.status, overlay.listMode)
                }
            }
            2 -> {
                val function = target as (() -> Unit)
                val defaultState = ListenerHolder.DEFAULT_STATE
                function.invoke()
            }
            3 -> {
                val controller = target as TouchOverlayController
                controller.presenter?.overlayClickHandler?.handleClick()
            }
            4 -> {
                val row = target as TrackedBarcodeRow
                val defaultState = TrackedBarcodeRow.DEFAULT_STATE
                row.trackedBarcode?.let {
                    row.brushProvider.invoke(it, row.status, row.listMode)
                }
            }
            else -> {
                val container = target as EmptyFrameContainer
                val defaultState = EmptyFrameContainer.DEFAULT_STATE
                view.tag as? ViewTag
            }
        }
    }
}
