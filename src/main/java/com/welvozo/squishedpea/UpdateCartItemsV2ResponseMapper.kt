/*
 * Maps a response object directly to UpdateCartItemsV2 through UpdateCartItemsV2.invoke, which
 * reads __typename, the optional cart and the optional cartMessages list.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.UpdateCartItemsMutation.UpdateCartItemsV2

class UpdateCartItemsV2ResponseMapper : ResponseFieldMapper<UpdateCartItemsV2> {
  override fun map(reader: ResponseReader): UpdateCartItemsV2 {
    return UpdateCartItemsV2.invoke(reader)
  }
}
