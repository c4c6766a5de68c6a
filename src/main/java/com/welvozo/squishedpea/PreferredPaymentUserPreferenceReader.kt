/*
 * A singleton function object passed to `readObject`; it parses one `userPreference` object by
 * delegating to `UserPreference.read`.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

object PreferredPaymentUserPreferenceReader: ((ResponseReader) -> GetPreferredPaymentMethodQuery.UserPreference) {
    override fun invoke(reader: ResponseReader): GetPreferredPaymentMethodQuery.UserPreference {
        return GetPreferredPaymentMethodQuery.UserPreference.Companion.read(responseReader = reader)
    }
}
