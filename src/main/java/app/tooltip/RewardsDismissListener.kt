/*
 * When a popup closes, shows the rewards tooltip on the past-purchases carousel after scrolling
 * toward it if the carousel is visible, otherwise on the rewards card.
 */
package app.tooltip

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import androidx.cardview.widget.CardView
import com.welvozo.squishedpea.databinding.FragmentHomeBinding
import com.welvozo.squishedpea.onboarding.util.OnboardingUtil

class RewardsDismissListener(
    val onboardingUtil: OnboardingUtil,
    val binding: FragmentHomeBinding,
    val context: Context,
    val rewardsView: CardView
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        with(binding.includeContentHome) {
            if (pastPurchasesCarousel.layoutPastPurchaseCarousel.visibility == View.VISIBLE) {
                val location = IntArray(2)
                // Nothing writes to location, so location[1] is 0 and targetY is 140 after a
                // dismissed tooltip, 110 while location listening, and -25 otherwise.
                val targetY = location[1] - if (onboardingUtil.tooltipDismissed) -140 else if (onboardingUtil.locationListening) -110 else 25
                // The offsets are relative to the current scroll, so the scroll ends at x 0 and y
                // targetY.
                nestedScrollViewHome.smoothScrollBy(0 - nestedScrollViewHome.scrollX, targetY - nestedScrollViewHome.scrollY)
                onboardingUtil.showRewardsTooltip(context, pastPurchasesCarousel.rvPastPurchases)
            } else {
                onboardingUtil.showRewardsTooltip(context, rewardsView)
            }
        }
    }
}
