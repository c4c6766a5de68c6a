/*
 * Serializes a UserSubscriptions result in RESPONSE_FIELDS order: the typename, the current entry
 * through its own marshaller, the past list through PastListWriter and the pending entry through
 * PendingMarshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class SubscriptionsMarshaller (private val subscriptions: UserSubscriptionsQuery.UserSubscriptions): ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(UserSubscriptionsQuery.UserSubscriptions.RESPONSE_FIELDS.get(0), subscriptions.__typename)
        writer.writeObject(UserSubscriptionsQuery.UserSubscriptions.RESPONSE_FIELDS.get(1), subscriptions.current?.marshaller())
        writer.writeList(UserSubscriptionsQuery.UserSubscriptions.RESPONSE_FIELDS.get(2), subscriptions.past,
            PastListWriter
        )
        // Pending is wrapped here only when non-null, while current supplies its own marshaller.
        writer.writeObject(UserSubscriptionsQuery.UserSubscriptions.RESPONSE_FIELDS.get(3), subscriptions.pending?.let { PendingMarshaller(it) })
    }
}
