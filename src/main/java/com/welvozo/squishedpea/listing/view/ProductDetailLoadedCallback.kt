/*
 * Fills the out-of-stock screen's item card when product details load successfully, and ignores
 * every other result state. It writes the price, name and size text and loads the medium image
 * from the loaded product. It then asks the view model for shopping info and observes that info
 * for this product. Last, it connects the add button to the fragment's handler with the same
 * product.
 */
package com.welvozo.squishedpea.listing.view

import com.bumptech.glide.Glide
import com.welvozo.squishedpea.databinding.FragmentItemOutOfStockBinding
import com.welvozo.squishedpea.listing.viewmodel.ProductOutOfStockViewModel
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.utils.extension.observeNotNull

internal class ProductDetailLoadedCallback(
    private val fragment: ProductOutOfStockFragment
) : (ProductOutOfStockViewModel.ProductDetailResultState) -> Unit {
    override fun invoke(state: ProductOutOfStockViewModel.ProductDetailResultState) {
        if (state is ProductOutOfStockViewModel.ProductDetailResultState.Success) {
            val productData = state.product
            // Shopping info is requested here, and its result comes back through
            // shoppingInfoLiveData to the observer attached below.
            fragment.productViewModel.getShoppingInfo()
            (fragment.binding as FragmentItemOutOfStockBinding).includeItemInfo.apply {
                priceText.text =
                    fragment.getString(R.string.product_price, productData.price)
                nameText.text = productData.name
                sizeText.text = fragment.getString(
                    R.string.product_size_and_unit_price,
                    productData.size,
                    productData.unitPrice,
                    productData.unitMeasure
                )

                Glide.with(fragment.requireContext()).load(
                    productData.image.medium
                ).into(image)

                // Each Success adds one more observer, bound to viewLifecycleOwner, that holds
                // this product for InShoppingListCallback.
                fragment.productViewModel.shoppingInfoLiveData.observeNotNull(
                    fragment.viewLifecycleOwner,
                    InShoppingListCallback(fragment, productData)
                )

                // The click passes the item-info binding along with the product, so the fragment's
                // handler can work on the same card.
                addButton.setOnClickListener {
                    fragment.onAddButtonClick(this, productData)
                }
            }
        }
    }
}
