/*
 * Routes CLICK to onScanButtonClicked and SWIPE_LEFT and SWIPE_RIGHT to the matching swipe
 * callbacks on the handler's listener; a null listener makes these gestures no-ops.
 */
package com.belritra.datacapture.barcode

internal class GestureDispatch(
    private val handler: GestureHandler
) : (GestureType) -> Unit {

    override fun invoke(gesture: GestureType) {
        when (gesture) {
            GestureType.CLICK -> {
                handler.listener?.onScanButtonClicked()
            }
            GestureType.SWIPE_LEFT -> {
                handler.listener?.onSwipeLeft()
            }
            GestureType.SWIPE_RIGHT -> {
                handler.listener?.onSwipeRight()
            }
        }
    }
}
