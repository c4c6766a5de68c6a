package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.GetServiceLocationsQuery.Location

/** This class maps response [RealResponseReader] to [Location].  */
class LocationMapper : ResponseFieldMapper<Location> {
    /**
     * Delegates to Location.fromReader, so it expects a reader positioned on one list item's
     * object.
     */
    override fun a(reader: RealResponseReader): Location {
        return Location.fromReader(reader)
    }
}
