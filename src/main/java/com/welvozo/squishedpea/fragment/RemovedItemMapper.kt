package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Adapts the library mapper interface to RemovedItem.read for one removed item.
 */
class RemovedItemMapper :
  ResponseFieldMapper<CartDetails.RemovedItem> {
    override fun a(reader: RealResponseReader)
        : CartDetails.RemovedItem {
        return CartDetails.RemovedItem.read(reader)
    }
}
