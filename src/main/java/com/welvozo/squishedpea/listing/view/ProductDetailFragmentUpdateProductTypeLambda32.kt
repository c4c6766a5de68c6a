/*
 * Handles a chosen option by clearing the current type selection and reloading the options for
 * that option's product.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.fragment.Product

internal class ProductDetailFragmentUpdateProductTypeLambda32(
    private val fragment: ProductDetailFragment
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val item = it as Product.Option?

        fragment.productTypeAdapter.selectedValue = ""
        // If the option is null, calling toString on null gives the text "null", and that text is
        // passed as the id.
        fragment.productDetailViewModel.loadProductOptions(
            productId = item?.productId.toString(),
        )
    }
}
