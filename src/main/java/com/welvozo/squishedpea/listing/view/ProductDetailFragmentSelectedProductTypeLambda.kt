/*
 * Callback that takes a selected string and stores it as the selection of the fragment's product
 * type adapter.
 */
package com.welvozo.squishedpea.listing.view

internal class ProductDetailFragmentSelectedProductTypeLambda(
    private val fragment: ProductDetailFragment
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val item = it as String
        fragment.productTypeAdapter.selectedValue = item
    }
}
