package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.Observer
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.databinding.FragmentShoppingListBinding
import com.welvozo.squishedpea.shop.viewmodel.ShoppingListViewModel

/**
 * The outcome of adding list products to the cart: a count of the products added, or the failure.
 */
class ProductStatusObserver(private val binding: FragmentShoppingListBinding, private val fragment: ShoppingListFragment) : Observer<ShoppingListViewModel.KebabMenuOptionStatus> {
    override fun onChanged(value: ShoppingListViewModel.KebabMenuOptionStatus) {
        when (value) {
            is ShoppingListViewModel.KebabMenuOptionStatus.AddProductSuccess -> {
                fragment.showMessage(fragment.resources.getQuantityString(R.plurals.product_added_to_cart, value.itemCount, value.itemCount.toString()))
                fragment.shoppingListViewModel.getShoppingList()
            }
            is ShoppingListViewModel.KebabMenuOptionStatus.AddProductFailed -> fragment.showMessage(value.errorMessage)
            else -> {}
        }
    }
}
