/*
 * Routes a tap on a special-offer product row to one of the adapter's optional callbacks. The
 * callback is chosen by the click type fixed at construction and, for clicks that are not item
 * clicks, by the product's shopping-list state.
 */
package com.welvozo.squishedpea.rewards.view.adapter

import android.view.View
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.save.data.model.ShoppingListState

class SpecialOfferProductClickListener(
    private val item: ProductListViewModel.DataItem.ProductItem,
    private val adapter: SpecialOfferProductAdapter,
    private val position: Int,
    private val clickType: Int
) : View.OnClickListener {

    /**
     * Convenience form for whole-row taps. It takes the adapter before the item and fixes the
     * click type to CLICK_TYPE_ITEM.
     */
    constructor(
        adapter: SpecialOfferProductAdapter,
        item: ProductListViewModel.DataItem.ProductItem,
        position: Int
    ) : this(item, adapter, position, CLICK_TYPE_ITEM)

    override fun onClick(v: View?) {

        when (clickType) {
            CLICK_TYPE_ITEM -> {
                // Only the product id and position are passed on, and a null callback makes the
                // tap a no-op.
                adapter.onProductItemClick?.invoke(item.product.prodId, position)
            }

            CLICK_TYPE_ADD_TO_SHOPPING_LIST -> {
                // The else branch below repeats this logic for unknown types. State
                // RemoveShoppingList goes to onCouponCarouselItemClick, and any other state goes
                // to onCouponCarouselViewed.
                if (item.stateShoppingList is ShoppingListState.RemoveShoppingList) {
                    adapter.onCouponCarouselItemClick?.invoke(item, position)
                } else {
                    adapter.onCouponCarouselViewed?.invoke(item, position)
                }
            }

            else -> {
                if (item.stateShoppingList is ShoppingListState.RemoveShoppingList) {
                    adapter.onCouponCarouselItemClick?.invoke(item, position)
                } else {
                    adapter.onCouponCarouselViewed?.invoke(item, position)
                }
            }
        }
    }

    companion object {
        const val CLICK_TYPE_ITEM = 0
        const val CLICK_TYPE_ADD_TO_SHOPPING_LIST = 1
    }
}
