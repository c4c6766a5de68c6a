// Stand-in for the curbside SDK's Room type converters (com.radiusnetworks.flybuy.sdk.data.room.RoomConverters, not served).
package com.radiusnetworks.flybuy.sdk.data.room

import com.google.gson.Gson
import com.radiusnetworks.flybuy.sdk.data.common.InputType
import com.radiusnetworks.flybuy.sdk.data.pickup_config.PickupConfig
import org.threeten.bp.Instant
import java.util.UUID

class RoomConverters {
    fun toInstant(value: String?): Instant? = value?.let { Instant.parse(it) }

    fun fromInstant(value: Instant?): String? = value?.toString()

    fun toInputType(value: String?): InputType? = value?.let { InputType.valueOf(it) }

    fun fromInputType(value: InputType?): String? = value?.name

    fun toPickupConfig(value: String?): PickupConfig? = value?.let { Gson().fromJson(it, PickupConfig::class.java) }

    fun fromPickupConfig(value: PickupConfig?): String? = value?.let { Gson().toJson(it) }

    fun fromString(value: String?): UUID? = value?.let { UUID.fromString(it) }

    fun uuidToString(value: UUID?): String? = value?.toString()
}
