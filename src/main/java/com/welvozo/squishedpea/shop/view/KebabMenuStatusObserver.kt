/*
 * Reacts to each status the shopping list view model emits for the add-all-to-cart action, driving
 * the add-all button and its progress bar through the fragment's binding. Loading swaps the button
 * text for the spinner. Success shows a pluralised result message and logs an add_to_cart event to
 * Firebase, and also to Adobe Edge when that is enabled. It then refreshes the cart badge and
 * every row's cart quantity, and finally clears the view model's pending add-to-cart list. Failure
 * and any other status restore the button text and hide the spinner.
 */
package com.welvozo.squishedpea.shop.view

import android.os.Bundle
import android.view.View
import com.adobe.marketing.mobile.Edge
import com.adobe.marketing.mobile.ExperienceEvent
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.databinding.FragmentShoppingListBinding
import com.welvozo.squishedpea.shop.data.model.ProductItem
import com.welvozo.squishedpea.shop.data.model.ShoppingListData
import com.welvozo.squishedpea.shop.viewmodel.ShoppingListViewModel
import com.welvozo.squishedpea.utils.AdobeSdkHelper
import com.welvozo.squishedpea.utils.FirebaseAnalyticsHelper
import com.welvozo.squishedpea.utils.extension.getStringForButton
import com.welvozo.squishedpea.utils.extension.toHashMap
import com.welvozo.squishedpea.utils.nullSafeString

