/*
 * Rebinds the card list each time a new ViewPagerData list arrives. It saves the scroll state,
 * swaps in a layout manager chosen by list size, submits the list to the fragment's adapter, then
 * restores the state.
 */
package com.welvozo.squishedpea.save.view

import androidx.recyclerview.widget.LinearLayoutManager

internal class CircularIdProductsObserver(private val fragment: WeeklyAdDetailFragment) :
    (ArrayList<ViewPagerData>) -> Unit {
    override fun invoke(value: ArrayList<ViewPagerData>) {
        fragment.binding.recyclerView.apply {
            // The state is read before the manager is replaced, because the new manager starts
            // with no scroll position of its own.
            val state = layoutManager?.onSaveInstanceState()
            itemAnimator = null
            layoutManager =
                if (value.size > 1) {
                    CircularIdProductsLayoutManager(context)
                } else LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            fragment.clipCardAdapter.submitList(value)
            layoutManager?.onRestoreInstanceState(state)
        }
    }
}
