/*
 * When the flag is true, shows the in-app review dialog as a child of the storefront fragment,
 * passing the weekly ad site-location string under the siteLocation key; false does nothing.
 */
package com.welvozo.squishedpea.save.view

import androidx.core.os.bundleOf
import com.welvozo.squishedpea.inappreview.view.InAppReviewFragment
import com.welvozo.squishedpea.R

internal class StorefrontInAppReviewHandler(
    private val fragment: StorefrontFragment
) : Function1<Boolean, Unit> {

    override fun invoke(isAppInReviewEnabled: Boolean) {
        if (isAppInReviewEnabled) {
            val args = bundleOf(
                "siteLocation" to
                    fragment.getString(R.string.site_location_weekly_ad)
            )
            InAppReviewFragment().apply {
                arguments = args
            }.show(fragment.childFragmentManager, "InAppReviewAlertDialog")
        }
    }
}
