/*
 * Adapts CartDetails.read to Apollo's ResponseFieldMapper, the entry point for parsing a whole
 * cart fragment from a reader.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CartDetailsMapper :
  ResponseFieldMapper<CartDetails> {
    override fun map(reader: ResponseReader)
        : CartDetails {
        return CartDetails.read(reader)
    }
}
