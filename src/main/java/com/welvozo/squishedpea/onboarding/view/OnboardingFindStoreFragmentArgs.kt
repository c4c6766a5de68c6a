/*
 * Navigation arguments for the find-store screen, read from a Bundle by fromBundle. The flow key
 * must be present, but its value may be null. firstName must be present and non-null.
 */
package com.welvozo.squishedpea.onboarding.view

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class OnboardingFindStoreFragmentArgs(
    val flow: String?,
    val firstName: String
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnboardingFindStoreFragmentArgs  {
            bundle.classLoader = OnboardingFindStoreFragmentArgs::class.java.classLoader
            val __flow : String?
            if (bundle.containsKey("flow")) {
                __flow = bundle.getString("flow")
            } else {
                throw IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue")
            }

            // Declared nullable so the check below can reject a present-but-null value before it
            // is passed as non-null.
            val __firstName : String?
            if (bundle.containsKey("firstName")) {
                __firstName = bundle.getString("firstName")
                if (__firstName == null) {
                    throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
            }
            return OnboardingFindStoreFragmentArgs(
                flow = __flow,
                firstName = __firstName
            )
        }
    }
}
