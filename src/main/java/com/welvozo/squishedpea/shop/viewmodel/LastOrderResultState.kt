/*
 * Models the outcome of loading products: a success list that may hold nulls, loading, or an
 * error.
 */
package com.welvozo.squishedpea.shop.viewmodel

import com.welvozo.squishedpea.listing.data.model.ProductData

sealed class LastOrderResultState {
  class Success(val items: List<ProductData?>) : LastOrderResultState()
  object Loading : LastOrderResultState()
  object Errors : LastOrderResultState()
}
