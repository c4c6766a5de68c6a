/*
 * Reads three flags from a JSON object at construction; each is true unless its key holds a
 * readable value. A missing key, JSON null, object or array makes readBoolean return null, which
 * the elvis default turns into true.
 */
package com.sendbird.android

import com.sendbird.android.log.Logger
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive

internal class MessageEvents(obj: JsonObject) {
    /**
     * For example, {"send_push_notification": false} gives false, while an absent key gives true.
     */
    val sendPushNotification: Boolean = obj.readBoolean("send_push_notification") ?: true

    val updateUnreadCount: Boolean = obj.readBoolean("update_unread_count") ?: true

    val updateLastMessage: Boolean = obj.readBoolean("update_last_message") ?: true

    override fun toString(): String {
        return "MessageEvents(" +
            "sendPushNotification=$sendPushNotification, " +
            "updateUnreadCount=$updateUnreadCount, " +
            "updateLastMessage=$updateLastMessage" +
            ')'
    }

    // Objects and arrays fail the cast and get logged; a primitive that can't be read gives null silently.
    private fun JsonObject.readBoolean(key: String): Boolean? {
        if (!has(key)) return null
        val elem: JsonElement = try {
            when (get(key)) {
                is JsonPrimitive -> get(key)
                is JsonObject, is JsonArray -> return get(key) as Boolean
                else -> return null
            }
        } catch (e: Exception) {
            Logger.i(e)
            return null
        }
        // Gson's asBoolean parses a non-boolean primitive's text, so 1 or "yes" gives false, not
        // the default true.
        return try {
            elem.asBoolean
        } catch (e: Exception) {
            null
        }
    }
}
