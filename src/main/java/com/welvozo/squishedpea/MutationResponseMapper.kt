/*
 * Parses a mutation response at the top level. The mutation's responseFieldMapper() returns this
 * mapper, which reads the optional updateCartItemsV2 object through UpdateCartItemsV2Reader into
 * Data.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.UpdateCartItemsMutation.Data

class MutationResponseMapper : ResponseFieldMapper<Data> {
  override fun map(reader: ResponseReader): Data {
    // Data.FIELDS[0] is marked optional, so a null or absent field yields null here instead of an
    // error.
    val updateCartItemsV2 = reader.readObject(Data.FIELDS[0], UpdateCartItemsV2Reader)
    return Data(updateCartItemsV2)
  }
}
