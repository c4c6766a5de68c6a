/*
 * Turns add-to-cart status updates into home-screen reactions. A successful quantity update
 * notifies the main activity's view model, and a failed update tells the fragment's
 * sponsored-product adapter which row failed. Every other status is ignored.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.save.data.model.AddToCartStatus
import kotlin.jvm.functions.Function1

class AddToCartStatusCallback(
    private val homeFragment: HomeFragment,
) : Function1<AddToCartStatus, Unit?> {
    override operator fun invoke(status: AddToCartStatus) {
        when (status) {
            is AddToCartStatus.UpdateQtySuccess -> {
                homeFragment.mainActivityViewModel.onQuantityUpdated()
            }

            is AddToCartStatus.UpdateFailed -> {
                homeFragment.sponsoredProductAdapter.onUpdateFailed(status.position)
            }

            else -> {}
        }
    }
}
