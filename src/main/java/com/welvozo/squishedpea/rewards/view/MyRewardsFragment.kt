/*
 * Drives the rewards screen. In onAttach it injects its dependencies from the rewards component,
 * and on each resume it asks RewardsViewModel to reload the card summary and special offers.
 * onViewCreated wires the click listeners and LiveData observers. Those listener and observer
 * classes are handed a reference to this fragment, so the public helpers below, which change the
 * binding, can be reached through it. Injection must finish before viewModel is first read,
 * because its factory lambda reads viewModelFactory.
 */
package com.welvozo.squishedpea.rewards.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.welvozo.squishedpea.GetRewardsInfoQuery
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentMyRewardsBinding
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.rewards.data.RedeemedRewardPointsExpirationState
import com.welvozo.squishedpea.rewards.view.adapter.LoyaltyOffersAdapter
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel
import com.welvozo.squishedpea.siteconfig.SiteConfig
import com.welvozo.squishedpea.utils.DateTimeUtil
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.extension.toFormattedString
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.Locale
import javax.inject.Inject

@ExperimentalCoroutinesApi
class MyRewardsFragment : BaseFragment<FragmentMyRewardsBinding>(FragmentMyRewardsBinding::inflate) {

    /**
     * Set by inject() in onAttach. Reading any of these lateinit fields earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var siteConfig: SiteConfig

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    val pageLimit = 100

    /**
     * Built on first access, so the same adapter instance is reused when the view is destroyed and
     * created again.
     */
    val loyaltyOffersAdapter: LoyaltyOffersAdapter by lazy { LoyaltyOffersAdapter() }

    /**
     * Scoped to this fragment and kept across configuration changes. The factory lambda runs only
     * on first access, which needs viewModelFactory to be injected already.
     */
    val viewModel: RewardsViewModel by viewModels { viewModelFactory }

