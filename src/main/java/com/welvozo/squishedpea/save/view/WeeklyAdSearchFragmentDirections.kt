package com.welvozo.squishedpea.save.view

import android.os.Bundle
import androidx.navigation.NavDirections

class WeeklyAdSearchFragmentDirections private constructor() {
    /**
     * Navigation arguments for opening the storefront from weekly ad search; every field is
     * optional, so callers can pass only what they know.
     */
    data class ActionWeeklyAdSearchFragmentToStorefrontFragment(
        val loadWithoutUrl: Boolean = false,
        val sfmlUrl: String? = null,
        val publicationId: String? = null,
        val validTo: String? = null,
        val validFrom: String? = null,
        val destination: String? = null
    ) : NavDirections {
        /**
         * The action id is fixed at 0 rather than a generated resource id, so navigating with it
         * relies on how the receiver resolves id 0.
         */
        override val actionId: Int = 0

        /**
         * A fresh Bundle is built on each read; null strings are still written, so the receiver
         * sees the key present with a null value.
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
         * Factory that hides the data class behind NavDirections; argument order matches the
         * constructor.
         */
        fun actionWeeklyAdSearchFragmentToStorefrontFragment(
            loadWithoutUrl: Boolean = false,
            sfmlUrl: String? = null,
            publicationId: String? = null,
            validTo: String? = null,
            validFrom: String? = null,
            destination: String? = null
        ): NavDirections =
                ActionWeeklyAdSearchFragmentToStorefrontFragment(loadWithoutUrl, sfmlUrl, publicationId,
                        validTo, validFrom, destination)
    }
}
