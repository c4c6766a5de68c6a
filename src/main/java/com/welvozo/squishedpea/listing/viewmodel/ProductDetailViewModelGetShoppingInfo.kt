package com.welvozo.squishedpea.listing.viewmodel

/**
 * get the shopping info and update the product state with the result
 */
internal fun ProductDetailViewModel.publishShoppingInfo() {
    // Publishes the shoppingInfo held at the time of the call.
    productState.value = if (shoppingList.currentResult().data != null) ProductDetailViewModel.ProductDetails.Success() else ProductDetailViewModel.ProductDetails.Errors()
}
