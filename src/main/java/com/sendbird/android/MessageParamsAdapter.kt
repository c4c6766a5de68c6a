/*
 * Copies the fields common to every message params object into a JSON object, one key per field.
 * Each value goes through the given context, so nested types are encoded by whatever adapters that
 * context has registered.
 */
package com.sendbird.android

import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonSerializationContext
import com.sendbird.android.utils.addElement

/** Writes the common message params into the given json object. */
internal fun serialize(json: JsonObject, context: JsonSerializationContext, params: BaseMessageParams) {
    // Keys use the camelCase property names rather than snake_case, so any reader of this JSON
    // must look them up by these exact names.
    json.addElement("data", context.serialize(params.data))
    json.addElement("customType", context.serialize(params.customType))

    json.addElement("mentionType", context.serialize(params.mentionType))
    json.addElement("mentionedUserIds", context.serialize(params.mentionedUserIds))
    json.addElement("mentionedUsers", context.serialize(params.mentionedUsers))

    json.addElement("pushNotificationDeliveryOption", context.serialize(params.pushNotificationDeliveryOption))
    json.addElement("metaArrays", context.serialize(params.metaArrays))

    json.addElement("rootMessageId", context.serialize(params.rootMessageId))
    json.addElement("parentMessageId", context.serialize(params.parentMessageId))

    json.addElement("appleCriticalAlertOptions", context.serialize(params.appleCriticalAlertOptions))

    json.addElement("replyToChannel", context.serialize(params.replyToChannel))
}
