/*
 * Handles the buttons of the charity donation screen, with the action choosing the path: 0 cancels
 * by navigating up, 1 opens a confirmation dialog, and any other value closes the screen. Each
 * path logs one analytics event with the charity type, and the first two also log the amount and
 * name of viewModel.selectedItem. For the confirmation dialog, this listener builds and shows the
 * dialog and fills in its amounts. It then hands the dialog and the fragment to two
 * CharityDonationDialogClickListener instances, using actions 0 and 1, for the dialog's cancel and
 * confirm buttons.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.welvozo.squishedpea.databinding.DonateRewardsConfirmPopupBinding
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.formatToTwoDecimals
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.R

class CharityDialogClickListener(
    val fragment: CharityDonationFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {

        with(fragment) {

            when (action) {

                0 -> {

                    navigateUp()

                    RewardsAnalyticsHelper.trackRewardEvents(
                        getString(R.string.redeem_flow_two_cancel),
                        getString(R.string.charity),
                        nullSafeString(viewModel.selectedItem?.rewards),
                        nullSafeString(viewModel.selectedItem?.itemName)
                    )

                }
                1 -> {

                    // Here view is the clicked view passed to onClick, because the parameter
                    // shadows the fragment's view inside with. Its parent supplies layout
                    // parameters, and false leaves attaching the layout to setView.
                    val dialogBinding = DonateRewardsConfirmPopupBinding.inflate(
                        LayoutInflater.from(requireActivity()),
                        view?.parent as ViewGroup,
                        false
                    )

                    val dialogView = dialogBinding.root
                    val cancelButton = dialogBinding.btnCancel
                    val confirmButton = dialogBinding.btnConfirm
                    val subTitle = dialogBinding.tvSubTitle
                    val title = dialogBinding.tvTitle

                    val alertDialogBuilder = AlertDialog.Builder(requireActivity())
                        .setView(dialogView)
                    // show() builds and displays the dialog in one call, and its return value is
                    // the dialog instance that is passed on to both button listeners.
                    val thankYouDialog = alertDialogBuilder.show()

                    // Back presses and outside touches do not dismiss the dialog, so closing it is
                    // left to the two button listeners, which receive the dialog.
                    thankYouDialog.setCancelable(false)

                    // The title shows the selected donation. For example, rewards of 12.5 gives
                    // "$12.50". With no selection or no rewards value, the fallback is the plain
                    // string of 0.0, which gives "$0.0".
                    title.text = getString(
                        R.string.donation_alert_confirmation_title,
                        "$" + (viewModel.selectedItem?.rewards?.formatToTwoDecimals()
                        ?: 0.0.toString())
                    )

                    // The message shows the balance left after donating. For example,
                    // availableRewards 50.0 minus a selected 12.5 gives 37.5, shown as "$37.50".
                    // With no selection, 0.0 is subtracted, so the whole balance is shown.
                    subTitle.text = getString(
                        R.string.donation_alert_confirmation_message,
                        "$" + (viewModel.availableRewards - (viewModel.selectedItem?.rewards
                            ?: 0.0)).formatToTwoDecimals()
                    )

                    cancelButton.setOnClickListener(
                        CharityDonationDialogClickListener(
                            thankYouDialog,
                            fragment,
                            0
                        )
                    )
                    confirmButton.setOnClickListener(
                        CharityDonationDialogClickListener(
                            thankYouDialog,
                            fragment,
                            1
                        )
                    )

                    // The donate event is logged when the confirmation dialog opens, before the
                    // user has confirmed or cancelled it.
                    RewardsAnalyticsHelper.trackRewardEvents(
                        getString(R.string.redeem_flow_two_donate),
                        getString(R.string.charity),
                        nullSafeString(viewModel.selectedItem?.rewards),
                        nullSafeString(viewModel.selectedItem?.itemName)
                    )

                }
                else -> {

                    // The close event passes an empty amount and reuses the charity string as the
                    // item name, so it does not depend on any selection.
                    navigateUp()

                    RewardsAnalyticsHelper.trackRewardEvents(
                        getString(R.string.redeem_flow_close),
                        getString(R.string.charity),
                        "",
                        getString(R.string.charity)
                    )

                }
            }
        }
    }

}
