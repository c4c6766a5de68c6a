package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes Data back in response shape, for example to a cache.
 */
class DataMarshaller(private val data: UpdateAccountMutation.Data) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {

        // A null updateAccount writes a null object instead of a marshaller.
        writer.writeObject(UpdateAccountMutation.Data.FIELDS[0], data.updateAccount?.let { UpdateAccountMarshaller(it) })
    }
}
