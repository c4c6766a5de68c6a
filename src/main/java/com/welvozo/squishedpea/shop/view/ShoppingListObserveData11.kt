/*
 * Drives the shopping list progress bar from the observed progress state. It is visible only for
 * Loading, and gone for null or any other state.
 */
package com.welvozo.squishedpea.shop.view

import android.view.View
import com.welvozo.squishedpea.databinding.FragmentShoppingListBinding
import com.welvozo.squishedpea.shop.viewmodel.ShoppingListViewModel

internal class ShoppingListObserveData11(
    private val binding: FragmentShoppingListBinding
) : (ShoppingListViewModel.ProgressState?) -> Unit {

    override fun invoke(progressState: ShoppingListViewModel.ProgressState?) {
        binding.progressbarSl.setVisibility(if (progressState == ShoppingListViewModel.ProgressState.Loading) View.VISIBLE else View.GONE)
    }
}