internal class KebabMenuStatusObserver(
    private val binding: FragmentShoppingListBinding,
    private val fragment: ShoppingListFragment
): ((ShoppingListViewModel.KebabMenuOptionStatus) -> Unit) {
    override fun invoke(it: ShoppingListViewModel.KebabMenuOptionStatus) {
        with(binding) {
            if (it is ShoppingListViewModel.KebabMenuOptionStatus.Loading) {
                // The text is blanked for as long as the progress bar is visible.
                addAllToCartButton.text = ""
                addToCartProgressbar.visibility = View.VISIBLE
            } else if (it is ShoppingListViewModel.KebabMenuOptionStatus.AddProductSuccess) {
                with(fragment) {
                    // The added-product count serves both as the plural selector and as the number
                    // formatted into the message.
                    val addedProductsMessage: String = resources.getQuantityString(
                        R.plurals.product_added_to_cart,
                        it.addToCartItems.size,
                        it.addToCartItems.size
                    )
                    val outOfStockProductMessage: String = resources.getQuantityString(
                        R.plurals.shopping_list_product_out_of_stock,
                        it.itemCount.toInt(),
                        it.itemCount.toInt()
                    )
                    // With 3 products added and itemCount 2, both messages are shown joined by a
                    // space; with itemCount 0, only the added message is shown.
                    if (it.itemCount > 0) {
                        showMessage("$addedProductsMessage $outOfStockProductMessage")
                    } else {
                        showMessage(addedProductsMessage)
                    }
                    // Analytics are logged only when at least one product was added.
                    if (it.addToCartItems.size > 0) {
                        val locationId = nullSafeString(it.serviceLocationName)
                        val bundles: ArrayList<Bundle> = ArrayList()
                        // These are the event-level parameters; items and value are added during
                        // and after the loop.
                        val eventBundle = Bundle().apply {
                            putString("currency", "USD")
                            putString("site_location", "shopping list")
                        }
                        it.addToCartItems.forEach { item ->
                            val properties = Bundle().apply {
                                putString("item_id", item?.prodId)
                                putString("item_name", item?.name)
                                putString("currency", "USD")
                                // A discount is logged only when price differs from regularPrice,
                                // as regularPrice minus price; for example, 5.0 and 3.5 give 1.5.
                                if (item?.price != item?.regularPrice) {
                                    putDouble("discount", item?.regularPrice?.minus(item.price)!!)
                                }
                                putInt("index", 1)
                                putString("item_brand", item?.brand)
                                putString("item_category", item?.rootCatName)
                                putString("item_category2", item?.subcatName)
                                val flags = item?.flags
                                val stringBuilder = StringBuilder("")
                                // Only the first matching flag is recorded, checked in the order
                                // new arrival, on sale, out of stock, long term out of stock; with
                                // none set, the builder stays empty.
                                if (flags?.newArrival == true) {
                                    stringBuilder.append("new arrival")
                                } else if (flags?.sale == true) {
                                    stringBuilder.append("on sale")
                                } else if (flags?.outOfStock == true) {
                                    stringBuilder.append("out of stock")
                                } else if (flags?.longTermOutOfStock == true) {
                                    stringBuilder.append("long term out of stock")
                                }
                                putString("item_category5", nullSafeString(stringBuilder))
                                putString("item_list_id", "shopping list")
                                putString("item_list_name", "shopping list")
                                // location_id is left out rather than sent empty when locationId
                                // is empty.
                                if (locationId.isNotEmpty()) {
                                    putString("location_id", locationId)
                                }
                                item?.regularPrice?.let { price -> putDouble("price", price) }
                                item?.quantity?.let { qty -> putInt("quantity", qty) }
                            }
                            bundles.add(properties)
                            // Each item with a price overwrites value, so the event ends up with
                            // the price of the last such item.
                            item?.price?.let {
                                eventBundle.putDouble("value", it)
                            }
                        }
                        // The items list is attached once, after every product's bundle has been
                        // built.
                        eventBundle.putParcelableArrayList("items", bundles)

                        FirebaseAnalyticsHelper.logEventWithParams(eventBundle, "add_to_cart")

                        /*
                            * Adobe event
                            */
                        if (AdobeSdkHelper.remoteConfig?.adobeSdkEnabled == true) {
                            // For Adobe, the same Firebase bundle is converted to a map and nested
                            // under a GA4 key inside the XDM data, with eventType GA4.add_to_cart.
                            val items = eventBundle.toHashMap()
                            val ga4Data = mutableMapOf<String, Any>()
                            ga4Data["GA4"] = items
                            val data1 = mutableMapOf<String, Any>()
                            data1["eventType"] = "GA4.add_to_cart"
                            data1["_delhaize"] = ga4Data

                            val experienceEvent = ExperienceEvent.Builder().apply { setXdmSchema(data1) }.build()
                            // The completion callback is empty, so the result of the send is not
                            // handled here.
                            Edge.sendEvent(experienceEvent) { }
                        }
                    }
                    // The badge count is refreshed after every success, even when no items were
                    // added.
                    mainActivityViewModel.value.setNumberOfCartItemsForBadge()

                    val button = addAllToCartButton
                    addToCartProgressbar.visibility = View.GONE
                    val allToCartText: String = getStringForButton(
                        R.string.txt_add_all_to_cart,
                        button
                    )
                    button.text = allToCartText
                    // After a successful add the button stays disabled; failure and other statuses
                    // only reset its text.
                    button.isEnabled = false

                    // Each row's product quantity is overwritten with its count from
                    // cartItemCounts, or 0 when absent. The row's index is then posted on
                    // refreshEvent with a ProductItem wrapping the whole current list. This is the
                    // same Int-to-ProductItem pair that ProductItemsObserver hands to
                    // productAdapter.updateItem.
                    productAdapter.currentList.forEachIndexed { index, data ->
                        val item: ShoppingListData? = data as ShoppingListData?
                        item?.product?.let { product ->
                            val quantity: Int =
                                shoppingListViewModel.cartItemCounts.value.getOrDefault(
                                    product.prodId,
                                    0
                                ) ?: 0
                            item.product?.quantity = quantity
                        }
                        shoppingListViewModel.refreshEvent.setValue(
                            index to ProductItem(
                                productAdapter.currentList
                            )
                        )
                    }
                    // Cleared last, after the status's items have been logged and the rows
                    // refreshed.
                    shoppingListViewModel.addToCartItems.clear()
                }
            } else if (it is ShoppingListViewModel.KebabMenuOptionStatus.AddProductFailed) {
                addAllToCartButton.text = fragment.getString(R.string.txt_add_all_to_cart)
                addToCartProgressbar.visibility = View.GONE
                // The failure status's own errorMessage is shown to the user.
                fragment.showMessage(it.errorMessage)
            } else {
                addAllToCartButton.text = fragment.getString(R.string.txt_add_all_to_cart)
                addToCartProgressbar.visibility = View.GONE
            }
        }
    }
}
