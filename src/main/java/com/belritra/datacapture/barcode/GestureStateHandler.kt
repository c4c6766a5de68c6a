/*
 * Maps touch gestures to the presenter's batch-mode callback: long press start and end set the
 * long-pressed flag, a tap calls onTap, and other gestures are ignored; nothing happens while
 * presenter or callback is null.
 */
package com.belritra.datacapture.barcode

internal class GestureStateHandler(
    private val owner: TouchOverlayController
) : (TouchGestureType) -> Unit {

    override fun invoke(gesture: TouchGestureType) {
        when (gesture) {
            TouchGestureType.LONG_PRESSED ->
                owner.presenter?.batchModeCallback?.setLongPressed(true)

            TouchGestureType.LONG_PRESSED_ENDED ->
                owner.presenter?.batchModeCallback?.setLongPressed(false)

            TouchGestureType.TAP ->
                owner.presenter?.batchModeCallback?.onTap()

            else -> Unit
        }
    }
}
