/*
 * Applies symbology settings given as a JSON string. It calls the listener to get the settings
 * object for each named symbology and changes that object in place. An object maps symbology names
 * to their settings, and only the keys present are applied. An array just lists names to enable.
 * Any other JSON value, or an unknown name, throws JSONException.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.barcode.data.Checksum
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.internal.module.serialization.NativeBarcodeEnumDeserializer

import java.util.EnumSet

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

internal class SymbologySettingsParser : BarcodeCountMessageHandler {

    override fun addListener(settings: String, listener: (Symbology) -> SymbologySettings) {
        // Entries are applied in order, so when a later name is unknown and throws, the
        // symbologies handled before it stay changed.
        when (val json = JSONTokener(settings).nextValue()) {
            is JSONObject -> {
                val keys = json.keys()
                while (keys.hasNext()) {
                    val symbologyName = keys.next()
                    // getJSONObject throws if the value under a name is not itself an object, for
                    // example a bare boolean.
                    val symbologySettings = json.getJSONObject(symbologyName)
                    val symbology = nameToSymbology[symbologyName]
                        ?: throw JSONException("$symbologyName is not a valid symbology identifier")
                    val nativeSymbologySettings = listener(symbology)
                    // A missing key leaves the current value untouched rather than resetting it.
                    if (symbologySettings.has(EnabledKey)) {
                        nativeSymbologySettings.setEnabled(symbologySettings.getBoolean(EnabledKey))
                    }
                    if (symbologySettings.has(ColorInvertedEnabledKey)) {
                        nativeSymbologySettings.setColorInvertedEnabled(
                            symbologySettings.getBoolean(ColorInvertedEnabledKey)
                        )
                    }
                    if (symbologySettings.has(ActiveSymbolsCountsKey)) {
                        val symbolCountsArray =
                            symbologySettings.getJSONArray(ActiveSymbolsCountsKey)
                        // Duplicate counts collapse in this set. toShort keeps only the low 16
                        // bits, so 70000 becomes 4464.
                        val activeSymbolCounts = mutableSetOf<Short>()
                        for (i in 0 until symbolCountsArray.length()) {
                            val symbolCount = symbolCountsArray.getInt(i).toShort()
                            activeSymbolCounts.add(symbolCount)
                        }
                        nativeSymbologySettings.setActiveSymbolCounts(activeSymbolCounts)
                    }
                    if (symbologySettings.has(Checksums)) {
                        val checksumsArray = symbologySettings.getJSONArray(Checksums)
                        // checksumFromJsonString returns a collection, and each one is merged into
                        // this single set with duplicates dropped.
                        val checksums = mutableSetOf<Checksum>()
                        for (i in 0 until checksumsArray.length()) {
                            val checksum = NativeBarcodeEnumDeserializer.checksumFromJsonString(
                                checksumsArray.getString(i)
                            )
                            checksums.addAll(checksum)
                        }
                        // EnumSet.copyOf throws on an empty plain collection, so an empty array
                        // leaves the checksums unchanged.
                        if (checksums.isNotEmpty()) {
                            nativeSymbologySettings.setChecksums(EnumSet.copyOf(checksums))
                        }
                    }
                    if (symbologySettings.has(Extensions)) {
                        val extensionsArray = symbologySettings.getJSONArray(Extensions)
                        // Listed extensions are only enabled and none are disabled, so extensions
                        // enabled earlier stay on.
                        for (i in 0 until extensionsArray.length()) {
                            nativeSymbologySettings.enableExtension(extensionsArray.getString(i))
                        }
                    }
                }
            }
            is JSONArray -> {
                for (i in 0 until json.length()) {
                    val symbologyName = json.getString(i)
                    val symbology = nameToSymbology[symbologyName]
                        ?: throw JSONException("$symbologyName is not a valid symbology identifier")
                    val symbologySettings = listener(symbology)
                    // The array form only enables, and it never disables symbologies that are
                    // absent from the list.
                    symbologySettings.setEnabled(true)
                }
            }
            else -> {
                throw JSONException("Cannot parse symbologies from $settings")
            }
        }
    }

    /**
     * JSON keys read from each symbology's settings object.
     */
    companion object {
        private const val EnabledKey = "enabled"
        private const val ColorInvertedEnabledKey = "colorInvertedEnabled"
        private const val ActiveSymbolsCountsKey = "activeSymbolCounts"
        private const val Checksums = "checksums"
        private const val Extensions = "extensions"
    }
}
