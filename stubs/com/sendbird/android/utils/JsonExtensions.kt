// Stand-in for the chat SDK's JSON helpers (com.sendbird.android.utils.addElement and addIfNotNull, not served).
package com.sendbird.android.utils

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

fun JsonObject.addElement(key: String, element: JsonElement?) = add(key, element)

fun JsonObject.addIfNotNull(key: String, element: JsonElement?) {
    if (element != null && element !is JsonNull) add(key, element)
}
