/*
 * Turns reward amounts into display strings in three forms: a fixed two-decimal pattern, a dollar
 * string and a locale-grouped number. formatDollars is the shared path, since formatSavingsSummary
 * and the data-binding adapter both route through it, so any null or non-loaded value ends up as
 * "$0.00".
 */
package com.welvozo.squishedpea.rewards.utils

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object RewardsUtils {
    /**
     * The pattern forces exactly two decimals with half-even rounding, so 2.5 gives "2.50" and
     * 0.125 gives "0.12".
     */
    @JvmStatic
    fun formatTwoDecimals(number: Double): String =
        DecimalFormat(RewardsConstant.REWARDS_NUMBER_FORMAT).format(number)

    /**
     * Formats the amount as dollars with two decimals, or "$0.00" when it is null.
     */
    fun formatDollars(number: Double?): String {
        // The "%.2f" conversion uses the default locale, so 3.5 becomes "$3.50" in an English
        // locale.
        return number?.let { "$" + String.format("%.2f", it) } ?: "$0.00"
    }

    fun formatNumber(number: Double?): String {
        val format: NumberFormat =
            NumberFormat.getNumberInstance(Locale.getDefault()) // Get the default locale

        format.setMaximumFractionDigits(2) // Set the maximum number of fraction digits to 2

        // Trailing zeros are dropped and grouping applies, so 1234.5 prints "1,234.5" in a US
        // locale, while null prints "0".
        return format.format(number ?: 0.0)
    }

    fun formatSavingsSummary(savingsSummaryState: RewardsViewModel.SavingsSummaryState) = when (savingsSummaryState) {
        is RewardsViewModel.SavingsSummaryState.SavingsSummaryLoaded -> {
            // A null summary or null totalSavings also falls through to "$0.00" through the safe
            // call.
            formatDollars(savingsSummaryState.savingsSummary?.totalSavings)
        }

        is RewardsViewModel.SavingsSummaryState.Failed -> {
            formatDollars(null)
        }

        else -> {
            formatDollars(null)
        }
    }

    @BindingAdapter("dollar", requireAll = false)
    @JvmStatic
    fun showDollarAmount(view: AppCompatTextView, value: Double?) {
        view.text = formatDollars(value)
    }
}
