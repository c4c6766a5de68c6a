/*
 * Loads the zip list from remote config once, at construction, and sorts each zip into a list by
 * its "type". The type checks read those lists, and two of them are also switched by flags in
 * remote config. setupZipNotesText uses the flag-gated checks to choose whether the pickup ferry
 * note shows, which text it uses and which bottom sheet a tap opens.
 */
package com.welvozo.squishedpea.methodselector

import android.content.Context
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.timeslot.DropFerryBottomSheetFragment
import javax.inject.Singleton
import org.json.JSONArray

@Singleton
class OrtecZipUtility(
    val remoteConfig: RemoteConfig
) {

    /**
     * Set from the remote-config string in init and read only there.
     */
    private var ortecZipcodes = JSONArray()
    val simpleZipcodes = ArrayList<String>()
    /**
     * Holds each entry's zipcode whatever its type, so it also has entries that are neither
     * "simple" nor "complex"; no check in this class reads it.
     */
    val zipcodes = ArrayList<String>()
    val complexZipcodes = ArrayList<String>()

    /**
     * The parse runs when the object is built, so a malformed config string or an entry lacking
     * "zipcode" or "type" makes the constructor throw a JSONException.
     */
    init {
        ortecZipcodes = JSONArray(remoteConfig.ortecZipcodes)
        for (i in 0 until ortecZipcodes.length()) {
            zipcodes.add(ortecZipcodes.getJSONObject(i).getString("zipcode"))
        }
        for (i in 0 until ortecZipcodes.length()) {
            if (ortecZipcodes.getJSONObject(i).getString("type") == "simple") {
                simpleZipcodes.add(ortecZipcodes.getJSONObject(i).getString("zipcode"))
            }
            if (ortecZipcodes.getJSONObject(i).getString("type") == "complex") {
                complexZipcodes.add(ortecZipcodes.getJSONObject(i).getString("zipcode"))
            }
        }
    }

    /**
     * Not gated by the remote flags, so a zip counts here even while both Ortec flags are off; a
     * null zip matches neither list and gives false.
     */
    fun isOrtecZip(zipCode: String?): Boolean {
        return complexZipcodes.contains(zipCode) || simpleZipcodes.contains(zipCode)
    }

    fun isSimpleOrtecZip(zipCode: String): Boolean {
        return if (remoteConfig.isSimpleOrtecEnabled) simpleZipcodes.contains(zipCode) else false
    }

    fun isComplexOrtecZip(zipCode: String): Boolean {
        return if (remoteConfig.isComplexOrtecEnabled) complexZipcodes.contains(zipCode) else false
    }

    /**
     * Shows the ferry note under the pickup time slots when the store's zip (the screen's zip, else
     * the resolved one) is an Ortec zip; a tap opens the ferry FAQ sheet for that kind of zip.
     */
    fun setupZipNotesText(
        textView: TextView,
        origin: String,
        zip: String,
        fragmentManager: FragmentManager,
        context: Context,
        resolvedZip: String
    ) {
        // The resolved zip is used only when the screen's zip is exactly empty.
        val zipCode = zip.ifEmpty { resolvedZip }
        val isComplex = isComplexOrtecZip(zipCode)
        val isSimple = isSimpleOrtecZip(zipCode)
        // When a zip sits in both lists, complex wins, both for the text and for the sheet
        // argument below.
        textView.isVisible = origin == "Pickup" && (isComplex || isSimple)
        if (!textView.isVisible) return
        textView.text = context.getString(if (isComplex) R.string.complex_ferry_pickup else R.string.simple_ferry_pickup)
        textView.setOnClickListener {
            DropFerryBottomSheetFragment().apply {
                // "ortecsimplebottomsheet" is true only for a simple zip that is not also complex.
                arguments = bundleOf("ortecBottomSheetMethodSelector" to false, "ortecsimplebottomsheet" to !isComplex)
            }.show(fragmentManager, "DropFerryBottomSheetFragment")
        }
    }
}
