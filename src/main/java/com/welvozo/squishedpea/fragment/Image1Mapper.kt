/*
 * Turns a response reader into an Image1 by delegating to its fromResponse, and holds no state of
 * its own.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class Image1Mapper : ResponseFieldMapper<CartProduct.Image1> {
    override fun map(responseReader: ResponseReader): CartProduct.Image1 =
        CartProduct.Image1.fromResponse(responseReader)
}
