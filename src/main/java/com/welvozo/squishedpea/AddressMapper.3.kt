package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.PaymentMethodQuery.Address

/**
 * Adapter that lets Address be parsed on its own through the mapper interface.
 */
class AddressMapper : ResponseFieldMapper<Address> {
    override fun a(reader: RealResponseReader): Address {
        return Address.fromReader(reader)
    }
}
