package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.shop.data.model.ShoppingListData
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

/**
 * A tap on a product row opens that product's details.
 */
class ProductSelectionListener(private val fragment: ShoppingListFragment) : (ShoppingListData, Int) -> Unit {
    override fun invoke(item: ShoppingListData, position: Int) {
        val prodId = item.product?.prodId ?: return
        fragment.navigateToDeepLink(DeeplinkConstant.getProductDetailUri(prodId))
    }
}
