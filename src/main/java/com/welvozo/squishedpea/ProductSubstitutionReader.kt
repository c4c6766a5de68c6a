/*
 * Wraps ProductSubstitution.fromReader as a function object, so a list item reader can use it to
 * read each element's object.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductSubstitutionReader : Function1<ResponseReader, GetProductSubstitutionsQuery.ProductSubstitution> {

    override fun invoke(reader: ResponseReader): GetProductSubstitutionsQuery.ProductSubstitution {
        return GetProductSubstitutionsQuery.ProductSubstitution.fromReader(reader)
    }
}
