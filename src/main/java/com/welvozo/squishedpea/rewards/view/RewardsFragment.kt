/*
 * Builds the rewards tab: branded tile titles, the loyalty balance card, bonus offers for users
 * with a card number, and a shop-and-earn section with its own error state. Dependencies are
 * injected in onAttach, and both view models are scoped to the rewards navigation graph, so other
 * screens in that graph share their state. onViewCreated binds each view-model stream to a small
 * observer or listener class that holds this fragment and calls back into the public helpers and
 * companion extensions here. The cards summary is fetched again on every resume, after a balance
 * result arrives, and when the fuel sign-up screen returns a result.
 */
package com.welvozo.squishedpea.rewards.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.welvozo.squishedpea.GetRewardsInfoQuery
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.application.network.MyException
import com.welvozo.squishedpea.capabilities.AlertServices
import com.welvozo.squishedpea.databinding.FragmentRewardsBinding
import com.welvozo.squishedpea.rewards.view.adapter.EarnMorePointsAdapter
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel
import com.welvozo.squishedpea.rewards.viewmodel.SpecialOffersViewModel
import com.welvozo.squishedpea.siteconfig.SiteConfig
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.formatDate
import com.welvozo.squishedpea.utils.extension.navigateSafely
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.extension.observeBackStackResult
import com.welvozo.squishedpea.utils.extension.parseDate
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import timber.log.Timber

