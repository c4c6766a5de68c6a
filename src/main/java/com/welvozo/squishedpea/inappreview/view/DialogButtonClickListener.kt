/*
 * Handles clicks on the review dialog's feedback and dismiss buttons, picking its behavior from
 * the action code the fragment passes in. Both branches set the view model's reviewPending flag
 * before cancelling the dialog, so the fragment's onCancel sees the flag and does not log a second
 * dismiss event.
 */
package com.welvozo.squishedpea.inappreview.view

import android.view.View
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

class DialogButtonClickListener(private val fragment: InAppReviewFragment, val action: Int): View.OnClickListener {

    override fun onClick(v: View?) {

        when(action){
            // Action 0 is the feedback button: it opens the remote-config feedback URL and logs a
            // no-feedback event.
            InAppReviewFragment.DEFAULT_VALUE -> {
                fragment.viewModel.reviewPending = true
                fragment.dialog?.cancel()
                fragment.context?.let { context ->
                    Utility.openUrl(context, fragment.viewModel.remoteConfig.brandFeedbackUrl, false)
                }
                MainActivityAnalyticsHelper.trackAppEvent(fragment.getString(R.string.in_app_review_type),fragment.getString(R.string.in_app_review_no_give_feedback),fragment.viewModel.displayDate)
            }
            else->{
                // Any other code, such as the 1 used for the dismiss button, logs its own dismiss
                // event here.
                fragment.viewModel.reviewPending = true
                MainActivityAnalyticsHelper.trackAppEvent(fragment.getString(R.string.in_app_review_type),fragment.getString(R.string.dismiss),fragment.viewModel.displayDate)
                fragment.dialog?.cancel()
            }
        }
    }
}
