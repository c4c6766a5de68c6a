/*
 * Holds the single required String argument, period, for the sort and filter configuration screen.
 * It also rebuilds that argument from a navigation Bundle. Equality, hash and text form all depend
 * on period alone.
 */
package com.welvozo.squishedpea.shop.view

import android.os.Bundle
import androidx.navigation.NavArgs

class SortFilterConfigurationFragmentArgs(
    val period: String,
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is SortFilterConfigurationFragmentArgs && this.period == other.period
    }

    override fun hashCode(): Int {
        return this.period.hashCode()
    }

    override fun toString(): String {
        return "SortFilterConfigurationFragmentArgs(period=" + this.period + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SortFilterConfigurationFragmentArgs {
            bundle.classLoader = SortFilterConfigurationFragmentArgs::class.java.classLoader
            // A missing key and a key mapped to null fail with different messages. containsKey
            // catches the first case, and the elvis after getString catches the second, so period
            // is never null once construction succeeds.
            if (!bundle.containsKey("period")) {
                throw IllegalArgumentException("Required argument \"period\" is missing and does not have an android:defaultValue")
            }
            val period = bundle.getString("period")
                ?: throw IllegalArgumentException("Argument \"period\" is marked as non-null but was passed a null value.")
            return SortFilterConfigurationFragmentArgs(period)
        }
    }
}
