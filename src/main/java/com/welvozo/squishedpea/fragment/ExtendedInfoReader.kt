package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An object to read [CartItem.ExtendedInfo] from [ResponseReader].
 */
internal object ExtendedInfoReader : Function1<ResponseReader, CartItem.ExtendedInfo> {
    /**
     * Function-typed wrapper passing ExtendedInfo parsing to its own read function for readObject.
     */
    override fun invoke(reader: ResponseReader): CartItem.ExtendedInfo = CartItem.ExtendedInfo.invoke(reader)
}
