/*
 * Shows or hides the fuel rewards program section for every sign-up value, and does extra work
 * only on the first update after isFirstLoad is set. On that update a true value shows a snackbar
 * over the main activity's content, and its action navigates to the rewards card screen. Whatever
 * the value, that first update then clears isFirstLoad and hides the fuel progress bar, so later
 * updates only toggle the section.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import com.welvozo.squishedpea.utils.CustomSnackBarFuelRewards
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.NavDirectionClickListener
import com.welvozo.squishedpea.R

class FuelSignUpObserver(private val fragment: RewardsFragment) : (Boolean) -> Unit {
    override fun invoke(isFuelSignUp: Boolean) {
        fragment.binding.redeemPointsLayout.layoutFuelRewardsProgram.isVisible = isFuelSignUp

        if (fragment.rewardsViewModel.isFirstLoad) {
            if (isFuelSignUp) {
                val mainActivity = fragment.activity as MainActivity
                val actionViewRewards = fragment.getString(R.string.view_my_rewards)
                val snackbarMessage = fragment.getString(R.string.fuel_reward_snackbar_message)
                val snackbarTitle = fragment.getString(R.string.fuel_reward_snackbar_title)

                val directions = ActionOnlyNavDirections(R.id.action_to_rewardsCardFragment)

                // If the activity's binding is null no snackbar is shown, but the flag is still
                // cleared below.
                mainActivity.binding?.let {
                    val aisleConfirmationSnackbar = CustomSnackBarFuelRewards(
                        snackbarMessage,
                        snackbarTitle,
                        it.contentMain.root
                    )

                    val viewRewardsCardClickListener =
                        NavDirectionClickListener(mainActivity, directions, 0)

                    aisleConfirmationSnackbar.setAction(
                        actionViewRewards,
                        viewRewardsCardClickListener
                    )

                    // Anchoring keeps the snackbar from covering the bottom navigation.
                    if (mainActivity.bottomNavigation.isVisible)
                        aisleConfirmationSnackbar.snackbar.setAnchorView(mainActivity.bottomNavigation)

                    aisleConfirmationSnackbar.snackbar.show()
                }
            }

            fragment.rewardsViewModel.isFirstLoad = false

            fragment.binding.includeFuelProgressBar.progressBar.visibility = View.GONE
        }
    }
}
