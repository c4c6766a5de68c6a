/*
 * Shows a confirmation dialog after grocery dollars are redeemed, using the points balance, dollar
 * amount and originating flow passed as navigation arguments. The first two are stored in the
 * shared view model and displayed, and the close, done and view-rewards controls all lead to
 * navigateBack. Dismissing the dialog also calls navigateBack, and a one-shot flag ensures that
 * only the first of these calls navigates. Injection in onAttach must run before onViewCreated
 * first touches the view models or siteConfig. The in-app review view model decides whether a
 * review prompt is shown as a child dialog.
 */
package com.welvozo.squishedpea.rewards.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentGroceyDollarsRedeemSuccessBinding
import com.welvozo.squishedpea.inappreview.view.InAppReviewFragment
import com.welvozo.squishedpea.inappreview.viewmodel.InAppReviewViewModel
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.rewards.viewmodel.GroceryDollarsViewModel
import com.welvozo.squishedpea.siteconfig.SiteConfig
import com.welvozo.squishedpea.view.BaseDialogFragment
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class GroceryDollarsRedeemSuccessFragment :
    BaseDialogFragment<FragmentGroceyDollarsRedeemSuccessBinding>(FragmentGroceyDollarsRedeemSuccessBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var siteConfig: SiteConfig

    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then;
     * onAttach makes sure of this.
     */
    private val groceryDollarsViewModel: GroceryDollarsViewModel by viewModels { viewModelFactory }

    private val inAppReviewViewModel: InAppReviewViewModel by viewModels { viewModelFactory }

    //args
    private val navArgs: GroceryDollarsRedeemSuccessFragmentArgs by navArgs()

    /**
     * Stays empty until onViewCreated copies the flow argument, so an earlier navigateBack takes
     * the my-rewards branch.
     */
    private var source = ""

    /**
     * Never reset, so each fragment instance navigates back at most once.
     */
    private var navigatedBack = false

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmName("getGroceryDollarsViewModelValue")
    fun getGroceryDollarsViewModel(): GroceryDollarsViewModel = groceryDollarsViewModel

    fun navigateBack() {
        if (navigatedBack) return
        navigatedBack = true
        // The source comparison ignores case, so any casing of the rewards screen's flow
        // ("RewardsFragment", RewardsFragmentDirections) returns to the main screen with
        // rewardsFragment popped inclusively; every other flow, including an empty one, goes to
        // my rewards and pops rewardsCardFragment.
        if (source.equals("RewardsFragment", ignoreCase = true)) {
            findNavController().navigate(
                GroceryDollarsRedeemSuccessFragmentDirections
                    .actionBackMainScreen(""),
                NavOptions.Builder().setPopUpTo(R.id.rewardsFragment, true, false).build())
        } else {
            findNavController().navigate(
                ActionOnlyNavDirections(R.id.action_to_my_rewards),
                NavOptions.Builder().setPopUpTo(R.id.rewardsCardFragment, true, false).build())
        }
    }


    /**
     * The cast throws if the activity is null or its application is not MainApplication.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity?.application as MainApplication).component
            .rewardsComponent()
            .create()
            .inject(this)
    }

    /**
     * Any dismissal, such as a back press or a touch outside the dialog, ends up in the same
     * navigation as the buttons.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        navigateBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copies the arguments into the view model; the text and analytics below read these view
        // model values.
        getGroceryDollarsViewModel().selectedPoints = navArgs.balancePoints
        getGroceryDollarsViewModel().selectedOfferCode = navArgs.earnDollar

        source = navArgs.flow

        binding.toolbar.groceryDollarsText.text = siteConfig.brand.rewardsGroceryTitle

        binding.toolbar.closeIcon.setOnClickListener {
            navigateBack()
        }

        binding.btnDone.setOnClickListener {
            navigateBack()
        }

        binding.tvAvailablePoints.text =  getGroceryDollarsViewModel().selectedPoints.toString()
        binding.tvAmount.text = (getString(R.string.earn_dollars, getGroceryDollarsViewModel().selectedOfferCode))

        // Requests the decision first and then observes the result; a false value shows nothing.
        inAppReviewViewModel.showInAppReviewDialog()
        inAppReviewViewModel.reviewDisplayedLiveData.observe(viewLifecycleOwner) {
            if (it) {
                val inAppReviewAlert = InAppReviewFragment()
                inAppReviewAlert.arguments =
                    bundleOf("siteLocation" to getString(R.string.in_app_review_site_location))
                inAppReviewAlert.show(childFragmentManager, "InAppReviewAlertDialog")
            }
        }

        binding.tvViewMyRewards.setOnClickListener {
            navigateBack()
        }

        binding.tvHowDoIApply.setOnClickListener {
            // Logs the link's visible label and the grocery redeem type, with the points and offer
            // code converted to strings.
            RewardsAnalyticsHelper.trackRewardEvents(
                binding.tvHowDoIApply.text.toString(), getString(R.string.redeem_type_grocery),
                numResult = getGroceryDollarsViewModel().selectedPoints.toString(),
                result = getGroceryDollarsViewModel().selectedOfferCode.toString()
            )
            GroceryDollarsRedeemSuccessClickListener(this, 3).onClick(it)
        }
        // Sets the points balance as a user property each time the view is created.
        RewardsAnalyticsHelper.setUserProperty(getString(R.string.reward_points), getGroceryDollarsViewModel().selectedPoints.toString())
    }
}
