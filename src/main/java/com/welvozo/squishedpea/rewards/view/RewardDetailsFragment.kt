/*
 * Shows a rewards detail screen: the rewards balance, the expiring parts of that balance,
 * year-to-date savings and donation totals. Dagger injection in onAttach supplies the factory that
 * both view models are built from. onViewCreated then starts the rewards and savings loads and
 * registers three observers. Each observer fills its part of the binding from the state it
 * receives. The rewards and donation observers share one progress bar, so whichever emits last
 * decides whether it shows.
 */
package com.welvozo.squishedpea.rewards.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentRewardsDetailsBinding
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.rewards.utils.RewardsUtils
import com.welvozo.squishedpea.rewards.view.adapter.RewardsExpiringAdapter
import com.welvozo.squishedpea.rewards.viewmodel.DonationHistoryResponse
import com.welvozo.squishedpea.rewards.viewmodel.DonationHistoryViewModel
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel
import com.welvozo.squishedpea.type.TripsPeriod
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.Calendar
import javax.inject.Inject

@ExperimentalCoroutinesApi
class RewardDetailsFragment :
    BaseFragment<FragmentRewardsDetailsBinding>(FragmentRewardsDetailsBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Both view models are lazy, so the factory is first read when onViewCreated touches them,
     * which is after onAttach has injected it.
     */
    private val rewardsViewModel: RewardsViewModel by viewModels { viewModelFactory }
    private val donationHistoryViewModel: DonationHistoryViewModel by viewModels { viewModelFactory }

    /**
     * The adapter is a field, so it outlives any one view; onViewCreated attaches it to the
     * recycler each time a view is made.
     */
    private val rewardsExpiringAdapter = RewardsExpiringAdapter()

    /**
     * Injection must finish here, before any view model is touched, or reading the lateinit
     * factory would throw. The cast assumes the application is a MainApplication.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.rewardsComponent().create().inject(this)
    }

    override fun onResume() {
        super.onResume()
        // nullSafeString covers a null simpleName, which Kotlin returns for anonymous classes.
        RewardsAnalyticsHelper.trackScreen(getString(R.string.mvp_card_screen_name), nullSafeString(RewardDetailsFragment::class.simpleName))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These calls only start the loads; the results come through the observers registered
        // below.
        rewardsViewModel.getRewardsData()
        rewardsViewModel.getSavingsHistory(TripsPeriod.YEAR_TO_DATE)
        with(binding) {
            rewardsExpiringRecyclerView.adapter = rewardsExpiringAdapter

            rewardsViewModel.savingsSummaryObservable.observe(viewLifecycleOwner, {
                // Only the Loading state shows the bar, so an error state hides it and leaves the
                // fields unchanged.
                includeProgressBar.progressBar.isVisible = it is RewardsViewModel.RewardsInfoState.Loading
                if (it is RewardsViewModel.RewardsInfoState.SUCCESS) {
                    // This one value drives the displayed balance, whether donating is enabled and
                    // the amount passed to the donate listener.
                    val flexBalance = RewardsViewModel.getFlexBalance(it.rewardsInfo.balances)

                    with(binding) {
                        // The year comes from the device calendar at the moment the state arrives.
                        mvpSavingsTitle.text = getString(R.string.mvp_savings_year, Calendar.getInstance().get(
                            Calendar.YEAR))

                        // The amount gets a dollar sign in front, so a formatted value of 12.50
                        // reads "$12.50".
                        rewardsBalance.text = StringBuilder().apply {
                            append("$")
                            append(RewardsUtils.formatTwoDecimals(flexBalance))
                        }.toString()

                        // Expiring rewards are the details of the flex balance
                        val listRewardBalance =
                            it.rewardsInfo.balances?.firstOrNull { balance -> balance?.rewardsProgramCode?.name == "FLEX_BALANCE" }?.balanceDetail
                                ?: emptyList()

                        // The header and list are only made visible here; an empty detail list
                        // leaves them as the layout set them.
                        if (listRewardBalance.isNotEmpty()) {
                            expirationDetailsText.isVisible = true
                            rewardsExpiringRecyclerView.isVisible = true
                            rewardsExpiringAdapter.submitList(listRewardBalance)
                        }
                        // Both links share one listener class, told apart by the index: 0 for
                        // savings history, 1 for donation history.
                        viewSavingsHistory.setOnClickListener(RewardDetailsLinkClickListener(this@RewardDetailsFragment, 0))
                        // Donating is only possible with a flex balance.
                        donateYourRewards.isEnabled = flexBalance != 0.0
                        donateYourRewards.setOnClickListener(DonateRewardsClickListener(this@RewardDetailsFragment, flexBalance))
                        seeMyDonationHistory.setOnClickListener(RewardDetailsLinkClickListener(this@RewardDetailsFragment, 1))
                    }
                }
            })
            donationHistoryViewModel.donationHistory.observe(viewLifecycleOwner){
                includeProgressBar.progressBar.isVisible = it is DonationHistoryResponse.Progress
                if(it is DonationHistoryResponse.Success) {
                    val userTotal = it.donationHistoryData.userTotal
                    // A null user total is still passed to formatNumber, so that function decides
                    // what it shows.
                    donatedByYouAmount.text = "$${RewardsUtils.formatNumber(userTotal)}"
                    totalDonationsAmount.text = "$${RewardsUtils.formatNumber(it.donationHistoryData.programTotal)}"
                    // The history link is shown for any non-zero total, including fractional
                    // totals such as 0.5; null or zero hides it.
                    seeMyDonationHistoryGroup.isVisible = (userTotal?.toDouble() ?: 0.0) != 0.0
                }
            }
            // Every emitted summary replaces the savings text through formatSavingsSummary.
            rewardsViewModel.savingsSummaryEvent.observe(viewLifecycleOwner) {
                savingsAmount.text = RewardsUtils.formatSavingsSummary(it)
            }
        }
    }
}
