/*
 * Shows a rating prompt as an AlertDialog built from a view-binding layout and wires up its three
 * buttons. onAttach injects the view-model factory through the app's Dagger component, which must
 * happen before viewModel is read in onCreateDialog. onCreateDialog then stores the "siteLocation"
 * argument as the view model's displayDate, logs a display event and saves a timestamp. Later
 * button clicks and onCancel log their events against that same displayDate.
 */
package com.welvozo.squishedpea.inappreview.view

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.play.core.review.zzd
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.inappreview.viewmodel.InAppReviewViewModel
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.databinding.FragmentInAppReviewDialogBinding
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class InAppReviewFragment : DialogFragment() {

    companion object {
        /**
         * Action code for the no-feedback button in DialogButtonClickListener; DEFAULT_VALUE+1
         * marks the dismiss button.
         */
        const val DEFAULT_VALUE =  0
    }

    @Inject
    lateinit var viewModelFactory : DaggerViewModelFactory

    lateinit var reviewManager : zzd

    /**
     * Resolved lazily, so viewModelFactory is read only after onAttach has injected it.
     */
    private val viewModelLazy: Lazy<InAppReviewViewModel> = viewModels { viewModelFactory }

    val viewModel: InAppReviewViewModel
        get() = viewModelLazy.value

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication)
            .component
            .inAppReviewComponent()
            .create()
            .inject(this)
    }

    /**
     * A dismiss event is logged here only while reviewPending is still false, because the button
     * listener sets the flag before cancelling.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if(!viewModel.reviewPending)
            MainActivityAnalyticsHelper.trackAppEvent(getString(R.string.in_app_review_type),getString(R.string.dismiss),viewModel.displayDate)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        activity?.run {
            val inflater = requireActivity().layoutInflater
            val binding = FragmentInAppReviewDialogBinding.inflate(inflater, null, false)
            val rootView = binding.root
            val btnNoGiveFeedback = binding.btnNoGiveFeedback
            val btnDialogDismiss = binding.btnDialogDismiss
            val btnYesRateItNow = binding.btnYesRateItNow
            val tvDialogTitle = binding.tvDialogTitle
            val tvDialogSubtitle = binding.tvDialogSubtitle

            // If the arguments or the key are missing, displayDate is set to an empty string
            // instead of null.
            viewModel.displayDate = arguments?.getString("siteLocation") ?:""

            MainActivityAnalyticsHelper.trackAppEvent(getString(R.string.in_app_review_type),getString(R.string.in_app_review_action),viewModel.displayDate)

            tvDialogTitle.text = getString(R.string.enjoying_the_brand_app,getString(R.string.app_name))

            tvDialogSubtitle.text = getString(R.string.please_take_a_moment_to_rate_your_experience)

            btnYesRateItNow.setOnClickListener {
                // Opens the store link but leaves the dialog open and reviewPending unchanged.
                Utility.openUrl(this, viewModel.remoteConfig.appStoreAppLink, false)
            }

            btnNoGiveFeedback.setOnClickListener(DialogButtonClickListener(this@InAppReviewFragment, DEFAULT_VALUE))

            btnDialogDismiss.setOnClickListener(DialogButtonClickListener(this@InAppReviewFragment, DEFAULT_VALUE+1))

            viewModel.saveTimeStamp()

            // Cancelling is turned off on both the builder and the fragment, so back presses and
            // outside touches do not close the dialog.
            val builder = AlertDialog.Builder(this).setView(rootView).setCancelable(false)
            this@InAppReviewFragment.isCancelable = false
            return builder.create()

        }?:throw IllegalStateException(activity?.getString(R.string.failed_to_get_an_activity))
    }
}
