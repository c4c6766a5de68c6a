/*
 * Fills the home screen's savings summary text with the formatted savings and the current year,
 * parsed as HTML.
 */
package com.welvozo.squishedpea.home.ui

import android.text.Html
import com.welvozo.squishedpea.databinding.FragmentHomeBinding
import com.welvozo.squishedpea.rewards.utils.RewardsUtils
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R
import java.util.Calendar

internal class SavingsSummaryStateObserver(
    private val homeFragment: HomeFragment
) : Function1<RewardsViewModel.SavingsSummaryState, Unit> {
    override fun invoke(state: RewardsViewModel.SavingsSummaryState) {
        val binding =
            homeFragment.binding as FragmentHomeBinding
        // The year is read from the device calendar on each state update. The flag makes paragraph
        // breaks in the HTML render as single line breaks.
        binding.includeContentHome.savingsSummary.savingsText.text = Html.fromHtml(
            homeFragment.getString(
                R.string.ytd_savings,
                RewardsUtils.formatSavingsSummary(state),
                nullSafeString(Calendar.getInstance()[Calendar.YEAR])
            ),
            Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
        )

    }
}
