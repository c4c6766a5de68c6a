package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.GetServiceLocationsQuery.Data
import com.welvozo.squishedpea.GetServiceLocationsQuery.ServiceLocations

/** This class maps response [RealResponseReader] to [Data].  */
class DataMapper : ResponseFieldMapper<Data> {
    /**
     * Does the same mapping as GetServiceLocationsQuery.a(); keep the two in step. A null
     * serviceLocations object gives Data(null).
     */
    override fun a(reader: RealResponseReader): Data {
        return Data(reader.readObject(Data.fields[0]) { r -> ServiceLocations.fromReader(r) })
    }
}
