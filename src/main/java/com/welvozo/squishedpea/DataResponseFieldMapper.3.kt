package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

class DataResponseFieldMapper :
    ResponseFieldMapper<GetProductSubstitutionsQuery.Data> {

    override fun a(reader: RealResponseReader): GetProductSubstitutionsQuery.Data {
        // Same parse as the query's own mapper, with the list read through
        // ProductSubstitutionListItemReader.
        return GetProductSubstitutionsQuery.Data(
            (reader.h<GetProductSubstitutionsQuery.ProductSubstitution?>(
                GetProductSubstitutionsQuery.Data.FIELDS[0],
                ProductSubstitutionListItemReader
            )))
    }
}
