package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.lifecycleScope
import com.welvozo.squishedpea.shop.view.adapter.ShoppingListAdapter
import com.welvozo.squishedpea.view.MainActivity
import kotlinx.coroutines.launch

/**
 * The stepper's plus on a product tile: the cart quantity goes up by one step.
 */
class ProductCouponClipListener(private val fragment: ShoppingListFragment, private val adapter: ShoppingListAdapter) : (String, String, String, Int, Int, Int) -> Unit {
    override fun invoke(prodId: String, couponId: String, bmsmId: String, quantity: Int, position: Int, stepSize: Int) {
        val cart = (fragment.activity as? MainActivity)?.getMainActivityViewModel()?.cart ?: return
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            cart.updateItem(prodId, quantity + maxOf(stepSize, 1), null)
            fragment.shoppingListViewModel.getShoppingList()
        }
    }
}
