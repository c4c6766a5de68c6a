/*
 * Adapts the filter bar listener to two optional lambdas. Filter clicks run onFirstClick and back
 * clicks run onSecondClick. A null lambda makes the event a no-op.
 */
package com.welvozo.squishedpea.customviews

class OnFilterBarViewClickListenerHelper : PeapodFilterBar.OnFilterBarViewClickListener {
    var onFirstClick: (() -> Unit)? = null
    var onSecondClick: (() -> Unit)? = null
    override fun onFilterClicked() {
        onFirstClick?.invoke()
    }

    override fun onBackClicked() {
        onSecondClick?.invoke()
    }
}
