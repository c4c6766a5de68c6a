/*
 * Builds a CartProduct.Image from a whole response reader, not a list item, via
 * CartProduct.Image.fromResponse.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImageReader : Function1<ResponseReader, CartProduct.Image> {
    override fun invoke(reader: ResponseReader): CartProduct.Image {
        return CartProduct.Image.fromResponse(reader)
    }
}
