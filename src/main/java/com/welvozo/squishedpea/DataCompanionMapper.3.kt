package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.GetProductByUPCQuery.Data
import com.welvozo.squishedpea.GetProductByUPCQuery.Products

/**
 * Entry mapper for the response root. It reads the optional products object and gives a null
 * products when it is absent.
 */
class DataCompanionMapper : ResponseFieldMapper<Data> {

    override fun a(reader: RealResponseReader): Data {
        return Data(
            products = reader.e(Data.FIELDS[0]) { reader2 ->
                Products.fromReader(reader2)
            }
        )
    }
}
