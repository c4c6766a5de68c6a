/*
 * Handles one element of the productSubstitutions list. It opens the element as an object and
 * passes that object's reader to ProductSubstitutionReader, which builds the ProductSubstitution.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductSubstitutionListItemReader :
    Function1<ResponseReader.ListItemReader, GetProductSubstitutionsQuery.ProductSubstitution> {
    override fun invoke(listItemReader: ResponseReader.ListItemReader): GetProductSubstitutionsQuery.ProductSubstitution {
        return listItemReader.readObject<GetProductSubstitutionsQuery.ProductSubstitution>(
            ProductSubstitutionReader
        )
    }
}
