/*
 * Lists the requests for past purchases; each case carries only the data it needs, and
 * GetNextSetItems carries none.
 */
package com.welvozo.squishedpea.shop.viewmodel

import com.welvozo.squishedpea.listing.view.FilterSearchResults
import com.welvozo.squishedpea.listing.view.SortSearchResults
import com.welvozo.squishedpea.type.PurchasePeriod

sealed class PastPurchasesIntent {
  data class Search(val period: PurchasePeriod) : PastPurchasesIntent()
  object GetNextSetItems : PastPurchasesIntent()
  /**
   * Both parameters have defaults, so PastPurchaseCarouseList() asks for all purchases with the
   * carousel flag set to true.
   */
  data class PastPurchaseCarouseList(
    val period: PurchasePeriod = PurchasePeriod.ALL_PURCHASES,
    val isPastPurchaseCarousel: Boolean = true
  ) :
    PastPurchasesIntent()
  data class ApplySortFilter(val period: PurchasePeriod, val filters : Set<FilterSearchResults>, val sortType : SortSearchResults, val filterData : ArrayList<String>
  ):PastPurchasesIntent()
}
