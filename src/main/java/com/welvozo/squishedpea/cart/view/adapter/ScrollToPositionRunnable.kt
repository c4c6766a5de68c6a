/*
 * Scrolls the given RecyclerView to the index carried by an IndexedValue when run; every kind
 * value makes the same scrollToPosition call.
 */
package com.welvozo.squishedpea.cart.view.adapter

import androidx.recyclerview.widget.RecyclerView

class ScrollToPositionRunnable(
    private val recyclerView: RecyclerView,
    private val indexedValue: IndexedValue<*>,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> recyclerView.scrollToPosition(this.indexedValue.index)
            1 -> recyclerView.scrollToPosition(this.indexedValue.index)
            else -> recyclerView.scrollToPosition(this.indexedValue.index)
        }
    }
}
