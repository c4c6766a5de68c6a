/*
 * Maps each product-detail info state onto the fragment's UI. Loading shows the progress bar, None
 * hides it and navigates back, and Success hides it and then runs five bind steps on the loaded
 * product data.
 */
package com.welvozo.squishedpea.listing.view

import androidx.core.view.isVisible
import com.welvozo.squishedpea.listing.viewmodel.ProductDetailViewModel
import com.welvozo.squishedpea.utils.extension.navigateUp

internal class ProductDetailInfoStateBinder(
  private val fragment: ProductDetailFragment
) : (ProductDetailViewModel.InfoState) -> Unit {
  override fun invoke(state: ProductDetailViewModel.InfoState) {
    // Loading only shows the bar, and the None and Success branches are what hide it again.
    when (state) {
      is ProductDetailViewModel.InfoState.Loading -> fragment.binding.searchProgressBar.root.isVisible =
        true

      is ProductDetailViewModel.InfoState.None -> {
        fragment.hideSearchProgress()
        fragment.navigateUp()
      }

      is ProductDetailViewModel.InfoState.Success -> {
        fragment.hideSearchProgress()
        val productData = state.productData
        fragment.bindProductInfo(productData)
        fragment.bindSubstitution(productData)
        fragment.bindQuickFacts(productData)
        fragment.bindNutritionInfo(productData)
        fragment.bindPushPageLinks(productData)
      }
    }
  }
}
