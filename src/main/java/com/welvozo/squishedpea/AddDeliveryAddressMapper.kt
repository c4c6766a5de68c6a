/*
 * Maps a reader positioned at the addDeliveryAddress object into an AddDeliveryAddress by
 * delegating to AddDeliveryAddressReader, which calls the nested class's companion invoke.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AddDeliveryAddressMapper : ResponseFieldMapper<AddDeliveryAddressMutation.AddDeliveryAddress> {
    public override fun map(reader: ResponseReader): AddDeliveryAddressMutation.AddDeliveryAddress {
        return AddDeliveryAddressReader.invoke(reader)
    }
}
