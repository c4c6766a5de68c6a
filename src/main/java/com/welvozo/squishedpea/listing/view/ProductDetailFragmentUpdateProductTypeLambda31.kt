/*
 * Reacts to a product type selection state. On success it passes a non-empty option list to the
 * adapter. On failure it hides the product type section of the fragment's layout.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.listing.view.adapter.ProductTypeAdapter
import com.welvozo.squishedpea.listing.viewmodel.ProductDetailViewModel

internal class ProductDetailFragmentUpdateProductTypeLambda31(
    private val adapter: ProductTypeAdapter,
    private val fragment: ProductDetailFragment
) : (Any?) -> Unit {
    override fun invoke(productTypeSelectionState: Any?) {
        val state = productTypeSelectionState as ProductDetailViewModel.ProductTypeSelectionState
        when (state) {
            is ProductDetailViewModel.ProductTypeSelectionState.Success -> {
                state.productOptions?.let { updatedOptions ->
                    if (updatedOptions.isNotEmpty()) {
                        adapter.updateOptions(updatedOptions)
                    }
                }
            }
            is ProductDetailViewModel.ProductTypeSelectionState.Failure -> {
                val binding = fragment.binding as com.welvozo.squishedpea.databinding.FragmentProductDetailBinding
                // GONE removes the section from the layout, so it takes up no space.
                binding.layoutProductDetailInfo.layoutProductType.visibility = android.view.View.GONE
            }
        }
    }
}
