/*
 * Wraps the cart remote data source so that most calls run against the signed-in user's basket id,
 * and keeps the latest cart in a replayed shared flow. Cart fetches and successful item updates or
 * deletions push cart details into that flow, and each new collector of cartDetails first receives
 * the most recent value. Ten of the calls switch to the injected dispatcher, while getCartItems,
 * getProductSubstitutions, setProductSubstitutions and the two-argument
 * updateProductSubstitutionPreference run in the caller's context. Preference updates turn server
 * result strings into booleans, and a successful primary-basket change refreshes the user's data.
 */
package com.welvozo.squishedpea.cart.data.model.repository

import com.welvozo.squishedpea.AccountProgressQuery
import com.welvozo.squishedpea.GetProductSubstitutionsQuery
import com.welvozo.squishedpea.UpdateCartItemsMutation
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.cart.data.datasource.CartRemoteDataSource
import com.welvozo.squishedpea.fragment.CartDetails
import com.welvozo.squishedpea.fragment.CartUpdateMessages
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.listing.data.model.copyWithIndex
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.login.model.datamodel.datasource.UserProfileRemoteDataSource
import com.welvozo.squishedpea.type.CartItem
import com.welvozo.squishedpea.type.ProductSubstitutionPref
import com.welvozo.squishedpea.type.SubstituteType
import com.welvozo.squishedpea.utils.MemStore
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

