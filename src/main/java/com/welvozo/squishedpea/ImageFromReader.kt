/*
 * Wraps Image.fromReader as a function object, so readObject can take it as the reader for the
 * nested image field.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImageFromReader : Function1<ResponseReader, GetProductSubstitutionsQuery.Image> {
    override fun invoke(reader: ResponseReader): GetProductSubstitutionsQuery.Image {
        return GetProductSubstitutionsQuery.Image.fromReader(reader)
    }
}
