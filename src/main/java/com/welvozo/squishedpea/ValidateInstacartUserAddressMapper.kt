/*
 * Wraps ValidateInstacartUserAddress.read in the ResponseFieldMapper interface, so a reader
 * already placed at the nested address object can be parsed on its own.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ValidateInstacartUserAddressMapper : ResponseFieldMapper<ValidateDeliveryAddressMutation.ValidateInstacartUserAddress> {
    override fun map(reader: ResponseReader): ValidateDeliveryAddressMutation.ValidateInstacartUserAddress {
        return with(reader) {
            ValidateDeliveryAddressMutation.ValidateInstacartUserAddress.read(this)

        }
    }
}
