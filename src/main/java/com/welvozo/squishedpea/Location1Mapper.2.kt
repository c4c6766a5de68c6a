package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.GetServiceLocationsQuery.Location1

/** This class maps response [RealResponseReader] to [Location1].  */
class Location1Mapper : ResponseFieldMapper<Location1> {
    /**
     * Delegates to Location1.fromReader; a missing __typename throws there.
     */
    override fun a(reader: RealResponseReader): Location1 {
        return Location1.fromReader(reader)
    }
}
