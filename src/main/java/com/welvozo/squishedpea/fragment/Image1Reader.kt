package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An object to read [CartItem.Image1] from [ResponseReader].
 */
internal object Image1Reader : Function1<ResponseReader, CartItem.Image1> {
    /**
     * Function-typed wrapper so readObject can parse Image1 with its own read function.
     */
    override fun invoke(reader: ResponseReader): CartItem.Image1 = CartItem.Image1.invoke(reader)
}
