/*
 * Exposes Product.fromReader as a ResponseFieldMapper, so a reader over one product object can be
 * parsed through the mapper interface.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetProductByUPCQuery.Product

class ProductCompanionMapper : ResponseFieldMapper<Product> {

    override fun map(reader: ResponseReader): Product {
        return Product.fromReader(reader)
    }
}
