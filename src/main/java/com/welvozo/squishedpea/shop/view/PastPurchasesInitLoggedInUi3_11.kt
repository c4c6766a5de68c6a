/*
 * Reacts to add-to-cart results: a quantity-update success refreshes the cart badge count through
 * the main activity view model, and a failure has the cart view model show an error at the failed
 * position.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.save.data.model.AddToCartStatus
import kotlin.jvm.functions.Function1

internal class PastPurchasesInitLoggedInUi3_11(private val fragment: PastPurchasesFragment) :
    Function1<AddToCartStatus, Unit> {
    override fun invoke(status: AddToCartStatus) {
        when (status) {
            is AddToCartStatus.UpdateQtySuccess -> {
                fragment.mainActivityViewModel.value.setNumberOfCartItemsForBadge()
            }
            is AddToCartStatus.UpdateFailed -> {
                fragment.cartViewModel().showUpdateError(status.position)
            }
        }
    }
}
