/*
 * Turns a response reader into an ExtendedInfo by delegating to its fromResponse, so the parsing
 * rules live only in that companion.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ExtendedInfoMapper : ResponseFieldMapper<CartProduct.ExtendedInfo> {
    override fun map(responseReader: ResponseReader): CartProduct.ExtendedInfo =
        CartProduct.ExtendedInfo.fromResponse(responseReader)
}
