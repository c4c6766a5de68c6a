/*
 * Exposes Products.fromReader as a ResponseFieldMapper, so a products object with its typename and
 * non-null product list can be parsed through the mapper interface.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetProductByUPCQuery.Products

class ProductsCompanionMapper : ResponseFieldMapper<Products> {

    override fun map(reader: ResponseReader): Products {
        return Products.fromReader(reader)
    }
}
