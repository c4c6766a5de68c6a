/*
 * Wraps PickupCarType's companion invoke in Apollo's ResponseFieldMapper interface, turning a
 * reader on one preference object into a PickupCarType.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.UserPreferencesPreferredQuery.PickupCarType

class PickupCarTypeMapper : ResponseFieldMapper<PickupCarType> {
    override fun map(reader: ResponseReader): PickupCarType {
        return PickupCarType.invoke(reader)
    }
}
