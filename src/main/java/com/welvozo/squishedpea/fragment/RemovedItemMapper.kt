/*
 * Adapts CartDetails.RemovedItem.read to ResponseFieldMapper; it reads __typename and then the
 * embedded CartProduct from one reader.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RemovedItemMapper :
  ResponseFieldMapper<CartDetails.RemovedItem> {
    override fun map(reader: ResponseReader)
        : CartDetails.RemovedItem {
        return CartDetails.RemovedItem.read(reader)
    }
}
