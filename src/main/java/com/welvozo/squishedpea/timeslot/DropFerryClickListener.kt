/*
 * Handles taps on the bottom sheet's close icon and continue button, choosing the branch from the
 * enum given at construction. Both branches send a click event built from the fragment's current
 * strings, then dismiss the sheet.
 */
package com.welvozo.squishedpea.timeslot

import android.view.View
import com.welvozo.squishedpea.databinding.LayoutDropFerryBottomsheetBinding
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

class DropFerryClickListener(
    private val fragment: DropFerryBottomSheetFragment,
    private val binding: LayoutDropFerryBottomsheetBinding,
    private val clickActionType: DropFerryClickActions
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickActionType) {
            DropFerryClickActions.CLOSE_ICON -> {
                // The type field uses the continue button's text even for the close icon, so both
                // events carry the same type.
                MainActivityAnalyticsHelper.trackClick(
                    linkText = fragment.getString(R.string.close),
                    linkAction = fragment.closeNote,
                    type = nullSafeString(binding.btnBottomsheetContinue.text),
                    siteLocation = fragment.getString(R.string.choose_store_title)
                )

                fragment.dismiss()
            }


            DropFerryClickActions.CONTINUE_BUTTON -> {
                MainActivityAnalyticsHelper.trackClick(
                    linkText = fragment.primaryTitle,
                    linkAction = fragment.primaryNote,
                    type = nullSafeString(binding.btnBottomsheetContinue.text),
                    siteLocation = fragment.getString(R.string.choose_store_title)
                )

                // The callback runs before dismiss, while the fragment is still shown.
                fragment.onConfirm?.invoke()
                fragment.dismiss()
            }
        }
    }
}

/**
 * Selects which branch a DropFerryClickListener instance runs.
 */
enum class DropFerryClickActions {
    CLOSE_ICON,
    CONTINUE_BUTTON
}
