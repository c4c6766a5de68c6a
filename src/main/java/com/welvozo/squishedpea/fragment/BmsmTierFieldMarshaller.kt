/*
 * Writes a Product.BmsmTier to an Apollo ResponseWriter one field at a time, using the entries of
 * Product.BmsmTier.FIELDS at positions 0 to 5.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("UNCHECKED_CAST", "DEPRECATION", "OVERRIDE_BY_INLINE", "NAME_SHADOWING") @JvmSuppressWildcards public class BmsmTierFieldMarshaller(
    @JvmField val tier : @kotlin.jvm.JvmSuppressWildcards Product.BmsmTier
) : ResponseFieldMarshaller {
    override fun marshal(
        writer : ResponseWriter
    ) {
        // Both discount amounts use writeDouble and units uses writeInt, so each call has to agree
        // with the type declared by its FIELDS entry.
        val `$fields` = Product.BmsmTier.FIELDS
        writer.writeString(`$fields`[0], tier.__typename)
        writer.writeString(`$fields`[1], tier.description)
        writer.writeDouble(`$fields`[2], tier.discount)
        writer.writeDouble(`$fields`[3], tier.discountedPrice)
        writer.writeString(`$fields`[4], tier.type)
        writer.writeInt(`$fields`[5], tier.units)
    }
}
