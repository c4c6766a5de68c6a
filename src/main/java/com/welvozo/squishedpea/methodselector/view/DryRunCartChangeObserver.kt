/*
 * Handles the result Bundle of the cart-change confirmation. When CART_CHANGE_CONFIRMED is true,
 * it logs a Firebase remove-from-cart event for the view model's removedCartItems, tracks the
 * confirm action and then either cancels the order or continues the method submission. When the
 * flag is false or absent, since getBoolean then returns false, only the cancel action is tracked.
 * One item Bundle is built per removed item, and all of them are attached to a shared base Bundle
 * under ITEMS before a single event is logged.
 */
package com.welvozo.squishedpea.methodselector.view

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.welvozo.squishedpea.utils.FirebaseAnalyticsHelper
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

internal class DryRunCartChangeObserver( private val fragment: MethodSelectorFragment) :
    (Any) -> Unit {
    override fun invoke(it: Any) {
        it as Bundle
        val confirmed = it.getBoolean("CART_CHANGE_CONFIRMED")
        if (confirmed) {
            fragment.apply {
                methodSelectorViewModel.run {
                    val siteLocation = getString(R.string.str_cart)

                    val removedItems = removedCartItems
                    val userAccount = user
                    nullSafeString(userAccount.basketId)
                    val serviceLocationProperty =
                        userAccount
                            .userProfile
                            ?.refData
                            ?.deliveryServiceLocation
                            ?.storeNumber

                    // locationId comes from the delivery store number on the user's profile, and a
                    // null anywhere along that chain passes through nullSafeString.
                    val locationId = nullSafeString(serviceLocationProperty)

                    val items = arrayListOf<Bundle>()
                    val baseParams = Bundle()
                    baseParams.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                    baseParams.putString("site_location", siteLocation)

                    // Entries in removedItems and their product fragment may be null; a null
                    // product still yields an item Bundle, but it gets no discount, price or
                    // quantity and leaves VALUE untouched.
                    removedItems.forEach { item ->
                        val prod = item?.fragments?.cartProduct

                        val quantity = prod?.qty

                        val valParams = Bundle()
                        valParams.putString(
                            FirebaseAnalytics.Param.ITEM_ID,
                            prod?.prodId
                        )
                        valParams.putString(
                            FirebaseAnalytics.Param.ITEM_NAME,
                            prod?.name
                        )

                        valParams.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                        prod?.run {
                            // A discount is added only when the sale price differs from the
                            // regular one, as regularPrice minus price; for example, a regular
                            // price of 10.0 and a price of 7.5 puts 2.5.
                            if (price != regularPrice) {
                                val discount =
                                    regularPrice - price
                                valParams.putDouble("discount", discount.toDouble())
                            }
                        }

                        valParams.putInt(FirebaseAnalytics.Param.INDEX, 0)
                        valParams.putString(
                            FirebaseAnalytics.Param.ITEM_BRAND,
                            prod?.brand
                        )
                        valParams.putString(
                            FirebaseAnalytics.Param.ITEM_CATEGORY,
                            prod?.rootCatName
                        )
                        valParams.putString(
                            FirebaseAnalytics.Param.ITEM_CATEGORY2,
                            prod?.subcatName
                        )
                        val flags = prod?.flags
                        val categoryName = StringBuilder()

                        // Only the first true flag in this order is written, so an item that is
                        // both a new arrival and on sale is labelled "new arrival"; with no flag
                        // true the builder stays empty.
                        if (flags?.newArrival == true) {
                            categoryName.append("new arrival")
                        } else if (flags?.sale == true) {
                            categoryName.append("on sale")
                        } else if (flags?.outOfStock == true) {
                            categoryName.append("out of stock")
                        } else if (flags?.longTermOutOfStock == true) {
                            categoryName.append("long term out of stock")
                        }

                        valParams.putString(
                            FirebaseAnalytics.Param.ITEM_CATEGORY5,
                            nullSafeString(
                                categoryName
                            )
                        )

                        valParams.putString(
                            FirebaseAnalytics.Param.ITEM_LIST_ID,
                            "cart - item availability change"
                        )
                        valParams.putString(
                            FirebaseAnalytics.Param.ITEM_LIST_NAME,
                            "item availability change"
                        )
                        // LOCATION_ID is left out entirely when no store number was found.
                        if (locationId.isNotEmpty()) {
                            valParams.putString(
                                FirebaseAnalytics.Param.LOCATION_ID,
                                locationId
                            )
                        }

                        if (prod != null) {
                            // PRICE carries the regular price, not the sale price used for VALUE
                            // below.
                            valParams.putDouble(
                                FirebaseAnalytics.Param.PRICE,
                                prod.regularPrice
                            )
                        }

                        if (quantity != null) {
                            valParams.putInt(
                                FirebaseAnalytics.Param.QUANTITY,
                                quantity.toInt()
                            )
                        }

                        items.add(valParams)

                        // Each item that has a product overwrites VALUE, so the logged event
                        // carries the sale price of the last such item.
                        prod?.run {
                            baseParams.putDouble(
                                FirebaseAnalytics.Param.VALUE,
                                price
                            )
                        }


                    }

                    baseParams.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, items)
                    // One REMOVE_FROM_CART event is logged for the whole batch, after all item
                    // Bundles are attached.
                    FirebaseAnalyticsHelper.logEventWithTimestamp(
                        baseParams,
                        FirebaseAnalytics.Event.REMOVE_FROM_CART
                    )

                    methodSelectorViewModel.trackMethodView(getString(R.string.str_cart),
                        getString(R.string.str_cart_item_unavailability_action_confirm))

                    // cancelOrderEnabled is read from the view model; when set, the order is
                    // cancelled with dialogs shown, otherwise the flow proceeds as if the primary
                    // button had been tapped.
                    if (this@run.cancelOrderEnabled) cancelOrder(
                        showDialogs = true
                    ) else {
                        onPrimaryButtonClick()
                    }
                }
            }
        } else {
            // A declined confirmation only records the cancel action; no analytics items are
            // logged and nothing is submitted.
            fragment.methodSelectorViewModel.trackMethodView(fragment.getString(R.string.str_cart),
                fragment.getString(R.string.str_cart_item_unavailability_action_cancel))
        }
    }

}
