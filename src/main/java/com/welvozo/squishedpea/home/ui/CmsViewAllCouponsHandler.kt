/*
 * Opens the all-coupons screen through an app deep link when the view-all action is tapped, then
 * records the click.
 */
package com.welvozo.squishedpea.home.ui

import android.net.Uri
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R
import kotlin.jvm.internal.Lambda

internal class CmsViewAllCouponsHandler(private val fragment: HomeFragment) : Lambda(0),
    Function0<Unit> {
    override fun invoke() {
        navigateToDeepLink(fragment, Uri.parse("app://AllCouponsFragment"))

        // The same view_all_coupons string serves as both the click text and the action label. The
        // previous page is the home tab.
        val text = fragment.getString(R.string.view_all_coupons)
        MainActivityAnalyticsHelper.trackClick(
            text = text,
            actionLabel = fragment.getString(R.string.view_all_coupons),
            previousPage = fragment.getString(R.string.home_tab)
        )
    }
}
