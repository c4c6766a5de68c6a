package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.lifecycleScope
import com.welvozo.squishedpea.view.MainActivity
import kotlinx.coroutines.launch

/**
 * A product tile's add-to-cart button: one of the product goes into the cart.
 */
class ProductClickHandler(private val fragment: ShoppingListFragment) : (String) -> Unit {
    override fun invoke(prodId: String) {
        val cart = (fragment.activity as? MainActivity)?.getMainActivityViewModel()?.cart ?: return
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            cart.updateItem(prodId, 1, null)
            fragment.shoppingListViewModel.getShoppingList()
        }
    }
}
