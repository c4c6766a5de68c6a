/*
 * Immutable pair of device identifiers plus a device type that defaults to DeviceType.ANDROID.
 */
package com.welvozo.squishedpea.login.model.datamodel.dataclass

import com.welvozo.squishedpea.type.DeviceType

data class DeviceRegistration(val deviceId: String,
                              val vendorDeviceId: String,
                              val deviceType: DeviceType = DeviceType.ANDROID)
