/*
 * Adapts PickupCarColor's companion parser to Apollo's ResponseFieldMapper, so a reader positioned
 * on one preference object yields a PickupCarColor.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.UserPreferencesPreferredQuery.PickupCarColor

class PickupCarColorMapper : ResponseFieldMapper<PickupCarColor> {
    override fun map(reader: ResponseReader): PickupCarColor {
        return PickupCarColor.invoke(reader)
    }
}
