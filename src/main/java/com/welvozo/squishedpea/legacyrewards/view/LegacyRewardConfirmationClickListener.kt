/*
 * Routes clicks on the reward confirmation screen by the click type fixed at construction: upgrade
 * starts the view model's reward upgrade, and back or any other value navigates up.
 */
package com.welvozo.squishedpea.legacyrewards.view

import android.view.View
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.nullSafeString

class LegacyRewardConfirmationClickListener(private val fragment: LegacyRewardConfirmationFragment, private val clickType: Int) :
    View.OnClickListener {
    companion object {
        const val CLICK_TYPE_BACK = 0
        const val CLICK_TYPE_UPGRADE = 1
    }

    override fun onClick(view: View) {
        when (clickType) {
            CLICK_TYPE_UPGRADE -> {
                fragment.binding.progressBarHolder.progressBar.visibility = View.VISIBLE
                // A null profile or card number does not stop the upgrade; it is passed through
                // nullSafeString instead.
                fragment.viewModel.value.upgradeRewardPreference(
                    fragment.viewModel.value.userProfile?.cardNumber.nullSafeString()
                )
            }
            CLICK_TYPE_BACK -> {
                fragment.navigateUp()
            }
            else -> fragment.navigateUp()
        }
    }
}
