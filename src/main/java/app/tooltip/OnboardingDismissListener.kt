/*
 * When the popup is dismissed, marks onboarding as past its first run with no tooltip showing, and
 * stores NewUser as true in preferences.
 */
package app.tooltip

import android.widget.PopupWindow
import com.welvozo.squishedpea.onboarding.util.OnboardingUtil

class OnboardingDismissListener(val onboardingUtil: OnboardingUtil) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        onboardingUtil.apply {
            firstRun = false
            tooltipShowing = false
            preferences.putBoolean("NewUser", true)
        }
    }
}
