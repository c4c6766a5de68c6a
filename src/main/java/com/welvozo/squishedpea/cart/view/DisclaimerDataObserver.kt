/*
 * Updates both cart disclaimers when CMS bundle data arrives: the substitution disclaimer held on
 * the list's count row, and the disclaimer text view. The service type selects both texts, and the
 * substitution text also depends on the count row's substitutionsAllowed flag.
 */
package com.welvozo.squishedpea.cart.view

import android.view.View
import com.welvozo.squishedpea.cart.utils.CartUtil
import com.welvozo.squishedpea.cart.view.adapter.CartItem
import com.welvozo.squishedpea.common.cms.data.model.CMSResourceBundleData
import com.welvozo.squishedpea.databinding.FragmentCartBinding
import com.welvozo.squishedpea.utils.extension.isValidIndex

internal class DisclaimerDataObserver(private var fragment: CartFragment) : (Any) -> Unit {

    override fun invoke(bundleData: Any): Unit {
        val data = bundleData as CMSResourceBundleData
        // The mode comes from the first count row in the current list and defaults to false when
        // there is none.
        val substitutionsAllowedMode = fragment.adapter.differ.currentList
            .filterIsInstance<CartItem.Count>()
            .firstOrNull()
            ?.substitutionsAllowed ?: false
        val substitutionDisclaimerModel = CartUtil.getBundleTextForMode(
            fragment.checkoutViewModel.substitutionDisclaimerModel.substitutionsAllowedModeDisclaimer,
            substitutionsAllowedMode,
            fragment.cartViewModel.serviceType
        )
        // Refresh the disclaimer shown on the count row of the cart list
        val index = fragment.adapter.differ.currentList.indexOfFirst { it is CartItem.Count }
        // The index is -1 when no count row exists, and the update is skipped then;
        // notifyItemChanged rebinds just that row after its model is changed in place.
        if (index.isValidIndex(fragment.adapter.differ.currentList)) {
            val substitutionDisclaimer =
                fragment.adapter.getItem(index)
            if (substitutionDisclaimer is CartItem.Count) {
                substitutionDisclaimer.substitutionDisclaimer = substitutionDisclaimerModel
                fragment.adapter.notifyItemChanged(index)
            }
        }
        val bundleText = CartUtil.getBundleText(
            data,
            fragment.cartViewModel.serviceType
        )
        (fragment.binding as FragmentCartBinding).disclaimerLayout.txtDisclaimer.run {
            text = bundleText
            // An empty bundle text hides the view with GONE, so it takes no layout space.
            visibility =
                if (bundleText.length > 0)
                    View.VISIBLE
                else
                    View.GONE
        }
        return
    }
}
