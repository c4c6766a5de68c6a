package com.welvozo.squishedpea.checkout.view

import androidx.core.view.isVisible
import com.welvozo.squishedpea.R

// Shows or hides the SNAP name and sets the matching SNAP action label
class SnapNameObserver(
    private val fragment: CheckoutSummaryFragment
) : (Boolean) -> Unit {
    /**
     * True shows the SNAP name with the apply label; false hides it and offers adding an EBT card.
     */
    override fun invoke(isSnapNameSelectedOrFSA: Boolean) {
        fragment.binding.includeCheckoutMethodSnap.apply {
            snapName.isVisible = isSnapNameSelectedOrFSA
            methodSnap.text =
                if (isSnapNameSelectedOrFSA) fragment.getString(R.string.apply_snap_benefits) else fragment.getString(
                    R.string.add_ebt_card
                )
        }
    }
}
