package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetOrderStatusV2Query.DeliveryLocation

class DeliveryLocationMarshaller(val location: DeliveryLocation) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Writes must follow the order of DeliveryLocation's field array, with index 0 always the
        // typename.
        val `$fields` = DeliveryLocation.`$fieldMarshallers`
        writer.c(`$fields`[0], location.__typename)
        // addressId uses e rather than c because it is not a plain string field.
        writer.e(`$fields`[1], location.addressId)
        writer.c(`$fields`[2], location.addressLine1)
        writer.c(`$fields`[3], location.addressLine2)
        writer.c(`$fields`[4], location.zip)
        writer.c(`$fields`[5], location.city)
        writer.c(`$fields`[6], location.state)
        writer.c(`$fields`[7], location.firstName)
        writer.c(`$fields`[8], location.lastName)
    }
}
