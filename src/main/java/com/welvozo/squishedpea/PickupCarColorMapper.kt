package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.UserPreferencesPreferredQuery.PickupCarColor

/**
 * This mapper maps one PickupCarColor object by delegating to its companion invoke.
 */
class PickupCarColorMapper : ResponseFieldMapper<PickupCarColor> {
    override fun a(reader: RealResponseReader): PickupCarColor {
        return PickupCarColor.invoke(reader)
    }
}
