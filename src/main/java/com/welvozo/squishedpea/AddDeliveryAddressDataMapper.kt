/*
 * Builds the mutation's Data from an Apollo ResponseReader by reading its one optional object
 * field through AddDeliveryAddressReader, the same steps used by the mutation's own
 * responseFieldMapper.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AddDeliveryAddressDataMapper : ResponseFieldMapper<AddDeliveryAddressMutation.Data> {
    public override fun map(reader: ResponseReader): AddDeliveryAddressMutation.Data {
        return AddDeliveryAddressMutation.Data(
            addDeliveryAddress = reader.readObject<AddDeliveryAddressMutation.AddDeliveryAddress>(
                AddDeliveryAddressMutation.Data.FIELDS[0], AddDeliveryAddressReader),
        )
    }
}
