package com.welvozo.squishedpea.listing.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.save.data.model.AddToCartStatus
import kotlinx.coroutines.launch

internal suspend fun ProductDetailViewModel.addToCartSuspend(
    // @param quantityToUpdate the final quantity
    // @param previousQuantity the previous quantity
    // @param productId the product ID
    // @param cartID the basketId
    // @param position the item position
    previousQuantity: Int,
    quantityToUpdate: Int,
    productId: String,
    cartID: String,
    position: Int
) {
    // A zero target quantity is treated as one more than the previous quantity. For example,
    // previous 2 and requested 0 gives 3.
    var quantity = quantityToUpdate
    if (quantity == 0) {
        quantity = previousQuantity + 1
    }
    val cartUpdateMessage = cart.updateItem(productId, quantity, cartID)
    val itemCount = cart.cartDetails?.cartItemCount
    // An unknown item count counts as within the limit. A count of 100 or more takes the rollback
    // branch below.
    if (itemCount == null || itemCount <= 99) {
        // A null update message skips both the update handling and the sponsored tracking.
        if (cartUpdateMessage != null) {
            ProductDetailViewModel.handleCartUpdate(
                this,
                cartUpdateMessage,
                quantity,
                previousQuantity,
                position,
            )
            // Track the sponsored product add to cart
            viewModelScope.launch {
                // Tracking runs in its own coroutine, so this function does not wait for it.
                trackSponsoredProductAddToCart(position)
            }
        }
    } else {
        // Over the limit: restore the previous quantity and report the failure
        cart.updateItem(productId, previousQuantity, user.basketId)
        // The failure is published both to this view model's event and on the shared event bus.
        addToCartStatusEvent.value =
            AddToCartStatus.UpdateFailed(previousQuantity, position)
        cartRepository.memStore.put(
            AddToCartStatus.UpdateFailed(
                previousQuantity,
                position
            ), "CartRepository:AddToCartStatus"
        )
        emitPair("EMPTY", "Order total has exceeded the allowable maximum.", messageFlow)
    }
}
