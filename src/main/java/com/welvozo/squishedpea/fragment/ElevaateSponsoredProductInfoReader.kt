/*
 * Wraps CartItem.ElevaateSponsoredProductInfo.invoke in a singleton function object, so it can be
 * passed wherever a function from ResponseReader to that type is expected.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An object to read [CartItem.ElevaateSponsoredProductInfo] from [ResponseReader].
 */
internal object ElevaateSponsoredProductInfoReader : Function1<ResponseReader, CartItem.ElevaateSponsoredProductInfo> {
    override fun invoke(reader: ResponseReader): CartItem.ElevaateSponsoredProductInfo = CartItem.ElevaateSponsoredProductInfo.invoke(reader)
}
