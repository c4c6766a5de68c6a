package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseReader

class DataResponseFieldMapper : ResponseFieldMapper<ValidateDeliveryAddressMutation.Data> {
    /**
     * Builds Data from a response by reading the single validateInstacartUserAddress field.
     */
    override fun a(reader: RealResponseReader): ValidateDeliveryAddressMutation.Data {
        return with(reader) {
            // The nested object is read with the reader handed to the lambda.
            val validateInstacartUserAddress = e(ValidateDeliveryAddressMutation.Data.fields[0]) { objectReader: ResponseReader ->
                ValidateDeliveryAddressMutation.ValidateInstacartUserAddress.read(objectReader)
            }!!

            ValidateDeliveryAddressMutation.Data(
                validateInstacartUserAddress = validateInstacartUserAddress
            )
        }
    }
}
