/*
 * Wraps CartItem.SponsoredProductInfo.invoke in a singleton function object, so it can be passed
 * as a function from ResponseReader to SponsoredProductInfo.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An object to read [CartItem.SponsoredProductInfo] from [ResponseReader].
 */
internal object SponsoredProductInfoReader : Function1<ResponseReader, CartItem.SponsoredProductInfo> {
    override fun invoke(reader: ResponseReader): CartItem.SponsoredProductInfo = CartItem.SponsoredProductInfo.invoke(reader)
}
