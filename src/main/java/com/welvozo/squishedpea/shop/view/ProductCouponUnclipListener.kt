package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.lifecycleScope
import com.welvozo.squishedpea.view.MainActivity
import kotlinx.coroutines.launch

/**
 * The stepper's minus on a product tile: the cart quantity goes down by one step; at zero the
 * product leaves the cart.
 */
class ProductCouponUnclipListener(private val fragment: ShoppingListFragment) : (String, String, String, Int, Int, Int) -> Unit {
    override fun invoke(prodId: String, couponId: String, bmsmId: String, quantity: Int, position: Int, stepSize: Int) {
        val cart = (fragment.activity as? MainActivity)?.getMainActivityViewModel()?.cart ?: return
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            if (quantity - maxOf(stepSize, 1) > 0) cart.updateItem(prodId, quantity - maxOf(stepSize, 1), null) else cart.deleteCartItem(prodId)
            fragment.shoppingListViewModel.getShoppingList()
        }
    }
}
