/*
 * Turns a response reader into GetProductByIdQuery.Data. It reads the productByIds object at
 * Data.fields[0] and hands its contents to ProductByIds.fromReader, the same path the query's
 * responseFieldMapper takes.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataResponseMapper : ResponseFieldMapper<GetProductByIdQuery.Data> {

    override fun map(reader: ResponseReader): GetProductByIdQuery.Data {
        return GetProductByIdQuery.Data (
            productByIds = reader.readObject<GetProductByIdQuery.ProductByIds> (
                GetProductByIdQuery.Data.fields[0]) { reader1 ->
                GetProductByIdQuery.ProductByIds.fromReader (reader1)
            }
        )
    }
}
