/*
 * Field mapper for the card-side address class Address1, passing the nested address reader
 * unchanged to Address1.fromReader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.PaymentMethodQuery.Address1

class PaymentCardAddressMapper : ResponseFieldMapper<Address1> {
    override fun map(reader: ResponseReader): Address1 {
        return Address1.fromReader(reader)
    }
}
