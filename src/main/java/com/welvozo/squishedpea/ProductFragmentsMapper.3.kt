package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.fragment.Product

/**
 * Reads only the fragment; throws if the fragment cannot be produced, since Fragments requires a
 * non-null product.
 */
class ProductFragmentsMapper : ResponseFieldMapper<GetSponsoredProductsQuery.Product.Fragments> {
    override fun a(reader: RealResponseReader): GetSponsoredProductsQuery.Product.Fragments {
        val field = GetSponsoredProductsQuery.Product.Fragments.fields[0]
        val product = reader.a(field, FragmentProductReader)!! as Product
        return GetSponsoredProductsQuery.Product.Fragments(product)
    }
}
