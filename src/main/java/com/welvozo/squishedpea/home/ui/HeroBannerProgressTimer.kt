package com.welvozo.squishedpea.home.ui

import android.os.CountDownTimer
import com.google.android.material.tabs.TabLayout

/**
 * Counts down from l milliseconds, ticking once per second, to drive the hero banner progress and
 * rotation.
 */
class HeroBannerProgressTimer(
    val fragment: HomeFragment,
    val tabLayout: TabLayout,
    l: Long
) : CountDownTimer(l, 1000L) {
    /**
     * Callback fired when the time is up.
     */
    public override fun onFinish() {
        // Reset the remaining time and move on to the adjacent tab
        this.fragment.mainActivityViewModel.remainingMillis = 6000L
        // The reset comes first, so the next timer starts from a full six-second cycle.
        this.fragment.selectAdjacentTab(this.tabLayout, true)
    }

    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    public override fun onTick(millisUntilFinished: Long) {
        // Storing the remaining time lets a later timer resume from this point.
        this.fragment.mainActivityViewModel.remainingMillis = millisUntilFinished
        // For example, 4500 ms left gives (6000 - 4500) / 1000 + 1 = 2, so the step runs 1 to 6.
        this.fragment.updateHeroBannerProgress(((6000L - this.fragment.mainActivityViewModel.remainingMillis) / 1000L).toInt() + 1)
    }
}
