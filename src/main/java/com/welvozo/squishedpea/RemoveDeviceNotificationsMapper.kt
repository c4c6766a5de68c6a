/*
 * Maps a response reader to one RemoveDeviceNotifications, using the field order in its FIELDS
 * array. It throws when __typename is absent and leaves code as null when it is absent.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.DeRegisterDeviceNotificationsMutation.RemoveDeviceNotifications

class RemoveDeviceNotificationsMapper : ResponseFieldMapper<RemoveDeviceNotifications> {
    override fun map(reader: ResponseReader): RemoveDeviceNotifications {
        return RemoveDeviceNotifications(
                __typename = reader.readString(RemoveDeviceNotifications.FIELDS[0])!!,
                code = reader.readString(RemoveDeviceNotifications.FIELDS[1])
        )
    }
}
