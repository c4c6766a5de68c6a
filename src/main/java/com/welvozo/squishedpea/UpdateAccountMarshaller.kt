/*
 * Writes an UpdateAccount out as four string fields in the order of UpdateAccount.FIELDS,
 * mirroring UpdateAccount.read.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class UpdateAccountMarshaller(private val data: UpdateAccountMutation.UpdateAccount) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Each index pairs a value with its FIELDS entry; only __typename is declared
        // non-optional, so the other three may be written as null.
        writer.writeString(UpdateAccountMutation.UpdateAccount.FIELDS[0], data.__typename)
        writer.writeString(UpdateAccountMutation.UpdateAccount.FIELDS[1], data.result)
        writer.writeString(UpdateAccountMutation.UpdateAccount.FIELDS[2], data.code)
        writer.writeString(UpdateAccountMutation.UpdateAccount.FIELDS[3], data.msg)
    }
}
