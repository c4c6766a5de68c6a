/*
 * Handles clicks on the FlyBuy bottom sheet, choosing its behavior from the action code it was
 * built with. Every branch sends an ecommerce analytics event tagged with the fragment's basket
 * and order ids. Depending on the branch, it also switches the sheet to its reminder state,
 * dismisses it, asks for fine location permission through a soft-ask prompt, or opens a
 * confirmation alert. For code 0 the outcome depends on which of the three sheet layouts is
 * visible at click time. The fragment must be attached, because getString, requireActivity and
 * parentFragmentManager all throw IllegalStateException otherwise.
 */
package com.welvozo.squishedpea.flybuy.view

import android.Manifest
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.welvozo.squishedpea.customviews.SoftAskContentBundle
import com.welvozo.squishedpea.deli.storesearch.view.DialogClickListener
import com.welvozo.squishedpea.utils.requestPermissionWithSoftAsk
import com.welvozo.squishedpea.view.EcommerceParam
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

/**
 * The action code selects the branch. 0 closes according to the visible layout, 1 requests
 * location permission, 2 opens a confirmation alert, 3 calls showReminderState, and any other
 * value dismisses.
 */
class FlyBuyDialogClickListener(private val fragment: FlyBuyDialogFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any value outside 0 to 3, including a negative one, falls through to the else branch.
        when (action) {
            0 -> {

                // This click event is sent before the layout checks, so it is logged even when
                // none of the three layouts is visible.
                MainActivityAnalyticsHelper.trackClick(
                    fragment.getString(R.string.close_x),
                    fragment.getString(R.string.action_flybuy_pikcup_bottom_sheet_close),
                    fragment.getString(R.string.action_flybuy_pikcup_change_site_location),
                    page_location = fragment.getString(R.string.home_tab),
                    page_type = fragment.getString(R.string.order),
                    page_section = ""
                )

                // The layouts are tested in a fixed order and only the first visible one is
                // handled. If none is visible, nothing happens after the click tracking and the
                // sheet stays open.
                if (fragment.binding.flybuyBottomSheetOmw.layoutFlybuyBottomSheetOmw.isVisible) {

                    // Closing from this layout does not dismiss the sheet; it calls
                    // showReminderState instead, the same call that action 3 makes.
                    fragment.showReminderState()

                    MainActivityAnalyticsHelper.trackEcommerce(
                        EcommerceParam(
                            contentType = fragment.getString(R.string.flybuy),
                            basketId = fragment.inputBundle.basketId,
                            transactionId = fragment.inputBundle.orderId,
                            action = fragment.getString(R.string.action_flybuy_initial_popup),
                            result = fragment.getString(R.string.result_flybuy_close_click)
                        )
                    )

                } else if (fragment.binding.flybuyBottomSheetAllset.layoutFlybuyBottomSheetAllset.isVisible) {
                    MainActivityAnalyticsHelper.trackEcommerce(
                        EcommerceParam(
                            contentType = fragment.getString(R.string.flybuy),
                            basketId = fragment.inputBundle.basketId,
                            transactionId = fragment.inputBundle.orderId,
                            action = fragment.getString(R.string.action_flybuy_all_set_click),
                            result = fragment.getString(R.string.result_flybuy_close_click)
                        )
                    )

                    // Only the all-set and reminder branches dismiss the sheet on close.
                    fragment.dismiss()

                } else if(fragment.binding.flybuyBottomSheetReminder.layoutFlybuyBottomSheetReminder.isVisible){

                    MainActivityAnalyticsHelper.trackEcommerce(
                        EcommerceParam(
                            contentType = fragment.getString(R.string.flybuy),
                            basketId = fragment.inputBundle.basketId,
                            transactionId = fragment.inputBundle.orderId,
                            action = fragment.getString(R.string.action_flybuy_pickup_reminder),
                            result = fragment.getString(R.string.result_flybuy_close_click)
                        )
                    )

                    fragment.dismiss()
                }
            }
            // The analytics event is sent before the permission prompt appears, so it records the
            // tap whatever the user later decides.
            1 ->{
                MainActivityAnalyticsHelper.trackEcommerce(
                    EcommerceParam(
                        contentType = fragment.getString(R.string.flybuy),
                        basketId = fragment.inputBundle.basketId,
                        transactionId = fragment.inputBundle.orderId,
                        action = fragment.getString(R.string.action_flybuy_initial_popup),
                        result = fragment.getString(R.string.flybuy_omw_on_my_way),
                    )
                )

                // The permission result is handled by FlyBuyDialogRequestLocationPermission, which
                // holds this fragment. The prompt is shown through the parent fragment manager, so
                // the fragment must already belong to one.
                requestPermissionWithSoftAsk(
                    parentFragmentManager = fragment.parentFragmentManager,
                    softAskContentBundle = SoftAskContentBundle(
                        permission = Manifest.permission.ACCESS_FINE_LOCATION ,
                        title = fragment.getString(R.string.flybuy_share_location_title),
                        description = fragment.getString(R.string.flybuy_share_location_desc),
                        positiveButton = fragment.getString(R.string.flybuy_share_location_cta),
                        negativeButton = fragment.getString(R.string.flybuy_share_location_no),
                    ),
                    callback = FlyBuyDialogRequestLocationPermission(fragment)
                )
            }
            2 -> {
                // The alert is built on the hosting activity, and requireActivity throws if the
                // fragment has been detached.
                val builder = AlertDialog.Builder(fragment.requireActivity())
                builder.setTitle(R.string.flybuy_already_picked_confirm_title)
                builder.setMessage(R.string.flybuy_already_picked_confirm_desc)
                builder.setNegativeButton(R.string.flybuy_already_picked_confirm_no, DismissClickListener(1))
                // Both alert buttons are given code 1, but they use different listener classes.
                builder.setPositiveButton(R.string.flybuy_already_picked_confirm_yes, DialogClickListener(fragment, 1))

                // The event below is sent as soon as the alert is shown, before the user chooses
                // either button.
                builder.create().show()

                MainActivityAnalyticsHelper.trackEcommerce(
                    EcommerceParam(
                        contentType = fragment.getString(R.string.flybuy),
                        basketId = fragment.inputBundle.basketId,
                        transactionId = fragment.inputBundle.orderId,
                        action = fragment.getString(R.string.action_flybuy_initial_popup),
                        result = fragment.getString(R.string.flybuy_omw_already_picked),
                    )
                )
            }

            3-> {
                // This matches the close path from the on-my-way layout in case 0: the reminder
                // state is shown and the sheet is not dismissed.
                fragment.showReminderState()

                MainActivityAnalyticsHelper.trackEcommerce(
                    EcommerceParam(
                        contentType = fragment.getString(R.string.flybuy),
                        basketId = fragment.inputBundle.basketId,
                        transactionId = fragment.inputBundle.orderId,
                        action = fragment.getString(R.string.action_flybuy_initial_popup),
                        result = fragment.getString(R.string.flybuy_omw_not_now),
                    )
                )
            }
            else -> {
                // The sheet is dismissed before the event is built, and the event still reads
                // strings and ids from the fragment.
                fragment.dismiss()

                MainActivityAnalyticsHelper.trackEcommerce(
                    EcommerceParam(
                        contentType = fragment.getString(R.string.flybuy),
                        basketId = fragment.inputBundle.basketId,
                        transactionId = fragment.inputBundle.orderId,
                        action = fragment.getString(R.string.action_flybuy_pickup_reminder),
                        result = fragment.getString(R.string.flybuy_allset_got_it).lowercase(),
                    )
                )
            }
        }
    }
}
