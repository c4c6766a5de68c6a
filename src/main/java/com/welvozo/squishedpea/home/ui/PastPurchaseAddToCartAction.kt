/*
 * Handles an add-to-cart tap in the home past-purchase carousel. If the user has no orders before
 * cutoff, or canStartNewOrder() returns false, the item goes straight into the cart and the home
 * source is reported as cart. Otherwise AddToOrderDialogFragment is shown with the existing
 * orders, the tap's arguments and a listener taken from the fragment.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel
import com.welvozo.squishedpea.utils.extension.isValidIndex
import com.welvozo.squishedpea.customviews.AddToOrderDialogFragment

internal class PastPurchaseAddToCartAction(private val fragment: HomeFragment) :
    Function6<String, String, String, Int, Int, Int, Unit> {
    override fun invoke(prodId: String, couponId: String, bmsmId: String, position: Int, indexPosition: Int, weightInPounds: Int) {
        val ordersInfo = fragment.orderStatusViewModel.ordersList.value?.ordersBeforeCutoff

        // Null and empty take the same branch. For example, a null ordersList.value gives a null
        // ordersInfo, which leads to the direct cart path.
        if (ordersInfo.isNullOrEmpty()) {
            fragment.pastPurchasesViewModel.addToCartFromPastPurchases(
                prodId = prodId,
                couponId = couponId,
                bmsmPodId = bmsmId,
                parentPosition = position,
                indexPosition = indexPosition,
                weightInPounds = weightInPounds
            )

            fragment.reportHomeSource("cart")
        } else {
            val it = fragment.pastPurchaseCarouselAdapter.currentList
            // indexPosition indexes the adapter's current list. When it is out of range, the tap
            // is dropped with no cart change and no report.
            if (!isValidIndex(indexPosition, it)) {
                return
            }

            val dataItem = fragment.pastPurchaseCarouselAdapter.currentList[indexPosition]
            // The cast expects a past-purchase product item at that index. Its product is
            // rewrapped as a listing product item, with 0 as the second argument, for the dialog.
            val productDataItem = ProductListViewModel.DataItem.ProductItem(
                (dataItem as PastPurchasesListViewModel.DataItem.ProductItem).product,
                0
            )

            if (fragment.orderStatusViewModel.canStartNewOrder()) {
                val addToOrderListener = fragment.getAddToOrderListeners(true)
                val parentFragmentManager = fragment.parentFragmentManager
                AddToOrderDialogFragment.show(
                    ordersInfo = ordersInfo,
                    prodId = prodId,
                    couponId = couponId,
                    bmsmId = bmsmId,
                    parentPosition = position,
                    indexPosition = indexPosition,
                    weightInPounds = weightInPounds,
                    productItem = productDataItem,
                    parentFragmentManager = parentFragmentManager,
                    listener = addToOrderListener
                )
            } else {
                // This is the same call and report as the no-orders path, with identical
                // arguments.
                fragment.pastPurchasesViewModel.addToCartFromPastPurchases(
                    prodId = prodId,
                    couponId = couponId,
                    bmsmPodId = bmsmId,
                    parentPosition = position,
                    indexPosition = indexPosition,
                    weightInPounds = weightInPounds
                )

                fragment.reportHomeSource("cart")
            }
        }

    }

}
