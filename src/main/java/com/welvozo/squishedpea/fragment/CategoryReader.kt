package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An object to read [CartItem.Category] from [ResponseReader].
 */
internal object CategoryReader : Function1<ResponseReader, CartItem.Category> {
    /**
     * Function-typed wrapper so readObject can parse a Category through CartItem.Category.read.
     */
    override fun invoke(reader: ResponseReader): CartItem.Category = CartItem.Category.invoke(reader)
}
