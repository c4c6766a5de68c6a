/*
 * Writes an ElevaateSponsoredProductInfo back into a response writer one field at a time, pairing
 * each value with the field definition at the same index in elevaateSponsoredProductInfoFields.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

public class ElevaateSponsoredProductInfoMarshaller(
    private val elevaateSponsoredProductInfo: CartProduct.ElevaateSponsoredProductInfo,
) : ResponseFieldMarshaller {
    /**
     * The write calls must match the field array index by index: 0 is the typename, 1 the
     * agreement id as a string, 2 the product id as an int and 3 the price as a string. A mismatch
     * puts a value under the wrong field or type.
     */
    public override fun marshal(writer: ResponseWriter) {
        writer.writeString(
            CartProduct.ElevaateSponsoredProductInfo.elevaateSponsoredProductInfoFields[0],
            elevaateSponsoredProductInfo.__typename
        )
        writer.writeString(
            CartProduct.ElevaateSponsoredProductInfo.elevaateSponsoredProductInfoFields[1],
            elevaateSponsoredProductInfo.agreementId
        )
        writer.writeInt(
            CartProduct.ElevaateSponsoredProductInfo.elevaateSponsoredProductInfoFields[2],
            elevaateSponsoredProductInfo.elevaateProductId
        )
        writer.writeString(
            CartProduct.ElevaateSponsoredProductInfo.elevaateSponsoredProductInfoFields[3],
            elevaateSponsoredProductInfo.elevaateProductPrice
        )
    }
}
