package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

class ProductDescriptionResponseMapper : ResponseFieldMapper<GetProductByIdQuery.ProductDescription> {

    /**
     * Passes straight to ProductDescription.fromReader, which keeps null bullet points instead of
     * dropping them.
     */
    override fun a(reader: RealResponseReader): GetProductByIdQuery.ProductDescription {
        return GetProductByIdQuery.ProductDescription.fromReader (reader)
    }
}
