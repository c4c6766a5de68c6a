/*
 * Wraps Image.fromReader in the ResponseFieldMapper interface, for callers that need a mapper
 * object instead of a plain function.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ImageResponseFieldMapper :
    ResponseFieldMapper<GetProductSubstitutionsQuery.Image> {

    override fun map(reader: ResponseReader): GetProductSubstitutionsQuery.Image {
        return GetProductSubstitutionsQuery.Image.fromReader(reader)
    }
}
