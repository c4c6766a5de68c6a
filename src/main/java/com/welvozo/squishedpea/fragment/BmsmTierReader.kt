package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An object to read [CartItem.BmsmTier] from [ResponseReader].
 */
internal object BmsmTierReader : Function1<ResponseReader, CartItem.BmsmTier> {
    /**
     * Function-typed wrapper so readObject can build a BmsmTier through its own read.
     */
    override fun invoke(reader: ResponseReader): CartItem.BmsmTier = CartItem.BmsmTier.invoke(reader)
}
