/*
 * Shows the confirmation screen for a completed charity donation redemption, as a dialog fragment.
 * Dagger injection in onAttach supplies the view-model factory and site config that onViewCreated
 * relies on. onViewCreated copies the navigation arguments into the grocery-dollars view model and
 * fills the title, points and amount from it. It also wires four views to
 * CharityDonationsRedeemSuccessClickListener, asks the review view model to show its dialog, and
 * records the points as an analytics user property. navigateBack picks its destination from the
 * stored flow argument.
 */
package com.welvozo.squishedpea.rewards.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentCharityDonationsRedeemSuccessBinding
import com.welvozo.squishedpea.inappreview.viewmodel.InAppReviewViewModel
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.rewards.viewmodel.GroceryDollarsViewModel
import com.welvozo.squishedpea.siteconfig.SiteConfig
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseDialogFragment
import com.welvozo.squishedpea.R
import javax.inject.Inject

class CharityDonationsRedeemSuccessFragment : BaseDialogFragment<FragmentCharityDonationsRedeemSuccessBinding>(FragmentCharityDonationsRedeemSuccessBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var siteConfig: SiteConfig

    val groceryDollarsViewModel by viewModels<GroceryDollarsViewModel>(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    private val inAppReviewViewModel by viewModels<InAppReviewViewModel>(
        factoryProducer = { viewModelFactory }
    )

    private val args: CharityDonationsRedeemSuccessFragmentArgs by navArgs()

    private var source: String = ""

    /**
     * Injection has to run here, before onViewCreated, because the viewModels delegates only read
     * viewModelFactory on their first access.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.rewardsComponent().create().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments go into the view model first, because the points and amount texts below
        // are read back from it.
        groceryDollarsViewModel.selectedPoints = args.balancePoints
        groceryDollarsViewModel.selectedOfferCode = args.earnDollar
        source = args.flow

        // The second listener argument selects which action the click performs
        binding.toolbar.gasSavingsText.text = siteConfig.brand.rewardsDonationsTitle
        binding.toolbar.closeIcon.setOnClickListener(CharityDonationsRedeemSuccessClickListener(this, 1))
        binding.btnDone.setOnClickListener(CharityDonationsRedeemSuccessClickListener(this, 2))
        binding.tvPointsAvailable.text = groceryDollarsViewModel.selectedPoints.toString()
        binding.tvAmount.text = getString(R.string.earn_dollars, groceryDollarsViewModel.selectedOfferCode)
        inAppReviewViewModel.showInAppReviewDialog()
        binding.tvViewMyRewards.setOnClickListener(CharityDonationsRedeemSuccessClickListener(this, 3))
        // The user property is keyed by a string resource, and its value is the selected points
        // passed through nullSafeString.
        RewardsAnalyticsHelper.setUserProperty(
            getString(R.string.reward_points),
            nullSafeString(groceryDollarsViewModel.selectedPoints)
        )
        binding.tvHowCharityDonationsWorks.setOnClickListener(CharityDonationsRedeemSuccessClickListener(this, 0))
    }

    fun navigateBack() {
        // For example, a flow of "MyRewards" matches the case-insensitive check and goes back to
        // the main screen with an empty argument. Any other flow, including the empty default left
        // when onViewCreated has not run, opens my rewards.
        if (source.contains("rewards", ignoreCase = true)) {
            navigateIfCurrentDestination(
                CharityDonationsRedeemSuccessFragmentDirections.actionBackMainScreen("")
            )
        } else {
            navigateIfCurrentDestination(ActionOnlyNavDirections(R.id.action_to_my_rewards))
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
