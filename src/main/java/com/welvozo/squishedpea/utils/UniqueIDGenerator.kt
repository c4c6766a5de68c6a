package com.welvozo.squishedpea.utils

import android.content.SharedPreferences
import java.util.UUID

/**
 * Ids for the X-Correlation-Id request header. The app's preferences (set by MainApplication)
 * hold the hashed Firebase installation id under "firebaseUniqueId".
 */
object UniqueIDGenerator {

    var sharedPrefs: SharedPreferences? = null

    val sharedPreferences: SharedPreferences?
        get() = sharedPrefs

    /** A new id for each request. */
    fun generate(): String = UUID.randomUUID().toString()

    fun generateId(): String = generate()
}
