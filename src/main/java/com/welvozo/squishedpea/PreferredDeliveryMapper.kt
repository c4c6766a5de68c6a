/*
 * Delegates to PreferredDelivery's companion invoke so it can be used wherever Apollo expects a
 * ResponseFieldMapper; missing required fields throw from there.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.UserPreferencesPreferredQuery.PreferredDelivery

class PreferredDeliveryMapper : ResponseFieldMapper<PreferredDelivery> {
    override fun map(reader: ResponseReader): PreferredDelivery {
        return PreferredDelivery.invoke(reader)
    }
}
