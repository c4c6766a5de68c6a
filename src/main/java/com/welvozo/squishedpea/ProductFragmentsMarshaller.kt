/*
 * Writes a product's fragment data by passing the fragment's own marshaller to writeFragment. The
 * fragment itself therefore sets which fields are written.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ProductFragmentsMarshaller(
    private val fragments: GetPastPurchaseProductsQuery.Product.Fragments
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeFragment(fragments.product.marshaller())
    }
}
