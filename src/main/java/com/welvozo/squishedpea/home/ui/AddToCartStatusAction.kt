/*
 * Reacts to add-to-cart outcomes on the home screen. A successful quantity update refreshes the
 * shared cart, and a failed update tells the carousel adapter which position failed.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.save.data.model.AddToCartStatus

internal class AddToCartStatusAction(private val fragment: HomeFragment) :
    Function1<AddToCartStatus, Unit> {
    override fun invoke(addToCartStatus: AddToCartStatus) {
        if (addToCartStatus is AddToCartStatus.UpdateQtySuccess) {
            fragment.mainActivityViewModel.refreshCart()
        } else if (addToCartStatus is AddToCartStatus.UpdateFailed) {
            fragment.pastPurchaseCarouselAdapter.onUpdateFailed(addToCartStatus.position)
        }

    }

}
