package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes a tier back out, each value paired with the definition at the same index in
 * bmsmTierFields.
 */
class BmsmTierMarshaller(val tier: CartProduct.BmsmTier): ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.c(CartProduct.BmsmTier.bmsmTierFields[0], tier.typename)
        writer.c(CartProduct.BmsmTier.bmsmTierFields[1], tier.description)
        // discount and discountedPrice share writer.h, while units goes through writer.e.
        writer.h(CartProduct.BmsmTier.bmsmTierFields[2], tier.discount)
        writer.h(CartProduct.BmsmTier.bmsmTierFields[3], tier.discountedPrice)
        writer.c(CartProduct.BmsmTier.bmsmTierFields[4], tier.type)
        writer.e(CartProduct.BmsmTier.bmsmTierFields[5], tier.units)
    }
}
