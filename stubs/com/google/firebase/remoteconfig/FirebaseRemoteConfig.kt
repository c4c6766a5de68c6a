// Stand-in for Firebase Remote Config (firebase-config, not served): serves the in-app defaults; fetches nothing.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val context: Context) {

    private val values = HashMap<String, String>()

    /** With nothing fetched, the fetch interval has nothing to limit. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    /** Reads a defaults map (entry, key, value elements) from an xml resource. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> = try {
        val parser = context.resources.getXml(resourceId)
        val defaults = HashMap<String, String>()
        var tag: String? = null
        var key: String? = null
        var value = ""
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> if (tag == "key") key = parser.text.trim() else if (tag == "value") value = parser.text
                XmlPullParser.END_TAG -> {
                    if (parser.name == "entry") {
                        key?.let { defaults[it] = value }
                        key = null
                        value = ""
                    }
                    tag = null
                }
            }
        }
        synchronized(values) { values.putAll(defaults) }
        Tasks.forResult(null)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    /** No server: nothing new is activated, the defaults stay in force. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = synchronized(values) { values[key] } ?: ""

    fun getBoolean(key: String): Boolean = getString(key).trim().equals("true", ignoreCase = true)

    fun getLong(key: String): Long = getString(key).trim().toLongOrNull() ?: 0L

    fun getDouble(key: String): Double = getString(key).trim().toDoubleOrNull() ?: 0.0

    companion object {
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig =
            instance ?: FirebaseRemoteConfig(FirebaseApp.getInstance().applicationContext).also { instance = it }
    }
}
