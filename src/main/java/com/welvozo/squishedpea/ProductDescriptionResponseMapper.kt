/*
 * Wraps ProductDescription.fromReader as a ResponseFieldMapper, so its required typename and its
 * nullable description and bullet points carry over unchanged.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductDescriptionResponseMapper : ResponseFieldMapper<GetProductByIdQuery.ProductDescription> {

    override fun map(reader: ResponseReader): GetProductByIdQuery.ProductDescription {
        return GetProductByIdQuery.ProductDescription.fromReader (reader)
    }
}
