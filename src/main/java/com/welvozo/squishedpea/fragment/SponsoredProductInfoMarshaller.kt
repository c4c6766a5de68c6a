/*
 * Writes a SponsoredProductInfo into a response writer as four fields keyed by
 * sponsoredProductInfoFields: the typename, the ad id, the session id and the expiry.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

public class SponsoredProductInfoMarshaller(
    private val sponsoredProductInfo: CartProduct.SponsoredProductInfo,
) : ResponseFieldMarshaller {
    public override fun marshal(writer: ResponseWriter) {
        writer.writeString(CartProduct.SponsoredProductInfo.sponsoredProductInfoFields[0],
            sponsoredProductInfo.__typename)
        // adId goes through writeCustom, which needs a CustomTypeField. The cast throws
        // ClassCastException if the definition at index 1 is any other kind of field.
        writer.writeCustom(CartProduct.SponsoredProductInfo.sponsoredProductInfoFields[1] as ResponseField.CustomTypeField,
            sponsoredProductInfo.adId)
        writer.writeString(CartProduct.SponsoredProductInfo.sponsoredProductInfoFields[2],
            sponsoredProductInfo.sessionId)
        writer.writeString(CartProduct.SponsoredProductInfo.sponsoredProductInfoFields[3],
            sponsoredProductInfo.expiry)
    }
}
