/*
 * Writes the count, formatted through nullSafeString, into the weekly ad count label, and only
 * while the last view state is List shows the label just when the count exceeds zero.
 */
package com.welvozo.squishedpea.save.view

import androidx.core.view.isVisible
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

internal class StorefrontProductCountHandler(
    private val fragment: StorefrontFragment
) : Function1<Int?, Unit> {

    override fun invoke(integer: Int?) {
        fragment.binding.tvWeeklyAdCount.text = fragment.getString(
            R.string.tv_weekly_ad_count,
            nullSafeString(integer)
        )
        if (fragment.storefrontViewModel.lastViewState == StorefrontViewModel.StorefrontState.List) {
            // For example, 0 hides the label and 3 shows it.
            fragment.binding.tvWeeklyAdCount.isVisible = integer!! > 0
        }
    }
}
