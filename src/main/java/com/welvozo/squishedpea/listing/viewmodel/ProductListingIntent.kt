/*
 * User actions on the product search screen: the first load, submitting a keyword, and text typed
 * during a search.
 */
package com.welvozo.squishedpea.listing.viewmodel

sealed class ProductListingIntent {
    object Initialize : ProductListingIntent()
    data class SearchFor(val keyWord: String) : ProductListingIntent()
    data class SearchingInProgress(val inputText: String) : ProductListingIntent()
}
