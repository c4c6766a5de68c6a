package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An object to read [CartItem.Substitute] from [ResponseReader].
 */
internal object SubstituteReader : Function1<ResponseReader, CartItem.Substitute> {
    /**
     * Function-typed wrapper so readObject can parse Substitute through CartItem.Substitute.read.
     */
    override fun invoke(reader: ResponseReader): CartItem.Substitute = CartItem.Substitute.invoke(reader)
}
