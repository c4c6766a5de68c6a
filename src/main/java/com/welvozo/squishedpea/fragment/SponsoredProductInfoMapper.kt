/*
 * Turns a response reader into a SponsoredProductInfo by delegating to its fromResponse, and keeps
 * no state between calls.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SponsoredProductInfoMapper : ResponseFieldMapper<CartProduct.SponsoredProductInfo> {
    override fun map(responseReader: ResponseReader): CartProduct.SponsoredProductInfo =
        CartProduct.SponsoredProductInfo.fromResponse(responseReader)
}
