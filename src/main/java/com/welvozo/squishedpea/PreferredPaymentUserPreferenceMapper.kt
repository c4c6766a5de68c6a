/*
 * Adapts `UserPreference.read` to the `ResponseFieldMapper` interface, so one preference object
 * can be parsed wherever a mapper is expected.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PreferredPaymentUserPreferenceMapper: ResponseFieldMapper<GetPreferredPaymentMethodQuery.UserPreference> {
    override fun map(reader: ResponseReader): GetPreferredPaymentMethodQuery.UserPreference {
        return GetPreferredPaymentMethodQuery.UserPreference.read(reader)
    }
}
