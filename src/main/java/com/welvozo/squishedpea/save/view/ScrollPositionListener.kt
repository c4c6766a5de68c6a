/*
 * Passes each reported position to the endless scroll listener's onPositionChanged.
 */
package com.welvozo.squishedpea.save.view

class ScrollPositionListener(private val listener: EndlessCouponScrollListener) : (Int) -> Unit {

    override fun invoke(position: Int) {
        listener.onPositionChanged(position)
    }
}
