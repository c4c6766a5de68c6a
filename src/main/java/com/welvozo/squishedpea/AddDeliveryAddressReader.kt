/*
 * Wraps AddDeliveryAddress's companion invoke as a function object that readObject can take to
 * build the nested result.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

public object AddDeliveryAddressReader : Function1<ResponseReader, AddDeliveryAddressMutation.AddDeliveryAddress> {
    public override fun invoke(reader: ResponseReader): AddDeliveryAddressMutation.AddDeliveryAddress {
        return AddDeliveryAddressMutation.AddDeliveryAddress.invoke(reader)
    }
}