@Singleton
open class CartRepository(
    private val cartRemoteDataSource: CartRemoteDataSource,
    private val userProfileRemoteDataSource: UserProfileRemoteDataSource,
    private val user: User,
    @Suppress("unused") val memStore: MemStore,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails for lack of buffer space; each emission,
     * null included, replaces the replayed cart.
     */
    private val mutableCartDetails = MutableSharedFlow<CartDetails?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val cartDetails: SharedFlow<CartDetails?> = mutableCartDetails.asSharedFlow()

    /**
     * Both flags pass to the data source unchanged; without a basket id no request is made.
     */
    open suspend fun getCartItems(isForceRefresh: Boolean, isLoadProducts: Boolean) {
        val cartDetails = user.basketId?.let { id ->
            cartRemoteDataSource.getCartItems(isForceRefresh, isLoadProducts, id)
        }

        // Emits null when there is no basket id, so collectors see an empty cart rather than
        // keeping a stale one; a fetch cancelled with its caller (its screen closed) emits nothing.
        if (currentCoroutineContext().isActive) mutableCartDetails.tryEmit(cartDetails)
    }

    suspend fun getPaymentStatus(): PeapodResult<AccountProgressQuery.AccountProgress> = withContext(dispatcher) {
        cartRemoteDataSource.getAccountProgress(user.userId)
    }

    suspend fun addOrDeleteCartItemNote(productId: String, note: String): PeapodResult<String> {
        return withContext(dispatcher) {
            // With no basket id, the request still goes out with orEmpty in place of the id,
            // unlike deleteCartItem, which skips the call.
            val basketId = user.basketId.orEmpty()
            cartRemoteDataSource.addOrDeleteCartItemNote(basketId, note, productId)
        }
    }

    /**
     * Returns null with no request when there is no basket id; otherwise the first update message
     * is returned whatever its code.
     */
    suspend fun deleteCartItem(productId: String): CartUpdateMessages? = withContext(dispatcher) {
        user.basketId?.let { id ->
            val response = cartRemoteDataSource.deleteCartItems(productId, id)

            val cartUpdateMessages = response?.cartMessages?.firstOrNull()?.fragments?.cartUpdateMessages

            // Only a "SUCCESS" code publishes the returned cart; the blank check is already
            // covered by the equality.
            if (!cartUpdateMessages?.code.isNullOrBlank() && cartUpdateMessages?.code == "SUCCESS") {
                mutableCartDetails.tryEmit(response?.cart?.fragments?.cartDetails)
            }

            cartUpdateMessages
        }
    }

    suspend fun emptyCartItems(): PeapodResult<String> = withContext(dispatcher) {
        val basketId = user.basketId.orEmpty()

        cartRemoteDataSource.emptyCartItems(basketId)
    }

    /**
     * Forces a fresh cart read without products to learn current quantities; this read is not
     * published to the cart flow.
     */
    suspend fun generateUpdatedProduct(product: ProductData): ProductData = withContext(dispatcher) {
        val cartData = user.basketId?.let { id ->
            cartRemoteDataSource.getCartItems(true, false, id)
        }

        // Keyed by prodId, so a repeated prodId keeps the last quantity seen, and a null qty is
        // stored as 0.
        val cartItems = hashMapOf<String?, Int>()

        cartData?.cartItems?.forEach { node ->
            node?.fragments?.cartItem?.let { cartItem ->
                cartItems[cartItem.prodId] = if (cartItem.qty != null) cartItem.qty else 0
            }
        }

        // For example, if the cart holds the product with qty 3, copyWithIndex(3) builds the
        // result; a product not in the cart comes back unchanged.
        cartItems[product.prodId]?.let {
            product.copyWithIndex(it)
        } ?: product
    }

    suspend fun getProductSubstitutions(
        basketId: String,
        productId: String,
        orderId: String,
        cartItem: CartItem
    ): List<GetProductSubstitutionsQuery.ProductSubstitution> {
        // Any result other than Success becomes an empty list, and null entries in a successful
        // list are dropped.
        return when (
            val peapodResult = cartRemoteDataSource.getProductSubstitutions(
                basketId,
                productId,
                orderId,
                cartItem
            )
        ) {
            is PeapodResult.Success -> peapodResult.data.filterNotNull()
            else -> emptyList()
        }
    }

    suspend fun setPrimaryBasketId(id: String): Boolean = withContext(dispatcher) {
        // Compared ignoring case; a null response makes the code null, and null.equals returns
        // false, so user data is fetched again only on "UPDATED".
        cartRemoteDataSource.setPrimaryBasketId(id)?.code.equals("UPDATED", true).also {
            if (it) user.fetchData()
        }
    }

    suspend fun setProductSubstitutions(
        basketId: String,
        productId: String,
        substituteProductId: String,
        substituteType: SubstituteType
    ): Boolean {
        // The code is compared as the string "200"; a null response gives false.
        return cartRemoteDataSource.setProductSubstitutions(
            cartId = basketId,
            cartItemId = productId,
            productId = substituteProductId,
            substituteType = substituteType
        )?.code == "200"
    }

    suspend fun updateCartItems(items: List<CartItem>): List<UpdateCartItemsMutation.CartMessage?>? = withContext(dispatcher) {
        val response = user.basketId?.let { id ->
            cartRemoteDataSource.updateCartItems(id, items)
        }

        val cartMessages = response?.cartMessages

        // An empty or null message list publishes nothing and is returned as is; no basket id also
        // returns null.
        if (!cartMessages.isNullOrEmpty()) {
            var isSuccess = false
            // Publishes the cart if any one message says "SUCCESS", so with codes ERROR then
            // SUCCESS the cart is still emitted.
            cartMessages.forEach {
                val code = it?.fragments?.cartUpdateMessages?.code

                if (!code.isNullOrBlank() && code == "SUCCESS") {
                    isSuccess = true
                }
            }

            if (isSuccess) {
                mutableCartDetails.tryEmit(response?.cart?.fragments?.cartDetails)
            }
        }

        cartMessages
    }

    // sends the given value; returns it when the update succeeded, its negation otherwise
    suspend fun updateCartSubstitutionPreference(alreadyChecked: Boolean): Boolean = withContext(dispatcher) {
        val result = cartRemoteDataSource.updateCartSubstitutionPreference(
            shoppingListId = user.basketId.orEmpty(),
            productSubsPreference = alreadyChecked
        )
        // A null response counts as failure, so the negated value comes back.
        if (result?.result == "CART_PREFERENCE_UPDATED") {
            alreadyChecked
        } else {
            !alreadyChecked
        }
    }

    // if response.code is PROD_SUB_PRODUCT_TRUE return true
    // if response.code is PROD_SUB_PRODUCT_NONE return default (global) user preference
    // otherwise return false
    suspend fun updateProductSubstitutionPreference(productId: String): Boolean = withContext(dispatcher) {
        // Uses the data source's single-argument overload, which reports the stored product
        // preference rather than setting one.
        val productSubPref = cartRemoteDataSource.updateProductSubstitutionPreference(productId = productId)

        if (productSubPref?.result == "SUCCESS" && productSubPref.code != null) {
            when (productSubPref.code) {
                ProductSubstitutionPref.PROD_SUB_PRODUCT_TRUE ->
                    // confirming that the user asked to substitute
                    true
                // A missing or non-Boolean profile value falls back to false.
                ProductSubstitutionPref.PROD_SUB_PRODUCT_NONE -> {
                    // returning global preference
                    (userProfileRemoteDataSource.getUserSubstitutionPreference()?.value as? Boolean) ?: false
                }
                else ->
                    // confirming that the user doesn't want to substitute
                    false
            }
        } else {
            // no successful result or no preference: return "no substitution"
            false
        }
    }

    // sends the given value; returns it when the update succeeded, its negation otherwise
    suspend fun updateProductSubstitutionPreference(productId: String, alreadyChecked: Boolean): Boolean {
        val result = cartRemoteDataSource.updateProductSubstitutionPreference(
            primaryProductId = productId,
            allowSubstitution = alreadyChecked
        )
        // Success here is the plain "SUCCESS" result, not the cart-level
        // "CART_PREFERENCE_UPDATED".
        return if (result?.result == "SUCCESS") {
            alreadyChecked
        } else {
            !alreadyChecked
        }
    }

    suspend fun updateCartItem(basketId: String?, productId: String, quantity: Int): UpdateCartItemsMutation.UpdateCartItemsV2? = withContext(dispatcher) {
        // A differing basket is first made primary; its Boolean result is ignored, so the item
        // update runs even if the switch fails.
        if (user.basketId != basketId && basketId != null) {
            setPrimaryBasketId(basketId)
        }

        // A null basketId makes no request and returns null.
        val updateCartItemsV2 = basketId?.let { id ->
            cartRemoteDataSource.updateCartItems(id, listOf(CartItem(productId, quantity)))
        }

        // Only the first message decides whether the cart is published, unlike updateCartItems,
        // which checks every message.
        val cartMessages = updateCartItemsV2?.cartMessages?.firstOrNull()
        val updateMessages = cartMessages?.fragments?.cartUpdateMessages

        if (!updateMessages?.code.isNullOrBlank() && updateMessages?.code == "SUCCESS") {
            mutableCartDetails.tryEmit(updateCartItemsV2?.cart?.fragments?.cartDetails)
        }

        updateCartItemsV2
    }
}
