/*
 * Serializes one BmsmTier into Apollo's ResponseWriter, following the order of
 * CartItem.BmsmTier.FIELDS.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class BmsmTierMarshaller(val tier: CartItem.BmsmTier) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Positions 2 and 3 are Doubles and position 5 is an Int, so each write call must keep the
        // type that FIELDS declares at that index.
        val fields = CartItem.BmsmTier.FIELDS
        writer.writeString(fields[0], tier.__typename)
        writer.writeString(fields[1], tier.description)
        writer.writeDouble(fields[2], tier.discount)
        writer.writeDouble(fields[3], tier.discountedPrice)
        writer.writeString(fields[4], tier.type)
        writer.writeInt(fields[5], tier.units)
    }
}
