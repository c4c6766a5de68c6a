/*
 * Marks a cart row out of stock when its product's substitution type is BEST_COMPARABLE, and
 * clears the flag for any other type. It finds the first item row with a matching product id,
 * changes that row in place and refreshes that position. An unknown product id does nothing.
 */
package com.welvozo.squishedpea.cart.view

import androidx.lifecycle.Observer
import com.welvozo.squishedpea.cart.data.model.dataclass.ProductSubstitutionsStatusData
import com.welvozo.squishedpea.cart.view.adapter.CartItem
import com.welvozo.squishedpea.type.SubstituteType

class SubstitutionStatusObserver(
    private val fragment: CartFragment
) : Observer<ProductSubstitutionsStatusData> {
    override fun onChanged(data: ProductSubstitutionsStatusData) {
        fragment.adapter.let {
            val index = it.currentList.indexOfFirst { item ->
                item is CartItem.Item && item.cartItem.productId == data.productId
            }
            if (index > -1) {
                val item = it.currentList[index] as CartItem.Item
                item.outOfStock = data.substituteType == SubstituteType.BEST_COMPARABLE
                it.refreshItem(index)
            }
        }
    }
}
