/*
 * Marks every product in the out-of-stock adapter's list as on or off the shopping list, based on
 * the received shopping list info, and republishes the rebuilt list through the view model's
 * similarProducts.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.GetShoppingListInfoQuery
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import timber.log.Timber

internal class ShoppingListInfoObserver(private val fragment: ProductOutOfStockFragment) :
    (GetShoppingListInfoQuery.ShoppingListInfo?) -> Unit {
    override fun invoke(shoppingListInfo: GetShoppingListInfoQuery.ShoppingListInfo?) {
        with(fragment.productViewModel) {
            // Edits go into a copy, so the adapter's current list stays as it is until the new
            // value is published.
            val currentList =
                fragment.productOOSAdapter.currentList.toMutableList()
            fragment.productOOSAdapter.currentList.forEachIndexed { loopIndex, item ->
                val product =
                    item as? ProductListViewModel.DataItem.ProductItem
                if (product != null)
                    // A null info or a null id list counts as empty, so every product is then
                    // marked RemoveShoppingList.
                    if (shoppingListInfo?.productIds.orEmpty().contains(product.product.prodId))
                        currentList[loopIndex] = product.copy(stateShoppingList = ShoppingListState.AddShoppingList)
                    else
                        currentList[loopIndex] = product.copy(stateShoppingList = ShoppingListState.RemoveShoppingList)
                else
                    Timber.e("when updateShoppingListProduct, it is not a ProductItem")
                similarProducts.value = currentList
            }
        }
    }
}
