package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Wraps Image.fromReader as a mapper; nulls are not handled here.
 */
class ImageResponseFieldMapper :
    ResponseFieldMapper<GetProductSubstitutionsQuery.Image> {

    override fun a(reader: RealResponseReader): GetProductSubstitutionsQuery.Image {
        return GetProductSubstitutionsQuery.Image.fromReader(reader)
    }
}
