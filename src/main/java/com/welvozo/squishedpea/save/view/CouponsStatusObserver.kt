/*
 * Shows a short snackbar with the error message when the coupons status is Errors and ignores
 * every other status. Its refresh action calls loadCirculars on the fragment to retry loading.
 */
package com.welvozo.squishedpea.save.view

import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.welvozo.squishedpea.save.viewmodel.WeeklyAdDetailViewModel
import com.welvozo.squishedpea.utils.CustomSnackbar
import com.welvozo.squishedpea.R

internal class CouponsStatusObserver(private val fragment: WeeklyAdDetailFragment) :
    (WeeklyAdDetailViewModel.CouponsStatus) -> Unit {
    override fun invoke(value: WeeklyAdDetailViewModel.CouponsStatus) {
        if (value is WeeklyAdDetailViewModel.CouponsStatus.Errors) {
            val message = value.message
            val snackbar = CustomSnackbar(
                fragment.binding.root,
                Snackbar.LENGTH_SHORT,
                message,
            )
            // The action label comes from a string resource, and tapping it reloads the circulars.
            snackbar.setAction(
                fragment.getString(R.string.txt_refresh),
            ) {
                fragment.loadCirculars()
            }
            // The label keeps its resource casing instead of being upper-cased.
            snackbar.actionButton?.isAllCaps = false
            // The action uses cta_alwaysdm and the message uses white_label. requireContext throws
            // if the fragment is no longer attached.
            snackbar.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.cta_alwaysdm,
                ),
            )
            snackbar.setMessageTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.white_label,
                ),
            )
            // The snackbar is shown once it is set up, so the message and refresh action are
            // visible.
            snackbar.show()
        }
    }
}
