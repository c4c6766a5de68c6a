package com.welvozo.squishedpea.listing.viewmodel

import com.welvozo.squishedpea.listing.data.model.SearchResultsWithFacets
import com.welvozo.squishedpea.listing.view.ProductSearchType
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * A closed set of states, so a when over them needs no else branch.
 */
@ExperimentalCoroutinesApi
sealed class ProductResultsState {
    /**
     * TO handle all loading status
     * */
    data class Loading(val searchType: ProductSearchType) : ProductResultsState()

    /**
     * Handle product List
     * @param data to Load the product screen with data
     * @param results to Load the facet screen with filter tiles
     * */
    data class SearchResults(val data: List<ProductListViewModel.DataItem>, val results: SearchResultsWithFacets) :
        ProductResultsState()

    /**
     * Handle product list errors
     * @param error exception error
     * */
    data class Error(val error: Throwable? = null) : ProductResultsState()
}