@ExperimentalCoroutinesApi
class RewardsFragment : BaseFragment<FragmentRewardsBinding>(FragmentRewardsBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var siteConfig: SiteConfig

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * The factory lambda runs lazily on first access, so this view model must not be touched
     * before onAttach has injected viewModelFactory.
     */
    val rewardsViewModel: RewardsViewModel by navGraphViewModels(R.id.nav_graph_rewards) { viewModelFactory }

    val specialOffersViewModel: SpecialOffersViewModel by navGraphViewModels(R.id.nav_graph_rewards) { viewModelFactory }

    var offerIndex = -1

    private val navArgs: RewardsFragmentArgs by navArgs()

    /**
     * While this is null, setUpRecyclerView does nothing.
     */
    var earnMorePointsAdapter: EarnMorePointsAdapter? = null

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * A user who is not registered (a guest, whose handle starts with "tmp+") is signed out;
         * the fragment then moves to the unauthenticated rewards graph.
         */
        fun RewardsFragment.navigateIfUnauthenticated() {
            if (!rewardsViewModel.user.registered) {
                navigateSafely(R.id.nav_graph_rewards_unauthenticated, null)
            }
        }

        /**
         * Line one shows the expiry date and the balance, while line two is set to GONE and gives
         * up its layout space; a null balance shows whatever nullSafeString returns.
         */
        fun RewardsFragment.showLoyaltyBalance(rewardsBalance: GetRewardsInfoQuery.BalanceDetail) {
            setPointsExpireLineOneVisible(true)

            with(binding.loyaltyCardLayout) {
                listOf(tvExpireDateLineTwo, tvPointsExpireLineTwo, vPointsExpireLineTwo).forEach { it.visibility = View.GONE }
                tvExpireDateLineOne.text =
                    getString(R.string.points_expiring, formatExpireDate(rewardsBalance.expirationDate))
                tvPointsExpireLineOne.text = "${rewardsBalance.balance.nullSafeString()} ${getString(R.string.pts)}"
            }
        }

        /**
         * The error panel and the offers group are always opposite, so exactly one of them is
         * visible.
         */
        fun RewardsFragment.setShopAndEarnErrorVisible(visible: Boolean) {
            with(binding) {
                includeShopAndEarnError.root.isVisible = visible
                shopAndEarnOffersGroup.isVisible = visible.not()
            }
        }

        // the bonus offers' row: a tap on an offer opens its details
        fun RewardsFragment.setUpRecyclerView() {
            earnMorePointsAdapter?.onItemClick = EarnMoreItemClickListener(this)
        }

        // tracks the offers that scroll into view
        fun RewardsFragment.setEarMoreRVScrollListener() {
            // Old listeners are cleared first so that repeated calls do not stack up scroll
            // trackers on the same list.
            binding.bonusOffersRecyclerView.clearOnScrollListeners()
            binding.bonusOffersRecyclerView.addOnScrollListener(EarnMoreScrollListener(binding.bonusOffersRecyclerView, this))
        }

        /**
         * Hides the spinner, the view-all button and the list, then fills the empty-state text
         * with the brand's dashboard description and app name.
         */
        fun RewardsFragment.showNoBonusOffers() {
            with(binding) {
                includeProgressBar.progressBar.isVisible = false
                tvViewAllButton.isVisible = false
                bonusOffersRecyclerView.isVisible = false
                noBonusOfferContainer.isVisible = true
                val brand = siteConfig.brand
                tvNoOffersDescription.text = getString(R.string.no_bonus_offers_description,
                    brand.rewardsOffersDashboardDesc, brand.mobileAppName)
            }
        }

        // Uses the short month name when the full one makes the date too long
        fun formatExpireDate(expireDate: String?): String {
            // A null input or an unparsable date gives an empty string. For example, "June 3" is 6
            // characters and becomes "Jun 3", while "May 3" is 5 characters and stays as it is.
            val parsedDate = expireDate?.parseDate()
            return parsedDate?.formatDate("MMMM d")?.let { date ->
                when (date.length > 5) {
                    true -> parsedDate.formatDate("MMM d")
                    false -> date
                }
            } ?: ""
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity?.application as MainApplication).component.rewardsComponent().create().inject(this)
    }

    override fun onPause() {
        super.onPause()
        // Clears the shared static instance while this screen is not in the foreground.
        MyException.sInstance = null
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to the foreground, so the points summary is refreshed each time the
        // tab is shown again.
        rewardsViewModel.getRewardsCardsSummary()
        MainActivityAnalyticsHelper.trackScreenView(getString(R.string.reward_tab), RewardsFragment::class.simpleName.nullSafeString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.redeemPointsLayout) {
            // This only logs a warning; the brand reads below still happen.
            if (!siteConfig.isInitialized()) {
                Timber.w("Attempting to access siteConfig.brand but siteConfig is not initialized")
            }
            tvGroceryDollars.text = siteConfig.brand.rewardsGroceryTitle
            tvGasSavings.text = siteConfig.brand.rewardsGasSavingsTitle
            tvSpecialOffers.text = siteConfig.brand.rewardsSpecialOffersTitle
            tvCharityDonations.text = siteConfig.brand.rewardsDonationsTitle
        }

        // Bonus Offers should only show if the user is logged in
        if (rewardsViewModel.user.userProfile?.cardNumber.isNullOrEmpty().not()) {
            rewardsViewModel.getBonusOfferList() // Fetch Bonus Offers
            with(binding) {
                bonusOffersGroup.isVisible = true
                // Because bonusOffersGroup has just been made visible, this line and the next both
                // end up hiding their groups.
                shopAndEarnOffersGroup.isVisible = bonusOffersGroup.isVisible.not()
                offerActivatedAnimationGroup.isVisible =
                    bonusOffersGroup.isVisible.not() && rewardsViewModel.hasOfferActivation().not()
                tvRewardsPointsDescription.setText(if (siteConfig.feature.deliveryAvailable || siteConfig.feature.pickupAvailable) R.string.earn_rewards_by_shopping else R.string.earn_rewards_by_shopping_non_ecommerce)
            }

            // Check for offer activation date
            if (rewardsViewModel.hasOfferActivation().not() && rewardsViewModel.user.offerActivated) {
                val editor = rewardsViewModel.sharedPreferences.edit()
                editor.putString("rewards.view.offerActivationDate", DateTimeFormatter.getTodayDate())
                editor.apply()
            }
        }

        // Only these three exact messages get a reaction, and any other message is ignored.
        MyException().observe(viewLifecycleOwner) { error: MyException? ->
            error?.let {
                when (error.messages) {
                    "Server Down" -> {
                        navigateSafely(R.id.globalErrorFragment, null)
                    }
                    "API failure" -> {
                        AlertServices(requireActivity())
                            .showMessage(resources.getString(R.string.alert_service_create_card_title),
                                resources.getString(R.string.alert_service_create_card_message))
                    }
                    "Something went wrong" -> {
                        AlertServices(requireActivity())
                            .showMessage(resources.getString(R.string.alert_service_create_card_title),
                                resources.getString(R.string.wait_few_minutes_or_try_again))
                    }
                }
            }
        }

        // Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed
        // even though the view models outlive it.
        rewardsViewModel.rewardsDataObservable.observe(viewLifecycleOwner) { binding.tvEarnPointsTitle.text = it }
        rewardsViewModel.cardsSummaryObservable.observe(viewLifecycleOwner, ShopAndEarnLoyaltyOfferObserver(this))
        rewardsViewModel.bonusOffersObservable.observe(viewLifecycleOwner, RewardsFragmentRegisteredUserObserver(this))
        rewardsViewModel.rewardsCardsLiveData.observe(viewLifecycleOwner, RewardsFragmentBonusOffersObserver(this))
        rewardsViewModel.fuelRewardInfoObservable.observe(viewLifecycleOwner, RewardsFragmentCardNumberObserver(this))
        rewardsViewModel.fuelSignupObservable.observe(viewLifecycleOwner, FuelRewardInfoObserver(this))


        // Each tap target shares one listener class, and the integer passed in tells them apart.
        binding.tvViewAllButton.setOnClickListener(RewardsTileClickListener(this, 0))
        binding.redeemPointsLayout.containerItemGrocery.setOnClickListener(RewardsTileClickListener(this, 4))
        binding.redeemPointsLayout.containerItemOffers.setOnClickListener(RewardsTileClickListener(this, 2))
        binding.icNavigation.setOnClickListener(RewardsTileClickListener(this, 10))
        binding.loyaltyCardLayout.root.setOnClickListener(RewardsTileClickListener(this, 3))

        setFragmentResultListener(
            requestKey = "BALANCE_POINTS_SUCCESS_RESULT",
            BalanceBundleResultListener(this))

        binding.redeemPointsLayout.containerItemGas.setOnClickListener(RewardsTileClickListener(this, 1))
        binding.redeemPointsLayout.containerItemCharity.setOnClickListener(RewardsTileClickListener(this, 5))
        binding.icRewardHowItWork.setOnClickListener(RewardsTileClickListener(this, 7))
        binding.tvRewardHowItWork.setOnClickListener(RewardsTileClickListener(this, 8))
        binding.includeShopAndEarnError.btnRetry.setOnClickListener(RewardsTileClickListener(this, 6))

        // The flag lives in the graph-scoped view model, so the sign-up web view opens only once
        // even if this view is created again.
        if (navArgs.fuelSignupUrl.isNotEmpty() && !rewardsViewModel.isBannerShown) {
            val uri = DeeplinkConstant.getGlobalWebViewUri(navArgs.fuelSignupUrl, getString(R.string.join_fuel_rewards))
            navigateToDeepLink(uri)
            rewardsViewModel.isBannerShown = true
        }

        rewardsViewModel.rewardsPointsObservable.observe(viewLifecycleOwner, RewardsCardSummaryObserver(this))
        rewardsViewModel.cmsBundleObservable.observe(viewLifecycleOwner, FuelSignUpObserver(this))

        // Registering a second listener for the same request key replaces the one set above, so
        // this one runs the balance result handler as well as the refetch of the rewards-plus summary.
        setFragmentResultListener("BALANCE_POINTS_SUCCESS_RESULT") { key, bundle ->
            BalanceBundleResultListener(this).invoke(key, bundle)
            rewardsViewModel.getRewardsCardsSummary()
        }

        // When the fuel sign-up screen returns a result, the summary is fetched again.
        observeBackStackResult("FuelSignUP") {
            rewardsViewModel.getRewardsCardsSummary()
        }
    }

    /**
     * isInvisible keeps each view's layout space, unlike the GONE used for line two in
     * showLoyaltyBalance.
     */
    fun setPointsExpireLineOneVisible(visible: Boolean) {
        with(binding.loyaltyCardLayout) {
            tvExpireDateLineOne.isInvisible = !visible
            tvPointsExpireLineOne.isInvisible = !visible
            vPointsExpireLineOne.isInvisible = !visible
        }
    }

    /**
     * Passing true makes line two visible again, even after showLoyaltyBalance has set it to GONE.
     */
    fun setPointsExpireLineTwoVisible(visible: Boolean) {
        with(binding.loyaltyCardLayout) {
            tvExpireDateLineTwo.isInvisible = !visible
            tvPointsExpireLineTwo.isInvisible = !visible
            vPointsExpireLineTwo.isInvisible = !visible
        }
    }
}
