package com.welvozo.squishedpea.shop.viewmodel

import com.welvozo.squishedpea.shop.viewmodel.ShoppingListViewModel.KebabMenuOptionStatus
import com.welvozo.squishedpea.shop.viewmodel.ShoppingListViewModel.ProgressState
import com.welvozo.squishedpea.type.CartItem
import com.welvozo.squishedpea.utils.extension.isValidIndex
import com.welvozo.squishedpea.utils.nullSafeString

/**
 * Adds items to the cart.
 *
 * It adds the new ProductData to the existing cart list, updates them, and finally
 * sends an event with the current applying status.
 *
 * @param cartItems The list of items to be added to the cart.
 * @param productName The name of the product being added.
 * @param count The number of items being added.
 */
private suspend fun ShoppingListViewModel.applyCartListItems(
    cartItems: List<CartItem>,
    productName: String,
    count: Int,
) {
    addProductStatusEvent.value = KebabMenuOptionStatus.Loading

    // Quantity of each product currently in the cart.
    val localQuantityMap = HashMap<String?, Int>()
    // Snapshot of cart quantities taken before any changes; a null quantity counts as 0.
    cart.cartDetails?.cartItems?.forEach { cartItem ->
        cartItem?.fragments?.cartItem?.let { localQuantityMap[it.prodId] = it.quantity ?: 0 }
    }

    // Convert the incoming cartItems to a mutable list.
    val mutableCartItems = cartItems.toMutableList()

    // Clear the list of items that will be newly added for this operation.
    addToCartItems.clear()

    cartItems.forEachIndexed { index, item ->
        if (index.isValidIndex(mutableCartItems)) {
            val indexedCartItemsProdId: List<String>? = cart.cartDetails?.cartItems?.mapNotNull { cartItem ->
                cartItem?.fragments?.cartItem?.prodId
            }
            // When the cart details are null nothing is treated as addable, so every item goes
            // through the quantity-check branch.
            val isAddable = indexedCartItemsProdId != null && item.productId !in indexedCartItemsProdId

            if (isAddable) {
                val newProductId = item.productId
                val newQty = item.quantity

                // May be null when the product was never removed; the null is still added to
                // addToCartItems.
                val removedItem = removedItems.firstOrNull { it?.prodId == newProductId }

                addToCartItems.add(removedItem)

                val localCartQty = localQuantityMap.getOrDefault(newProductId, 0)
                // Adds to any quantity already held; for a product not yet in the cart this is 0 +
                // newQty.
                val totalQty = localCartQty + newQty

                mutableCartItems[index] = CartItem(productId = newProductId, quantity = totalQty)
            }
            // For previously added products, which may be already exist in the cart but listed in the actual list.
            else {
                // If the saved quantity differs from the requested one, the cart's current
                // quantity replaces the requested value, so a cart quantity of 2 and a request of
                // 5 send 2.
                val savedQty = cart.quantityByProductId().getOrDefault(item.productId, 0)
                val isQtyChanged = savedQty != item.quantity

                if (isQtyChanged) {
                    val newQty = localQuantityMap.getOrDefault(item.productId, 0)
                    mutableCartItems[index] = CartItem(productId = item.productId, newQty)
                }
            }
        }
    }

    // Items that were neither addable nor changed are sent exactly as they were passed in.
    val response = cart.cartRepository.updateCartItems(itemsToUpdate = mutableCartItems.toMutableList())
    response?.let { cartUpdateMessage ->
        progressState.value = ProgressState.Content
        // A null response or an empty message list is reported as a failure below.
        if (cartUpdateMessage.isNotEmpty()) {
            cartUpdateMessage.firstOrNull()?.fragments?.cartUpdateMessages?.let { messages ->
                val code = messages.code
                if (code == "SUCCESS") {
                    addProductStatusEvent.value = KebabMenuOptionStatus.AddProductSuccess(
                        addToCartItems,
                        productName,
                        count
                    )
                } else {
                    addProductStatusEvent.value = KebabMenuOptionStatus.AddProductFailed(code.nullSafeString())
                }

                // Only the first message is checked; any code other than "SUCCESS" is reported as
                // a failure.
                return
            }
        }
    }
    addProductStatusEvent.value = KebabMenuOptionStatus.AddProductFailed("")
}
