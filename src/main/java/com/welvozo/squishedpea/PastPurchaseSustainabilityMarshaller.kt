/*
 * Writes one `Sustainability` object back into response form. It writes the type name, then the
 * custom-typed `id`, then the name, using indexes 0 to 2 of `RESPONSE_FIELDS`, so those indexes
 * must keep this order.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class PastPurchaseSustainabilityMarshaller(val sustainability: GetPastPurchaseProductsQuery.Sustainability) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {

        val FIELDS = GetPastPurchaseProductsQuery.Sustainability.RESPONSE_FIELDS


        writer.writeString(FIELDS[0], sustainability.typename)
        // The cast is needed because `writeCustom` requires a `CustomTypeField` for index 1.
        writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, sustainability.id)

        writer.writeString(FIELDS[2], sustainability.name)
    }
}
