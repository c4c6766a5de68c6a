/*
 * Handles a product tap on the weekly ad detail screen by recording the click for the row's
 * position, then navigating to the product detail deep link for that product id.
 */
package com.welvozo.squishedpea.save.view

import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.save.viewmodel.WeeklyAdDetailViewModel
import com.welvozo.squishedpea.utils.DeeplinkConstant

internal class ProductClickHandler(
    private val viewModel: WeeklyAdDetailViewModel,
    private val fragment: WeeklyAdDetailFragment
) : (String, Int) -> Unit {
    override fun invoke(prodId: String, position: Int) {
        viewModel.trackProductClick(position)
        fragment.findNavController().navigate(DeeplinkConstant.productDetail(prodId))
    }
}
