/*
 * Wraps Product.fromReader as a ResponseFieldMapper, reading __typename and the product fragment
 * from the same reader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductResponseMapper : ResponseFieldMapper<GetProductByIdQuery.Product> {

    override fun map(reader: ResponseReader): GetProductByIdQuery.Product =
        GetProductByIdQuery.Product.fromReader (reader)
}
