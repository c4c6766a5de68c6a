package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An object to read [CartItem.Flags] from [ResponseReader].
 */
internal object FlagsReader : Function1<ResponseReader, CartItem.Flags> {
    /**
     * Function-typed wrapper so readObject can parse Flags through CartItem.Flags.read.
     */
    override fun invoke(reader: ResponseReader): CartItem.Flags = CartItem.Flags.invoke(reader)
}
