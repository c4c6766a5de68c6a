/*
 * Sends a checkbox's new checked state to one of two fragments, picking the target by the mode
 * fixed at construction. The fragment is cast to the concrete type that mode expects, so callers
 * must pair modes 0 and 1 with a GiftCardFragment and any other mode with a
 * CheckoutSummaryFragment, or the cast throws on the first check change.
 */
package com.welvozo.squishedpea.checkout.view

import android.widget.CompoundButton
import com.welvozo.squishedpea.view.BaseFragment

/**
 * Checked-change listener; modes 0 and 1 update the gift card amount,
 * any other mode stores the state on the checkout view model.
 */
class CheckboxChangeListener(
    val fragment: BaseFragment<*>,
    val mode: Int
) : CompoundButton.OnCheckedChangeListener {
    
    companion object {
        const val GIFT_CARD_FULL_BALANCE = 0
        const val GIFT_CARD_PARTIAL_BALANCE = 1
    }
    
    /**
     * buttonView may be null and is passed on unchanged to the gift card fragment; the summary
     * path ignores it and keeps only isChecked.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (mode) {
            GIFT_CARD_FULL_BALANCE -> {
                (fragment as GiftCardFragment).updateAppliedAmount(buttonView, isChecked)
            }
            
            GIFT_CARD_PARTIAL_BALANCE -> {
                (fragment as GiftCardFragment).updateAppliedAmount(buttonView, isChecked)
            }
            
            else -> {
                (fragment as CheckoutSummaryFragment).checkoutViewModel.isOrderPreviewLoaded = isChecked
            }
        }
    }
}
