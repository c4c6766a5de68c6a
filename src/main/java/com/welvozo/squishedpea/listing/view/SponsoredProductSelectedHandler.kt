package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData

// Sponsored product handler taking the product item and an index
internal class SponsoredProductSelectedHandler(
    private val fragment: ProductDetailFragment
) : (ProductSponsoredData, Int) -> Unit {
    /**
     * The second argument is passed on as the list id, and the item is identified only by its
     * product id, so nothing else from the item is used.
     */
    override fun invoke(productItem: ProductSponsoredData, listId: Int) {
        fragment.productDetailViewModel.deleteItemFromShoppingList(listId, productItem.product.prodId)
    }
}
