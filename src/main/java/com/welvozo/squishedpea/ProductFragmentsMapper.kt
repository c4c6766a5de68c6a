/*
 * Builds a Product.Fragments from a reader by reading its single product fragment through
 * ProductFragmentReader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.fragment.Product

class ProductFragmentsMapper :
    ResponseFieldMapper<GetPastPurchaseProductsQuery.Product.Fragments> {
    override fun map(reader: ResponseReader): GetPastPurchaseProductsQuery.Product.Fragments {
        // The fragment is required: if readFragment returns null, the !! throws instead of
        // producing a Fragments object.
        return GetPastPurchaseProductsQuery.Product.Fragments(
            product = reader.readFragment(GetPastPurchaseProductsQuery.Product.Fragments.RESPONSE_FIELDS[0], ProductFragmentReader)!! as Product
        )
    }
}
