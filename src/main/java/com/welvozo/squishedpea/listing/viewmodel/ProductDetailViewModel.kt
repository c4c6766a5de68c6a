package com.welvozo.squishedpea.listing.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.cart.helper.Cart
import com.welvozo.squishedpea.login.helper.User
import com.norlelin.data.repository.QuotientElevaateRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ProductDetailViewModel @Inject constructor(
    val user: User,
    private val quotientRepository: QuotientElevaateRepository,
    val cart: Cart,
) : BaseViewModel() {

    /**
     * Removes the requested quantity of a product from cart.
     *
     * When the requested quantity is 0, it removes one item from cart.
     *
     * @param itemIndex The current quantity of the item in cart
     * @param productId Product Id
     */
    fun removeFromCart(
        itemIndex: Int,
        requestedQuantity: Int,
        productId: String,
        position: Int
    ) {
        viewModelScope.launch {
            // A requestedQuantity of 0 means "one fewer than now", e.g. itemIndex 3 gives 2;
            // itemIndex 1 gives 0.
            val updateQuantity = if (requestedQuantity == 0)
                itemIndex - 1
            else
                requestedQuantity

            // Update item through API
            val cartUpdateMessages = if (updateQuantity > 0) {
                cart.updateItemQuantity(
                    pid = productId,
                    quantity = updateQuantity,
                    weeklyOrderId = user.basketId
                )
            } else {
                cart.removeItem(
                    pid = productId
                )
            }

            // A null result skips both the local state update and the tracking call.
            cartUpdateMessages?.let {
                // Apply updates to local state
                handleCartUpdate(
                    it,
                    updateQuantity,
                    itemIndex,
                    position
                )

                // Notify quotient manager for analysis
                trackSponsoredProductRemoveFromCart(position)
            }
        }
    }

    /**
     *  Tracks add to cart of a sponsored product
     */
    fun trackSponsoredProductAddToCart(position: Int) {
        viewModelScope.launch {
            // Tracking needs the product loaded into productData; without it nothing is sent.
            val product = productData ?: return@launch

            // Products without sponsored info are tracked as well
            if (product.hasElevaateSponsoredInfo == false) return@launch

            quotientRepository.trackProductAddToCart(
                searchSessionId = "",
                product = product,
                position = position,
                ruleId = sponsoredRuleId
            )
        }
    }

    /**
     *  Tracks remove from cart of a sponsored product
     */
    private fun trackSponsoredProductRemoveFromCart(position: Int) {
        viewModelScope.launch {
            // Same rule as add-to-cart: nothing is sent until productData is set.
            val product = productData ?: return@launch

            // Products without sponsored info are tracked as well
            if (product.hasElevaateSponsoredInfo == false) return@launch

            quotientRepository.trackProductRemoveFromCart(
                searchSessionId = "",
                product = product,
                position = position,
                ruleId = sponsoredRuleId
            )
        }
    }
}
