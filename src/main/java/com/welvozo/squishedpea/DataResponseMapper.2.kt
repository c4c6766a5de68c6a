package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

class DataResponseMapper : ResponseFieldMapper<UpdateCartItemsMutation.Data> {
  /**
   * Same mapping as MutationResponseMapper. A null updateCartItemsV2 in the response yields Data
   * holding null.
   */
  override fun a(reader: RealResponseReader): UpdateCartItemsMutation.Data {
    val updateCartItemsV2 = reader.e(UpdateCartItemsMutation.Data.Companion.FIELDS[0], UpdateCartItemsV2Reader)
    val data = UpdateCartItemsMutation.Data(updateCartItemsV2)
    return data
  }
}
