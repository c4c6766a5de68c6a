/*
 * Turns a response reader into an Image by delegating to its fromResponse, and holds no state of
 * its own.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ImageMapper : ResponseFieldMapper<CartProduct.Image> {
    override fun map(responseReader: ResponseReader): CartProduct.Image =
        CartProduct.Image.fromResponse(responseReader)
}
