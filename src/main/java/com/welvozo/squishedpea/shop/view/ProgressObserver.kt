package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.Observer
import com.welvozo.squishedpea.databinding.FragmentShoppingListBinding
import com.welvozo.squishedpea.shop.viewmodel.ShoppingListViewModel

/**
 * While a list request runs, the kebab menu and "add all to cart" are disabled.
 */
class ProgressObserver(private val binding: FragmentShoppingListBinding) : Observer<ShoppingListViewModel.ProgressState> {
    override fun onChanged(value: ShoppingListViewModel.ProgressState) {
        // The list cannot be edited while a request runs.
        binding.layoutKebabMenu.isEnabled = value != ShoppingListViewModel.ProgressState.Loading
        binding.btnAddAllToCart.isEnabled = value != ShoppingListViewModel.ProgressState.Loading
    }
}
