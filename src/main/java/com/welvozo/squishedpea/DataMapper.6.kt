package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.DeRegisterDeviceNotificationsMutation.Data
import com.welvozo.squishedpea.DeRegisterDeviceNotificationsMutation.RemoveDeviceNotifications

/**
 * Standalone mapper that builds Data the same way responseFieldMapper does; a null
 * removeDeviceNotifications object gives Data with a null field.
 */
class DataMapper : ResponseFieldMapper<Data> {
    override fun map(reader: RealResponseReader): Data {
        return Data(
            removeDeviceNotifications = reader.e<RemoveDeviceNotifications>(Data.FIELDS[0]) { reader ->
                RemoveDeviceNotifications(
                    __typename = reader.g(RemoveDeviceNotifications.FIELDS[0])!!,
                    code = reader.g(RemoveDeviceNotifications.FIELDS[1])
                )
            }
        )
    }
}
