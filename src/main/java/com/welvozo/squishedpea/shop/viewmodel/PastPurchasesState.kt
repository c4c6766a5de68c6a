/*
 * Models the past-purchases states: loading tagged with a search type, results that pair display
 * rows with the full faceted response, or an error whose cause may be null.
 */
package com.welvozo.squishedpea.shop.viewmodel

import com.welvozo.squishedpea.listing.data.model.PastPurchaseResultsWithFacets
import com.welvozo.squishedpea.listing.view.ProductSearchType
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
sealed class PastPurchasesState {
  data class Loading(val searchType: ProductSearchType) : PastPurchasesState()
  data class SearchResults(
    val data: List<PastPurchasesListViewModel.DataItem?>,
    val results: PastPurchaseResultsWithFacets
  ) : PastPurchasesState()

  data class Error(val error: Throwable?) : PastPurchasesState()
}
