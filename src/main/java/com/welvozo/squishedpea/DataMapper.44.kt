package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Maps the response root into Data with a single subscriptions field.
 */
class DataMapper : ResponseFieldMapper<UserSubscriptionsQuery.Data> {
    override fun a(reader: RealResponseReader): UserSubscriptionsQuery.Data? {
        // Field zero is read with DeliverySubscriptionsReader and cast to a nullable
        // DeliverySubscriptions, so a null result leaves subscriptions null.
        return UserSubscriptionsQuery.Data(
            subscriptions = reader.e(
                UserSubscriptionsQuery.Data.fields.get(0),
                DeliverySubscriptionsReader
            ) as UserSubscriptionsQuery.DeliverySubscriptions?
        )
    }
}
