/*
 * Turns a response reader into a NutritionalInfo by delegating to its fromResponse, and holds no
 * state of its own.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class NutritionalInfoMapper : ResponseFieldMapper<CartProduct.NutritionalInfo> {
    override fun map(responseReader: ResponseReader): CartProduct.NutritionalInfo =
        CartProduct.NutritionalInfo.fromResponse(responseReader)
}
