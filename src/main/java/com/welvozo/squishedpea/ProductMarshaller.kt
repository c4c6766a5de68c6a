package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ProductMarshaller(
    private val product: GetPastPurchaseProductsQuery.Product
) : ResponseFieldMarshaller {
    /**
     * The typename is written first, then the fragment fields go onto the same writer, not into a
     * nested object.
     */
    override fun marshal(writer: ResponseWriter) {
        writer.c(GetPastPurchaseProductsQuery.Product.RESPONSE_FIELDS[0], product.__typename)
        ProductFragmentsMarshaller(product.fragments).marshal(writer)
    }
}
