/*
 * Forwards a remove-from-list tap on a product row to the view model, keyed by the product
 * typename, with the quantity to remove and the PRODUCT item type.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.type.ShoppingListItemType

/**
 * Removes the given quantity of the product from the shopping list.
 */
class InitCouponProductAdapterLambda7(private val fragment: CouponDetailsFragment) :
    Function2<ProductListViewModel.DataItem.ProductItem, Int, Unit> {
    override fun invoke(couponItem: ProductListViewModel.DataItem.ProductItem, qtyToRemove: Int) {
        fragment.couponDetailsViewModel.removeItemFromShoppingList(
            couponItem.product.typename, qtyToRemove, ShoppingListItemType.PRODUCT
        )
    }
}
