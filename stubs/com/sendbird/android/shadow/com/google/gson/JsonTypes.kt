// Stand-in for the chat SDK's shaded copy of Gson (com.sendbird.android.shadow.com.google.gson, not served): the served Gson 2.10.1 under the shaded names.
package com.sendbird.android.shadow.com.google.gson

typealias JsonArray = com.google.gson.JsonArray
typealias JsonElement = com.google.gson.JsonElement
typealias JsonObject = com.google.gson.JsonObject
typealias JsonPrimitive = com.google.gson.JsonPrimitive
