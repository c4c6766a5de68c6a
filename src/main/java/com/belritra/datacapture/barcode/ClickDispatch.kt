/*
 * Forwards only CLICK gestures to the handler's listener as onScanButtonClicked; other gestures,
 * or a null listener, are ignored.
 */
package com.belritra.datacapture.barcode

internal class ClickDispatch(
    private val handler: GestureHandler
) : (GestureType) -> Unit {

    override fun invoke(gesture: GestureType) {
        if (gesture == GestureType.CLICK) {
            handler.listener?.onScanButtonClicked()
        }
    }
}
