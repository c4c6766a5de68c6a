/*
 * Sends a click on a qualifying product to one of the adapter's optional callbacks. The callback
 * is chosen by an event code and, for nonzero codes, by the product's shopping-list state.
 */
package com.welvozo.squishedpea.rewards.view.adapter

import android.view.View
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.save.data.model.ShoppingListState

class ProductItemClickListener(
    private val item: ProductListViewModel.DataItem.ProductItem,
    private val adapter: BonusOfferDetailsQualifyingAdapter,
    private val position: Int,
    private val event: Int
) : View.OnClickListener {

    /**
     * Defaults the event to 0, so this form always takes the product-id route; its adapter and
     * item arguments come in the reverse order of the primary constructor.
     */
    constructor(
        adapter: BonusOfferDetailsQualifyingAdapter,
        item: ProductListViewModel.DataItem.ProductItem,
        position: Int
    ) : this(item, adapter, position, 0)

    override fun onClick(v: View?) {
        when (event) {

            0 -> {
                adapter.onProductItemClick?.invoke(item.product.prodId, position)
            }

            1 -> {
                // A RemoveShoppingList state sends the item to onCouponCarouselItemClick; any
                // other state goes to onCouponCarouselViewed.
                if (item.stateShoppingList is ShoppingListState.RemoveShoppingList) {
                    adapter.onCouponCarouselItemClick?.invoke(
                        item,
                        position
                    )
                } else {
                    adapter.onCouponCarouselViewed?.invoke(
                        item,
                        position
                    )
                }
            }

            else -> {
                // Codes other than 0 and 1 repeat the state check made for code 1.
                if (item.stateShoppingList is ShoppingListState.RemoveShoppingList) {
                    adapter.onCouponCarouselItemClick?.invoke(
                        item,
                        position
                    )
                } else {
                    adapter.onCouponCarouselViewed?.invoke(
                        item,
                        position
                    )
                }
            }

        }

    }

}