    companion object {
        const val defaultIndex = 0

        @JvmStatic
        fun updateAvailableOffers(fragment: MyRewardsFragment, offerCount: Int) {
            // A count of 0 hides the in-store line and any higher count shows it.
            when (offerCount) {
                0 -> {
                    fragment.binding.tvOffersReady.text = fragment.getString(R.string.no_offers_redeemed)
                    fragment.binding.tvAvailableForInStore.isVisible = false
                }
                1 -> {
                    // Spells the count out digit by digit
                    val numbersInWord = fragment.resources.getStringArray(R.array.numbers_in_word)
                    // This runs only when the count is 1, so the string is "1" and the map picks
                    // numbersInWord[1]. joinToString therefore returns a single word with no
                    // space.
                    val offerCountInWords = offerCount.toString().map {
                        numbersInWord[it.nullSafeString().toInt()]
                    }.joinToString(" ")
                    fragment.binding.tvOffersReady.text =
                        String.format(fragment.getString(R.string.available_offer, offerCountInWords))
                    fragment.binding.tvAvailableForInStore.isVisible = true
                }
                else -> {
                    fragment.binding.tvOffersReady.text =
                        String.format(fragment.getString(R.string.available_offers, offerCount.nullSafeString()))
                    fragment.binding.tvAvailableForInStore.isVisible = true
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.rewardsComponent()
            .create().inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Both requests run again on every resume, so data reloads whenever the user comes back to
        // this screen. Results arrive through the observers registered in onViewCreated, which
        // runs before onResume.
        viewModel.getRewardsCardsSummary()
        viewModel.getSpecialOffersInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One listener class serves several views. The second argument picks the action, and this
        // method uses indices 0 to 3 for MyRewardsClickListener.
        binding.tvViewOnWebsite.setOnClickListener(MyRewardsClickListener(this, 0))

        binding.includeLegacyGasSavings.layoutLegacyFindAQualifyingGasStation.setOnClickListener(LegacyGasSavingsClickListener(this, binding.includeLegacyGasSavings, 0))
        binding.includeLegacyGasSavings.layoutLegacyGasViewExpirationDetails.setOnClickListener(LegacyGasSavingsClickListener(this, binding.includeLegacyGasSavings, 1))

        binding.tvSpecialsOffers.setOnClickListener(MyRewardsClickListener(this, 1))

        binding.includeRedeemRewards.layoutViewGasSavingsDetails.apply {

            // The container is always shown. Only its contents change with the CMS flag below.
            binding.includeRedeemRewards.layoutViewGasSavingsDetails.root.isVisible = true

            // true hides the value text and shows the "view gas savings details" label. false
            // shows the value and the fuel sign-up label.
            viewModel.cmsBundleObservable.observe(viewLifecycleOwner) {
                binding.includeRedeemRewards.layoutViewGasSavingsDetails.valueText.isGone = it

                binding.includeRedeemRewards.layoutViewGasSavingsDetails.labelText.setText(
                    if (it) R.string.view_gas_savings_details
                    else R.string.sign_up_fuel_reward
                )
            }

            // Inside apply, this refers to the include binding, so the fragment has to be named
            // explicitly for the listener.
            binding.includeRedeemRewards.layoutViewGasSavingsDetails.root.setOnClickListener(MyRewardsClickListener(this@MyRewardsFragment, 2))

            binding.includeRedeemRewards.apply {

                // RedeemRewardsClickListener gets the include binding as well as the fragment.
                // Index 0 here and 1 below choose its action.
                tvFindAQualifyingGasStation.setOnClickListener(RedeemRewardsClickListener(this@MyRewardsFragment, binding.includeRedeemRewards, 0))

                layoutViewExpirationDetails.setOnClickListener(MyRewardsClickListener(this@MyRewardsFragment, 3))

                layoutGasViewExpirationDetails.setOnClickListener(RedeemRewardsClickListener(this@MyRewardsFragment, binding.includeRedeemRewards, 1))
            }
        }

        // The adapter is attached again for each new view, because the RecyclerView belongs to
        // that view.
        binding.specialOffersRecyclerView.adapter = loyaltyOffersAdapter

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again on recreation without stacking.
        viewModel.rewardsPointsObservable.observe(viewLifecycleOwner, RewardsSummaryObserver(this))
        viewModel.savingsSummaryObservable.observe(viewLifecycleOwner, RewardsCardInfoObserver(this))
        viewModel.rewardsCardsLiveData.observe(viewLifecycleOwner, SpecialOffersInfoObserver(this))
    }

    /**
     * viewLifecycleOwner is required, so call this only while the view exists. The spinner shows
     * only in Loading, every other state hides it, and Success opens the deep link built from
     * fuelSignupUrl.
     */
    fun observerForFuelReward() = viewModel.navigationObservable.observe(viewLifecycleOwner) {
        binding.includeProgressBar.progressBar.isVisible = it is RewardsViewModel.FuelRewardInfo.Loading
        if (it is RewardsViewModel.FuelRewardInfo.Success) navigateToDeepLink(DeeplinkConstant.getFuelSignupUri(it.fuelSignupUrl))
    }

    /**
     * The banner, details link and divider are hidden together, so no divider is left without its
     * content.
     */
    fun hideGasExpirationViews() {
        binding.includeRedeemRewards.apply {
            layoutGasExpirationInXDaysLayout.isVisible = false
            layoutGasViewExpirationDetails.isVisible = false
            dividerGasSavings1.isVisible = false
        }
    }

    fun hideGroceryExpirationViews() {
        binding.includeRedeemRewards.apply {
            layoutExpirationInXDaysLayout.isVisible = false
            layoutViewExpirationDetails.isVisible = false
            dividerGroceryDollars1.isVisible = false
        }
    }

    /**
     * The details link is always shown. The banner appears only if some balance detail expires
     * within seven days; a null balanceDetail makes any() null, "== true" is then false, and the
     * banner is hidden. Null entries are checked as "".
     */
    fun showGasExpiration(singleBalance: GetRewardsInfoQuery.Balance) {
        binding.includeRedeemRewards.apply {
            layoutGasViewExpirationDetails.isVisible = true

            val isPointsExpiringInNextSixDays = singleBalance.balanceDetail?.any {
                DateTimeUtil.isExpiringWithinSevenDays(it?.expirationDate ?: "")
            } == true

            if (isPointsExpiringInNextSixDays) {
                layoutGasExpirationInXDaysLayout.isVisible = true

                tvGasExpirationInXDaysDescription.text =
                    getString(R.string.gas_expiration_in_x_days_description, siteConfig.brand.cardName)

                // The banner title uses only the first detail that matches, even if several are
                // expiring.
                val expiringDetail = singleBalance.balanceDetail?.firstOrNull {
                    DateTimeUtil.isExpiringWithinSevenDays(it?.expirationDate ?: "")
                }

                val expirationDate = expiringDetail?.expirationDate ?: ""

                val expirationDateState = DateTimeUtil.getExpirationState(expirationDate)

                val numberOfPoints = expiringDetail?.balanceToExpire?.toInt()

                tvGasExpirationInXDaysTitle.apply {
                    // None and ExpiresInMoreThanSevenDays leave the title text unchanged, so
                    // whatever text it had before stays.
                    when (expirationDateState) {
                        is RedeemedRewardPointsExpirationState.ExpiresInSevenDays -> {
                            text = getString(R.string.xxx_points_expire_in_x_days, numberOfPoints.toFormattedString(), expirationDateState.daysToExpire)
                        }
                        RedeemedRewardPointsExpirationState.ExpiresToday -> {
                            text = getString(R.string.xxx_points_expire_today, numberOfPoints.toFormattedString())
                        }
                        RedeemedRewardPointsExpirationState.ExpiresTomorrow -> {
                            text = getString(R.string.xxx_points_expire_tomorrow, numberOfPoints.toFormattedString())
                        }
                        RedeemedRewardPointsExpirationState.None -> {
                        }
                        RedeemedRewardPointsExpirationState.ExpiresInMoreThanSevenDays -> {
                        }
                    }
                }

            } else {
                layoutGasExpirationInXDaysLayout.isVisible = false
            }
        }
    }

    /**
     * Same flow as showGasExpiration but for the grocery views, showing a dollar amount instead of
     * points.
     */
    fun showGroceryExpiration(singleBalance: GetRewardsInfoQuery.Balance) {
        binding.includeRedeemRewards.apply {
            layoutViewExpirationDetails.isVisible = true

            val isPointsExpiringInNextSixDays = singleBalance.balanceDetail?.any {
                DateTimeUtil.isExpiringWithinSevenDays(it?.expirationDate ?: "")
            } == true

            if (isPointsExpiringInNextSixDays) {
                layoutExpirationInXDaysLayout.isVisible = true

                tvExpirationInXDaysDescription.text =
                    getString(R.string.grocery_expiration_in_x_days_description, siteConfig.brand.cardName)

                val expiringDetail = singleBalance.balanceDetail?.firstOrNull {
                    DateTimeUtil.isExpiringWithinSevenDays(it?.expirationDate ?: "")
                }

                val expirationDate = expiringDetail?.expirationDate ?: ""
                val expirationDateState = DateTimeUtil.getExpirationState(expirationDate)

                // Balance is in cents
                val numberOfDollars = (expiringDetail?.balance ?: 0) / 100

                // numberOfDollars comes from integer division, so 1999 cents gives 19. A missing
                // detail or a null balance gives 0.
                tvExpirationInXDaysTitle.apply {
                    when (expirationDateState) {
                        is RedeemedRewardPointsExpirationState.ExpiresInSevenDays -> {
                            text = getString(R.string.xx_dollars_expires_in_x_days, numberOfDollars, expirationDateState.daysToExpire)
                        }
                        RedeemedRewardPointsExpirationState.ExpiresToday -> {
                            text = getString(R.string.xx_dollars_expires_today, numberOfDollars)
                        }
                        RedeemedRewardPointsExpirationState.ExpiresTomorrow -> {
                            text = getString(R.string.xx_dollars_expires_tomorrow, numberOfDollars)
                        }
                        RedeemedRewardPointsExpirationState.None -> {
                        }
                        RedeemedRewardPointsExpirationState.ExpiresInMoreThanSevenDays -> {
                        }
                    }
                }
            } else {
                layoutExpirationInXDaysLayout.isVisible = false
            }
        }
    }

    /**
     * centralPoint comes from the caller. The other three values are resource strings, and two of
     * them are filled from siteConfig.brand or gas-savings resources.
     */
    fun trackExpirationView(centralPoint: String) {

        val rewardActionName = getString(R.string.rewards_expiration, siteConfig.brand.rewardsGasSavingsTitle)

        val siteLocation = getString(R.string.site_location_rewards_gas_savings)

        // Lowercasing with Locale.ROOT gives the same action name whatever the device locale is.
        val trackActionName = getString(R.string.rewards).lowercase(Locale.ROOT)

        RewardsAnalyticsHelper.trackRewardEvents(
            centralPoint,
            rewardActionName,
            siteLocation,
            trackActionName
        )
    }
}
