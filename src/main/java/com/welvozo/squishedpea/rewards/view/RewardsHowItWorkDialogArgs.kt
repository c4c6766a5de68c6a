/*
 * Reads the how-it-works dialog's single argument, a HowItWorkSections value, out of a navigation
 * Bundle. fromBundle sets the class loader first, starts from HowItWorkSections.DEFAULT, and
 * replaces that only when the sectionTypeArg key exists.
 */
package com.welvozo.squishedpea.rewards.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welvozo.squishedpea.rewards.data.model.HowItWorkSections
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class RewardsHowItWorkDialogArgs(val sectionType: HowItWorkSections) : NavArgs {

    /**
     * Labels the field with its bundle key, sectionTypeArg, rather than the property name.
     */
    override fun toString(): String = "RewardsHowItWorkDialogArgs(sectionTypeArg=$sectionType)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardsHowItWorkDialogArgs {
            bundle.classLoader = RewardsHowItWorkDialogArgs::class.java.classLoader
            var sectionType: HowItWorkSections = HowItWorkSections.DEFAULT
            if (bundle.containsKey("sectionTypeArg")) {
                // Throws UnsupportedOperationException unless the type implements Parcelable or
                // Serializable, before anything is read.
                if (!Parcelable::class.java.isAssignableFrom(HowItWorkSections::class.java) && !Serializable::class.java.isAssignableFrom(HowItWorkSections::class.java)) {
                    throw UnsupportedOperationException(
                        HowItWorkSections::class.java.getName().toString() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A null stored under the key throws IllegalArgumentException, and a value of
                // another type fails the cast with ClassCastException.
                sectionType = bundle["sectionTypeArg"] as HowItWorkSections? ?: throw IllegalArgumentException("Argument \"sectionTypeArg\" is marked as non-null but was passed a null value.")
            }
            return RewardsHowItWorkDialogArgs(sectionType)
        }
    }
}
