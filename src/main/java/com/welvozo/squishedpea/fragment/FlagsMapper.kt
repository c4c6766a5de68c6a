/*
 * Turns a response reader into a Flags object by delegating to its fromResponse, and holds no
 * state of its own.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FlagsMapper : ResponseFieldMapper<CartProduct.Flags> {
    override fun map(responseReader: ResponseReader): CartProduct.Flags =
        CartProduct.Flags.fromResponse(responseReader)
}
