package com.welvozo.squishedpea.shop.viewmodel

/**
 * Outcome of loading the last order; Success items may hold nulls.
 */
sealed class LastOrderResultState {
  class Success(val items: List<LastOrderItems?>) : LastOrderResultState()
  object Loading : LastOrderResultState()
  object Errors : LastOrderResultState()
}
