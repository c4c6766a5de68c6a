/*
 * Forwards an add-to-list tap on a product row to the coupon details view model, keyed by the
 * row's product typename and tagged with the chosen quantity and the PRODUCT item type.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.type.ShoppingListItemType

/**
 * Adds the product with the given quantity to the shopping list.
 */
class InitCouponProductAdapterLambda6(private val fragment: CouponDetailsFragment) :
    Function2<ProductListViewModel.DataItem.ProductItem, Int, Unit> {
    override fun invoke(couponItem: ProductListViewModel.DataItem.ProductItem, qtyToAdd: Int) {
        fragment.couponDetailsViewModel.addItemToShoppingList(
            couponItem.product.typename, qtyToAdd, ShoppingListItemType.PRODUCT
        )
    }
}
