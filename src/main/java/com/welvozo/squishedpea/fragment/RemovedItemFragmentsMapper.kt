/*
 * Adapts CartDetails.RemovedItem.Fragments.read to ResponseFieldMapper; it throws when the reader
 * yields no CartProduct fragment.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RemovedItemFragmentsMapper :
  ResponseFieldMapper<CartDetails.RemovedItem.Fragments> {
    override fun map(reader: ResponseReader)
        : CartDetails.RemovedItem.Fragments {
        return CartDetails.RemovedItem.Fragments.read(reader)
    }
}
