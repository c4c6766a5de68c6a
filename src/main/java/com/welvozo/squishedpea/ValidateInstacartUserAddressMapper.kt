package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

class ValidateInstacartUserAddressMapper : ResponseFieldMapper<ValidateDeliveryAddressMutation.ValidateInstacartUserAddress> {
    /**
     * Reads the nested result object directly; the same throw applies when __typename is missing.
     */
    override fun a(reader: RealResponseReader): ValidateDeliveryAddressMutation.ValidateInstacartUserAddress {
        return with(reader) {
            ValidateDeliveryAddressMutation.ValidateInstacartUserAddress.read(this)

        }
    }
}
