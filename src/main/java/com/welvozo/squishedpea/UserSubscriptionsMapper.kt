/*
 * Maps a response reader to a UserSubscriptions object by handing all of the work to
 * UserSubscriptions.read, and keeps no state between calls.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserSubscriptionsMapper : ResponseFieldMapper<UserSubscriptionsQuery.UserSubscriptions> {
    override fun map(reader: ResponseReader): UserSubscriptionsQuery.UserSubscriptions {
        return UserSubscriptionsQuery.UserSubscriptions.read(reader)
    }
}
