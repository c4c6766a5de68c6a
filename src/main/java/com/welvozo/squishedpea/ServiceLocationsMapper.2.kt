package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.GetServiceLocationsQuery.ServiceLocations

/** This class maps response [RealResponseReader] to [ServiceLocations].  */
class ServiceLocationsMapper : ResponseFieldMapper<ServiceLocations> {
    /**
     * Delegates to ServiceLocations.fromReader; a missing __typename fails its non-null check.
     */
    override fun a(reader: RealResponseReader): ServiceLocations {
        return ServiceLocations.fromReader(reader)
    }
}
