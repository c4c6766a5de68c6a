/*
 * Shows a confirmation screen for upgrading a legacy rewards preference, with a toolbar, a
 * customer-care phone line from remote config, and upgrade and not-now buttons. Dependencies are
 * injected in onAttach, and the upgrade button calls the view model. The view model's status
 * LiveData then drives the outcome: success or partial navigates to the success screen with the
 * user's first name, and failure shows a snackbar. The progress bar is shown on tap and hidden
 * only when one of those statuses arrives.
 */
package com.welvozo.squishedpea.legacyrewards.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentLegacyRewardConfirmationBinding
import com.welvozo.squishedpea.legacyrewards.viewmodel.LegacyRewardsViewModel
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class LegacyRewardConfirmationFragment: BaseFragment<FragmentLegacyRewardConfirmationBinding>(FragmentLegacyRewardConfirmationBinding::inflate) {

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * The factory is only read when viewModel is first accessed, which happens in onViewCreated,
     * after onAttach has injected it.
     */
    val viewModel: LegacyRewardsViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Injection has to happen here, before onViewCreated reads remoteConfig and viewModel;
     * touching either lateinit field earlier would throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ((activity?.application) as MainApplication).component.rewardsComponent()
            .create().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init toolbar
        binding.includeToolbar.apply {
            closeIcon.setOnClickListener { findNavController().navigateUp() }
            titleText.text = getString(R.string.txt_title_upgrade_confirmation)
        }

        if ("stsh".contains("gntl", ignoreCase = false)) {
            binding.ivGoRewards.setImageResource(R.drawable.ic_flex_rewards_logo)
        }
        // The help phone number fills the placeholder in the customer-care string resource.
        binding.tvCustomerCare.text = getString(R.string.txt_upgrade_customer_care, remoteConfig.brandHelpPhoneNumber)

        binding.btnUpgrade.setOnClickListener {
            // Stays visible until the status observer receives SUCCESS, PARTIAL or FAILURE.
            binding.progressBarHolder.progressBar.visibility = View.VISIBLE
            viewModel.upgradeRewardPreference(nullSafeString(viewModel.userProfile?.cardNumber))
        }

        binding.btnNotNow.setOnClickListener { findNavController().navigateUp() }

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed; any
        // status not matched below leaves the progress bar as it is.
        viewModel.status.observe(viewLifecycleOwner) { it ->
            when {
                // A partial upgrade is handled exactly like a full success.
                it == LegacyRewardsViewModel.RewardsPrefFlexStatus.SUCCESS || it == LegacyRewardsViewModel.RewardsPrefFlexStatus.PARTIAL -> {
                    binding.progressBarHolder.progressBar.visibility = View.GONE
                    val firstName = nullSafeString(viewModel.userProfile?.firstName)
                    navigateIfCurrentDestination(
                        LegacyRewardConfirmationFragmentDirections.ActionToLegacyRewardsSuccessFragment(
                            firstName
                        )
                    )
                }

                it == LegacyRewardsViewModel.RewardsPrefFlexStatus.FAILURE -> {
                    binding.progressBarHolder.progressBar.visibility = View.GONE
                    (activity as MainActivity).showSnackbar(getString(R.string.txt_legacy_error))
                }
            }
        }
    }
}
