/*
 * Shows the coupon progress bar only while the view model reports ProgressState.Loading and hides
 * it for every other state, so its visibility follows each emission.
 */
package com.welvozo.squishedpea.save.view

import androidx.core.view.isVisible
import com.welvozo.squishedpea.save.viewmodel.WeeklyAdDetailViewModel

internal class ProgressStateObserver(private val fragment: WeeklyAdDetailFragment) :
    (WeeklyAdDetailViewModel.ProgressState) -> Unit {
    override fun invoke(value: WeeklyAdDetailViewModel.ProgressState) {
        val isVisible = value == WeeklyAdDetailViewModel.ProgressState.Loading
        fragment.binding.includeCouponProgressBar.root.isVisible = isVisible
    }
}
