/*
 * Reacts to add-to-cart status updates for the similar-products list. A quantity update success
 * has the product view model rewrite the item at status.position, resubmits the list, and vibrates
 * when the new quantity is 1. A failure redraws that row and logs it. Every status, including any
 * other kind, then refreshes the cart badge count.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.save.data.model.AddToCartStatus
import com.welvozo.squishedpea.utils.Utility
import timber.log.Timber

class SetupSimilarProductListCartStatus(
    private val fragment: ProductOutOfStockFragment
) : Function1<AddToCartStatus, Unit> {
    override fun invoke(status: AddToCartStatus) {
        if (status is AddToCartStatus.UpdateQtySuccess) {
            val adapterData = fragment.productOOSAdapter.currentList
            // An empty list is skipped, since there is no row to update.
            if (adapterData.isNotEmpty()) {
                val updatedList = fragment.productViewModel
                    .updateProductItemCoupon(status.position, status.qty, adapterData, false)
                fragment.productOOSAdapter.submitList(updatedList)
            }
            if (status.qty == 1) {
                Utility.vibrate(fragment.requireContext())
            }
        } else if (status is AddToCartStatus.UpdateFailed) {
            fragment.productOOSAdapter.notifyItemChanged(status.position)
            Timber.e("Error Update Failed, when notifying item changed for cart quantity at " + status.position)
        }

        fragment.mainActivityViewModel.setNumberOfCartItemsForBadge()
    }
}
