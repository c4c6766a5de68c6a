/*
 * Writes a DeliveryLocation through an Apollo ResponseWriter. Each property is paired with the
 * ResponseField at the same index of DeliveryLocation.FIELDS, so the order of the write calls must
 * follow that array.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetOrderStatusV2Query.DeliveryLocation

class DeliveryLocationMarshaller(val location: DeliveryLocation) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val `$fields` = DeliveryLocation.FIELDS
        writer.writeString(`$fields`[0], location.__typename)
        // addressId is the only field here that is written with writeInt, and each of the others
        // is written as a string.
        writer.writeInt(`$fields`[1], location.addressId)
        writer.writeString(`$fields`[2], location.addressLine1)
        writer.writeString(`$fields`[3], location.addressLine2)
        writer.writeString(`$fields`[4], location.zip)
        writer.writeString(`$fields`[5], location.city)
        writer.writeString(`$fields`[6], location.state)
        writer.writeString(`$fields`[7], location.firstName)
        writer.writeString(`$fields`[8], location.lastName)
    }
}
