/*
 * Handles the outcome of emptying the cart. On success it marks the cart as emptied, reloads it
 * and records the empty-cart tracking event. It then sends one "remove_from_cart" analytics event
 * built from the items the fragment held before emptying. On failure it shows the error in a
 * snackbar and records the tracking event with the fail label. The item list and site location are
 * read from the fragment, so they must already be set when the success state arrives.
 */
package com.welvozo.squishedpea.cart.view

import android.os.Bundle
import com.welvozo.squishedpea.analytics.AnalyticsHelper
import com.welvozo.squishedpea.cart.CartAnalyticsHelper
import com.welvozo.squishedpea.cart.view.adapter.CartItem
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R

internal class CartFragmentObserveEmptyCartStateLambda(
    private val fragment: CartFragment
) : Function1<CartViewModel.EmptyCart, Unit> {
    override fun invoke(emptyCartState: CartViewModel.EmptyCart) {
        if (emptyCartState is CartViewModel.EmptyCart.EmptyCartSuccess) {
            fragment.viewModel.cartEmptied = true
            fragment.viewModel.loadCart()
            val analyticsPageName = fragment.getString(R.string.empty_cart_intent_click_three_empty_cart)
            val successMessage = fragment.getString(R.string.success)
            fragment.trackEmptyCart(analyticsPageName, successMessage)
            val items = fragment.itemsBeforeEmptyCart
            val location = fragment.siteLocation
            // A missing service location becomes an empty string, which keeps location_id out of
            // every item bundle.
            val locationId = fragment.viewModel.serviceLocationId.value ?: ""
            // The event value is the sum of price times quantity over all prior items; items at
            // 2.50 × 2 and 1.00 × 3 give 8.0.
            var value_param_sum = 0.0
            for (item in items) {
                // Every entry is cast to CartItem.Item, so the list must hold only item rows; any
                // other CartItem subtype throws ClassCastException here or in the loop below.
                val item_param = item as CartItem.Item
                value_param_sum = value_param_sum + item_param.cartItem.price * item_param.quantity
            }
            val item_param_arr = ArrayList<Bundle>()
            var item_param_counter = 0
            // Builds one Bundle per item with a zero-based index matching its position, so the
            // first item gets index 0 and the third gets index 2.
            for (item in items) {
                val nextIndex = item_param_counter + 1
                val cartItem = (item as CartItem.Item).cartItem
                // A null qty becomes 0, and a zero quantity leaves the quantity key out of the
                // bundle.
                val quantity = cartItem.qty ?: 0
                val bundle = Bundle()
                bundle.putString("item_id", cartItem.prodId)
                bundle.putString("item_name", cartItem.name)
                // Only the first display coupon is reported, and only when the item flags coupons
                // as available.
                if (cartItem.isCouponAvailable) {
                    val coupon = cartItem.availableDisplayCoupons?.firstOrNull()
                    if (coupon != null) {
                        bundle.putString("coupon", coupon.code)
                    }
                }
                bundle.putString("currency", "USD")
                val price = cartItem.price
                val regularPrice = cartItem.regularPrice
                // The discount is regular price minus current price and is added only when they
                // differ; regularPrice 4.99 and price 3.99 give 1.0, up to Double rounding.
                if (!price.equals(regularPrice)) {
                    bundle.putDouble("discount", regularPrice - price)
                }
                bundle.putInt("index", item_param_counter)
                bundle.putString("item_brand", cartItem.brand)
                bundle.putString("item_category", cartItem.rootCatName)
                bundle.putString("item_category5", CartAnalyticsHelper.getStockStatusLabel(cartItem.flags))
                bundle.putString("item_list_id", location)
                bundle.putString("item_list_name", location)
                bundle.putString("item_variant", CartAnalyticsHelper.getItemVariant(cartItem))
                if (locationId.length > 0) {
                    bundle.putString("location_id", locationId)
                }
                // The reported price is the regular price, not the current one.
                bundle.putDouble("price", regularPrice)
                if (quantity != 0) {
                    bundle.putInt("quantity", quantity)
                }
                item_param_arr.add(bundle)
                item_param_counter = nextIndex
            }
            // Event-level parameters: total value, fixed USD currency and the site location.
            val item_param_m = mapOf(
                "value" to value_param_sum,
                "currency" to "USD",
                "site_location" to location
            )
            AnalyticsHelper.trackEvent(item_param_m, item_param_arr, "remove_from_cart")
        } else if (emptyCartState is CartViewModel.EmptyCart.EmptyCartFailed) {
            val errorMessage = emptyCartState.errorMessage
            // The activity is cast to MainActivity for its snackbar, so the fragment must be
            // attached to a MainActivity; a null activity makes the cast throw.
            val context = fragment.activity
            (context as MainActivity).showSnackbar(errorMessage)
            val analyticsPageName = fragment.getString(R.string.empty_cart_intent_click_three_empty_cart)
            val failureMessage = fragment.getString(R.string.fail)
            fragment.trackEmptyCart(analyticsPageName, failureMessage)
        }
    }
}
