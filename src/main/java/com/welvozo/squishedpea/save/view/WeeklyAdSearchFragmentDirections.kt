/*
 * Builds navigation from weekly-ad search to the storefront. The companion factory wraps six
 * values in a data-class NavDirections. Its arguments getter copies each value into a Bundle under
 * a key equal to the property name.
 */
package com.welvozo.squishedpea.save.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class WeeklyAdSearchFragmentDirections private constructor() {
    /**
     * As a data class, two directions with the same six values compare equal.
     */
    data class ActionWeeklyAdSearchFragmentToStorefrontFragment(
        val loadWithoutUrl: Boolean = false,
        val sfmlUrl: String = "",
        val publicationId: String = "",
        val validTo: String = "",
        val validFrom: String = "",
        val destination: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_weeklyAdSearchFragment_to_storefrontFragment

        /**
         * A fresh Bundle is built on each read; every key is written, so the receiver sees the
         * key present even when its value is the empty default.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("loadWithoutUrl", this.loadWithoutUrl)
                result.putString("sfmlUrl", this.sfmlUrl)
                result.putString("publicationId", this.publicationId)
                result.putString("validTo", this.validTo)
                result.putString("validFrom", this.validFrom)
                result.putString("destination", this.destination)
                return result
            }
    }

    companion object {
        /**
         * Every parameter has a default, so callers name only what they need. For example, passing
         * only sfmlUrl = "x" gives loadWithoutUrl false and the other four strings empty.
         */
        fun actionWeeklyAdSearchFragmentToStorefrontFragment(
            loadWithoutUrl: Boolean = false,
            sfmlUrl: String = "",
            publicationId: String = "",
            validTo: String = "",
            validFrom: String = "",
            destination: String = ""
        ): NavDirections =
                ActionWeeklyAdSearchFragmentToStorefrontFragment(loadWithoutUrl, sfmlUrl, publicationId,
                        validTo, validFrom, destination)
    }
}
