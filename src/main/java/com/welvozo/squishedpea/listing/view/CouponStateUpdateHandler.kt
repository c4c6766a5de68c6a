/*
 * Reacts to a coupon clip-state change for one row of the fragment's search results adapter. It
 * checks the position and the row type, then works out a checked flag and a fulfillment label.
 * CouponHelper then rebuilds the list with the new state, and the adapter gets that list back.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.extension.isIndexInRange

class CouponStateUpdateHandler(
    private val fragment: ProductResultsFragment,
) : (Pair<Int, CouponClipState>) -> Unit {
    override fun invoke(data: Pair<Int, CouponClipState>) {
        fragment.searchResultsAdapter.run {
            val (position, newState) = data

            // A position outside the current list ends the call with no update.
            if (!position.isIndexInRange(differ.currentList)) return

            val item = differ.currentList[position]
            if (item !is ProductListViewModel.DataItem.ProductItem) return

            // Both clipped states count as checked, and every other state is unchecked.
            val isClip = newState == CouponClipState.ClippedWithProducts || newState == CouponClipState.ClippedWithoutProducts
            val fulfillmentLabel = CouponHelper.resolveCouponFulfillment(
                couponItems,
                item.coupon?.id.orEmpty(),
                newState
            )

            val updatedDataModel = CouponHelper.updateProductListCouponState(
                currentList = differ.currentList,
                couponId = item.product.availableDisplayCoupons?.firstOrNull()?.id,
                isChecked = isClip,
                newState = newState,
                fulfillmentLabel = fulfillmentLabel
            )

            submitProductList(updatedDataModel)
        }
    }
}
