/*
 * Writes an Info into a ResponseWriter field by field, pairing each value with the
 * Info.RESPONSE_FIELDS entry at the same index.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetOrderHistoryQuery.Info

class InfoMarshaller(val info: Info) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(Info.RESPONSE_FIELDS[0], info.typename)
        writer.writeString(Info.RESPONSE_FIELDS[1], info.name)
        writer.writeString(Info.RESPONSE_FIELDS[2], info.accountNumber)
        // accountBalance goes through writeDouble, unlike the three strings before it, so field 3
        // is written as a number.
        writer.writeDouble(Info.RESPONSE_FIELDS[3], info.accountBalance)
    }
}
