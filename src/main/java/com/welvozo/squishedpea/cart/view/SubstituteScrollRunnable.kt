/*
 * Smooth-scrolls the substitution list to a stored position when run, but only while that position
 * lies within the adapter's current list and the fragment still has its binding and recycler view;
 * otherwise run does nothing.
 */
package com.welvozo.squishedpea.cart.view

import com.welvozo.squishedpea.cart.view.adapter.SubstituteSelectionAdapter
import com.welvozo.squishedpea.utils.extension.isIndexInRange

class SubstituteScrollRunnable(
    private val adapter: SubstituteSelectionAdapter,
    private val position: Int,
    private val fragment: SubstituteSelectionDialogFragment,
) : Runnable {

    override fun run() {
        if (isIndexInRange(index = position, list = adapter.currentList)) {
            fragment.binding?.rvSubstitutionOptions?.smoothScrollToPosition(position)
        }
    }
}
