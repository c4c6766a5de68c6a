/*
 * Turns a response reader into a Substitute by delegating to its fromResponse, and holds no state
 * of its own.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SubstituteMapper : ResponseFieldMapper<CartProduct.Substitute> {
    override fun map(responseReader: ResponseReader): CartProduct.Substitute =
        CartProduct.Substitute.fromResponse(responseReader)
}
