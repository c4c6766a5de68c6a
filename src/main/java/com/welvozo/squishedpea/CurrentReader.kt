/*
 * Turns the Current read step into a plain function value by handing the reader straight to
 * Current.read.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object CurrentReader : Function1<ResponseReader, UserSubscriptionsQuery.Current> {
    override fun invoke(reader: ResponseReader): UserSubscriptionsQuery.Current {
        return UserSubscriptionsQuery.Current.read(reader)
    }
}
