/*
 * Reads a CartProduct.Image1 by delegating to Image1.fromResponse, so it fits where a
 * (ResponseReader) -> Image1 function is expected.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubstituteImageReader : (ResponseReader) -> CartProduct.Image1 {
    override operator fun invoke(reader: ResponseReader): CartProduct.Image1 {
        val imageFields = CartProduct.Image1.image1Fields
        return CartProduct.Image1.fromResponse(reader)
    }
}
