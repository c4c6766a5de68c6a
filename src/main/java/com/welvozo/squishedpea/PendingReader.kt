/*
 * Exposes Pending.read as a function value taking a reader and returns whatever Pending.read
 * builds, with no further checks.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object PendingReader : Function1<ResponseReader, UserSubscriptionsQuery.Pending> {
    override fun invoke(reader: ResponseReader): UserSubscriptionsQuery.Pending {
        return UserSubscriptionsQuery.Pending.read(reader)
    }
}
