package com.welvozo.squishedpea.save.view

/** Scroll tracking action that delegates to [StorefrontScrollListener]. */
internal class ScrollPositionAction(
    private val scrollListener: StorefrontScrollListener
) : (Int) -> Unit {
    /**
     * Every reported position is passed straight to the listener, with no filtering.
     */
    override fun invoke(position: Int) {
        scrollListener.onScrollPositionChanged(position)
    }
}
