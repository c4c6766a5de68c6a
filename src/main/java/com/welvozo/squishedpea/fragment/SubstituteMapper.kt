package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Mapper for Substitute; all parsing is left to its fromResponse.
 */
public class SubstituteMapper : ResponseFieldMapper<CartProduct.Substitute> {
    override fun a(responseReader: RealResponseReader): CartProduct.Substitute =
        CartProduct.Substitute.fromResponse(responseReader)
}
