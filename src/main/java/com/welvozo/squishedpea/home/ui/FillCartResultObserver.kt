/*
 * Reacts to the outcome of a fill-cart request, which arrives as a nullable triple of success
 * flag, products and cart price. On success it refreshes the cart and the cart badge count. Only
 * when a price is present does it build one analytics bundle per product and send a single
 * add_to_cart event. On failure it shows an error dialog instead. Either way it clears
 * fillCartEvent at the end, and a null triple is ignored entirely.
 */
package com.welvozo.squishedpea.home.ui

import android.os.Bundle
import com.welvozo.squishedpea.analytics.AnalyticsHelper
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

internal class FillCartResultObserver(
    private val homeFragment: HomeFragment
) : Function1<Triple<Boolean, List<ProductData?>, Double?>?, Unit> {
    override fun invoke(booleanListDataTriple: Triple<Boolean, List<ProductData?>, Double?>?) {
        if (booleanListDataTriple != null) {
            if (booleanListDataTriple.first) {
                homeFragment.cartViewModel.refresh()
                homeFragment.mainActivityViewModel.setNumberOfCartItemsForBadge()
                val cartPrice = booleanListDataTriple.third
                // Without a price no analytics event is sent, but the cart and badge have already
                // been refreshed above.
                if (cartPrice != null) {
                    val amount = cartPrice
                    val products = booleanListDataTriple.second
                    val btnFillCartText: String =
                        homeFragment.getString(R.string.analytics_home_tab_fill_cart)
                    // Falls back to an empty basket id when userData or its basketId is null.
                    val basketId =
                        homeFragment.homeViewModel.userData.value?.basketId ?: ""
                    val transactionId =
                        homeFragment.orderStatusViewModel.transactionId
                    val storeId = homeFragment.homeViewModel.userId
                    val bundles =
                        ArrayList<Bundle>()
                    // Null entries in the list still produce a bundle, with null product fields
                    // and no price key.
                    for (product in products) {
                        val bundle =
                            Bundle()
                        bundle.putString("item_id", product?.prodId)
                        bundle.putString("item_name", product?.name)
                        bundle.putString("currency", "USD")
                        // A discount is added only when the two prices differ, for example
                        // regularPrice 5.49 and price 4.00 give "1.49". Two null products compare
                        // equal, so they get no discount.
                        if (product?.price != product?.regularPrice) {
                            val discount =
                                String.format("%.2f", product!!.regularPrice - product.price)
                            bundle.putString("discount", discount)
                        }
                        bundle.putInt("index", 1)
                        bundle.putString("item_brand", product?.brand)
                        bundle.putString("item_category", product?.rootCatName)
                        bundle.putString("item_category2", product?.subcatName)

                        val flags = product?.flags
                        val sb =
                            StringBuilder("")
                        // Only the first matching flag is recorded, checked in the order new
                        // arrival, sale, out of stock, long-term out of stock. For example, a
                        // product flagged both sale and outOfStock gets "on sale". With no flag
                        // set the builder stays empty.
                        if (flags?.newArrival == true) {
                            sb.append("new arrival")
                        } else if (flags?.sale == true) {
                            sb.append("on sale")
                        } else if (flags?.outOfStock == true) {
                            sb.append("out of stock")
                        } else if (flags?.longTermOutOfStock == true) {
                            sb.append("long term out of stock")
                        }
                        bundle.putString("item_category5", nullSafeString(sb))

                        bundle.putString("item_list_id", btnFillCartText)
                        bundle.putString("item_list_name", btnFillCartText)
                        // location_id is left out of the bundle when the store id is empty.
                        if (storeId.isNotEmpty()) {
                            bundle.putString("location_id", storeId)
                        }
                        if (product != null) {
                            // The item price is the regular price, not the sale price; the
                            // difference travels in the discount key.
                            bundle.putDouble("price", product.regularPrice)
                        }
                        bundle.putInt("quantity", 1)
                        bundles.add(bundle)
                    }
                    // The event value is the cart price from the triple, not a sum of the item
                    // prices.
                    val eventData =
                        hashMapOf(
                            "currency" to "USD",
                            "value" to amount,
                            "site_location" to btnFillCartText,
                            "basket_id" to basketId,
                            "transaction_id" to transactionId,
                            "items" to bundles
                        )
                    AnalyticsHelper.trackEvent(
                        eventData,
                        emptyList(),
                        "add_to_cart"
                    )
                }
            } else {
                // The failure path uses only fixed string resources and ignores the products and
                // price in the triple.
                var contentString: String = ""
                val contentResId =
                    R.string.please_try_again
                val title: String =
                    homeFragment.getString(R.string.error_fill_cart)
                contentString = homeFragment.getString(contentResId)
                val positivePrimaryButtonText: String =
                    homeFragment.getString(R.string.ok_uppercase)
                val fillCartErrorAlertDialog =
                    ContentHomeDialog(
                        title, contentString, positivePrimaryButtonText
                    )
                fillCartErrorAlertDialog.show(
                    homeFragment.childFragmentManager,
                    "HomeTimeSlotSelectorAlertDialog"
                )
            }
            // Clears the event so the same result is not handled again; the null stored here is
            // skipped by the check at the top.
            homeFragment.pastPurchasesViewModel.fillCartEvent.value = null
        }
    }
}
