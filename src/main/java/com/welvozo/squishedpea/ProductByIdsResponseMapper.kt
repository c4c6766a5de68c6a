/*
 * Exposes ProductByIds.fromReader as a ResponseFieldMapper. Like that method, it throws when
 * typename, products or any product is null.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductByIdsResponseMapper : ResponseFieldMapper<GetProductByIdQuery.ProductByIds> {

    override fun map(reader: ResponseReader): GetProductByIdQuery.ProductByIds {
        return GetProductByIdQuery.ProductByIds.fromReader (reader)
    }
}
