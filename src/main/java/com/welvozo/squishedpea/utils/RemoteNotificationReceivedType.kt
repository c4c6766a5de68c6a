/*
 * A Gson TypeToken that captures Map<String, String> for generic deserialization.
 */
package com.welvozo.squishedpea.utils

import com.google.gson.reflect.TypeToken

class RemoteNotificationReceivedType : TypeToken<Map<String, String>>()
