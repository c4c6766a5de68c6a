package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

class PreferredPaymentUserPreferenceMapper: ResponseFieldMapper<GetPreferredPaymentMethodQuery.UserPreference> {
    override fun a(reader: RealResponseReader): GetPreferredPaymentMethodQuery.UserPreference {
        // Delegates to the shared read() so all paths parse UserPreference identically.
        return GetPreferredPaymentMethodQuery.UserPreference.read(reader)
    }
}
