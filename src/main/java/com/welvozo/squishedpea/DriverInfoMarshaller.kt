/*
 * Writes a DriverInfo through an Apollo ResponseWriter. The typename, first name and last name are
 * written as strings to the DriverInfo.FIELDS entries at indexes 0 to 2, so the order must match
 * that array.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetOrderStatusV2Query.DriverInfo

class DriverInfoMarshaller(val info: DriverInfo) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val `$fields` = DriverInfo.FIELDS
        writer.writeString(`$fields`[0], info.__typename)
        writer.writeString(`$fields`[1], info.firstName)
        writer.writeString(`$fields`[2], info.lastName)
    }
}
