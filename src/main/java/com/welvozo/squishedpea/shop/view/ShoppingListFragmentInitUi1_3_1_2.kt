/*
 * Opens the product page for a tapped row through a deep link built from the product ID. Nothing
 * happens when the product or its ID is null, and adapterPos is not used.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.shop.data.model.ShoppingListData
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

internal class ShoppingListFragmentInitUi1_3_1_2(private val fragment: ShoppingListFragment) :
    (ShoppingListData, Int) -> Unit {
    override fun invoke(shoppingListData: ShoppingListData, adapterPos: Int) {
        val product = shoppingListData.product
        product?.prodId?.let { prodId ->
            fragment.navigateToDeepLink(DeeplinkConstant.productDeeplink(prodId))
        }
    }
}
