/*
 * Adapts CartUpdateMessages.fromReader to Apollo's ResponseFieldMapper so a response reader can
 * produce a CartUpdateMessages.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CartUpdateMessagesMapper : ResponseFieldMapper<CartUpdateMessages> {
    override fun map(reader: ResponseReader): CartUpdateMessages {
        val fields = CartUpdateMessages.FIELDS
        return CartUpdateMessages.fromReader(reader)
    }
}
