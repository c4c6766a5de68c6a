/*
 * Shows the expiring-rewards details for the single rewards program named by the navigation
 * argument rewardsType. onAttach injects the factory, site config and adapter, which every later
 * step relies on. onViewCreated sets the toolbar header, observes the view model's rewards state,
 * and then starts the fetch. Each SUCCESS state fills text views according to the program type and
 * hands the adapter the balance details of the matching balance entry. onResume reports the screen
 * to analytics under a title built the same way.
 */
package com.welvozo.squishedpea.rewards.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvozo.squishedpea.GetRewardsInfoQuery
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentRewardsExpirationBinding
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.rewards.view.adapter.ExpiringRewardsAdapter
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel
import com.welvozo.squishedpea.siteconfig.SiteConfig
import com.welvozo.squishedpea.utils.extension.toFormattedString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class RewardsExpirationFragment :
    BaseFragment<FragmentRewardsExpirationBinding>(FragmentRewardsExpirationBinding::inflate) {

    /**
     * Read lazily by the vm delegate on first access, so vm must not be touched before onAttach
     * has run inject.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * rewardsType drives every branch here and is also matched against each balance's program code
     * raw value in findBalance.
     */
    private val navArgs: RewardsExpirationFragmentArgs by navArgs()

    private val vm: RewardsViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var siteConfig: SiteConfig

    /**
     * Receives rewardType before any list is submitted, so rows are bound knowing which program
     * they belong to.
     */
    @Inject
    lateinit var expiringRewardsAdapter: ExpiringRewardsAdapter

    /**
     * Injection runs after super.onAttach and before onCreate and onViewCreated, so all lateinit
     * fields are set by the time the view is built. Each attach creates a new rewards subcomponent
     * from the application's component.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication)
            .component
            .rewardsComponent()
            .create()
            .inject(this)
    }

    /**
     * Runs on every resume, so coming back to this screen from the back stack is tracked again.
     * Reading engagementTitle may call the view model for the FLEX_GAS case.
     */
    override fun onResume() {
        super.onResume()
        RewardsAnalyticsHelper.trackScreen(
            engagementTitle, fragmentName
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.includeToolbar
        // FLEX_BALANCE reuses the gas savings title, exactly like FLEX_GAS. Any other type leaves
        // the header empty.
        toolbar.gasSavingsText.text = when (navArgs.rewardsType) {
            "FLEX_GAS" -> getString(
                R.string.rewards_expiration,
                siteConfig.brand.rewardsGasSavingsTitle
            )

            "FLEX_GROCERY" -> getString(
                R.string.rewards_expiration,
                siteConfig.brand.rewardsGroceryTitle
            )

            "FLEX_BALANCE" -> getString(
                R.string.rewards_expiration,
                siteConfig.brand.rewardsGasSavingsTitle
            )

            else -> ""
        }

        // The back arrow only pops this destination and does not close the whole flow.
        toolbar.closeIcon.setImageResource(R.drawable.ic_arrow_back_icon)
        toolbar.closeIcon.setOnClickListener {
            findNavController().navigateUp()
        }

        // The observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed.
        // It is registered before getRewardsData is called at the end of this method.
        vm.savingsSummaryObservable.observe(viewLifecycleOwner) { rewardsInfoState ->
            when (rewardsInfoState) {
                // CardNotLinked and FAILURE only hide the spinner. The content keeps its layout
                // defaults and no message is set here.
                RewardsViewModel.RewardsInfoState.CardNotLinked -> {
                    setLoading(false)
                }

                is RewardsViewModel.RewardsInfoState.FAILURE -> {
                    setLoading(false)
                }

                RewardsViewModel.RewardsInfoState.Loading -> {
                    setLoading(true)
                }

                is RewardsViewModel.RewardsInfoState.SUCCESS -> {
                    setLoading(false)

                    val rewardsInfo = rewardsInfoState.rewardsInfo
                    val rewardsType = navArgs.rewardsType

                    expiringRewardsAdapter.rewardType = rewardsType
                    binding.rvExpiringRewards.adapter = expiringRewardsAdapter

                    // Each branch makes visible only the views it fills. Any view a branch does
                    // not touch stays as the layout defines it.
                    when (navArgs.rewardsType) {
                        "FLEX_GROCERY" -> {
                            binding.tvTopDescription.isVisible = true
                            binding.tvTopDescription.text = getString(
                                R.string.rewards_expiration_description_top_description,
                                siteConfig.brand.rewardsGroceryTitle
                            )

                            binding.tvExpiringRewardsTitle.text = getString(
                                R.string.expiring_rewards_title,
                                siteConfig.brand.rewardsGroceryTitle
                            )
                        }

                        "FLEX_BALANCE" -> {
                            // Returns null when there is no matching balance, and the values below
                            // then fall back to DEFAULT_VALUE as 0.0.
                            val balance = findBalance(rewardsInfo.balances)

                            val pointsBalance = balance?.balance ?: DEFAULT_VALUE.toDouble()
                            // toInt truncates the point balance, for example 1499.9 becomes 1499
                            // before it is formatted.
                            val formattedPointBalance = pointsBalance.toInt().toFormattedString()

                            binding.tvRewardsExpirationTitle.isVisible = true
                            // The dollar amount, or 0.0 when missing, fills the per-gallon string.
                            // For FLEX_BALANCE this title is shown at any point balance.
                            binding.tvRewardsExpirationTitle.text = getString(
                                R.string.off_per_gallon_on_next_visit,
                                balance?.availableDollarAmount ?: DEFAULT_VALUE.toDouble()
                            )

                            binding.tvTopDescription.isVisible = true
                            binding.tvTopDescription.text = getString(
                                R.string.savings_based_on_xxx_points,
                                formattedPointBalance
                            )

                            binding.tvExpiringRewardsTitle.text = getString(
                                R.string.expiring_rewards_title,
                                siteConfig.brand.rewardsGasSavingsTitle
                            )

                            binding.tvRewardsExpirationDescriptionFirstParagraph.isVisible = true
                            binding.tvRewardsExpirationDescriptionFirstParagraph.text = getString(
                                R.string.rewards_expiration_description_first_paragraph,
                                siteConfig.brand.rewardsGasSavingsTitle
                            )

                            binding.tvRewardsExpirationDescriptionSecondParagraph.isVisible = true
                            binding.tvRewardsExpirationDescriptionSecondParagraph.text = getString(
                                R.string.rewards_expiration_description_second_paragraph,
                                siteConfig.brand.rewardsGasSavingsTitle
                            )
                        }

                        "FLEX_GAS" -> {
                            binding.tvTopDescription.isVisible = true
                            binding.tvRewardsExpirationDescriptionFirstParagraph.isVisible = true
                            binding.tvRewardsExpirationDescriptionSecondParagraph.isVisible = true

                            val balance = findBalance(rewardsInfo.balances)

                            // A missing balance gives 0 points, which passes the check below.
                            val pointsBalance = (balance?.balance ?: DEFAULT_VALUE.toDouble()).toInt()

                            // The per-gallon title appears only under 1500 points. For example,
                            // 1200 shows it, while 2000 leaves the title at its layout visibility.
                            if (pointsBalance < 1500) {
                                binding.tvRewardsExpirationTitle.isVisible = true
                                binding.tvRewardsExpirationTitle.text = getString(
                                    R.string.off_per_gallon_on_next_visit,
                                    balance?.availableDollarAmount ?: DEFAULT_VALUE.toDouble()
                                )
                            }

                            binding.tvTopDescription.text = getString(
                                R.string.savings_based_on_xxx_points,
                                pointsBalance.toFormattedString()
                            )

                            binding.tvExpiringRewardsTitle.text = getString(
                                R.string.expiring_rewards_title,
                                siteConfig.brand.rewardsGasSavingsTitle
                            )

                            // A "fuel" preference switches both paragraphs to the legacy copy and
                            // also reveals the consumer affairs number and help hours. Otherwise
                            // the standard paragraphs with the gas savings title are used.
                            if (vm.getRewardsPreference() == "fuel") {
                                binding.tvRewardsExpirationDescriptionFirstParagraph.text = getString(
                                    R.string.legacy_user_rewards_expiration_description_first_paragraph,
                                    siteConfig.brand.cardName
                                )
                                binding.tvRewardsExpirationDescriptionSecondParagraph.text = getString(
                                    R.string.legacy_user_rewards_expiration_description_second_paragraph
                                )

                                binding.tvConsumerAffairsNumber.isVisible = true
                                binding.tvConsumerAffairsNumber.text = siteConfig.brand.consumerAffairsNumber
                                binding.tvHelpHours.isVisible = true
                                binding.tvHelpHours.text = siteConfig.brand.helpHours
                            } else {
                                binding.tvRewardsExpirationDescriptionFirstParagraph.text = getString(
                                    R.string.rewards_expiration_description_first_paragraph,
                                    siteConfig.brand.rewardsGasSavingsTitle
                                )
                                binding.tvRewardsExpirationDescriptionSecondParagraph.text = getString(
                                    R.string.rewards_expiration_description_second_paragraph,
                                    siteConfig.brand.rewardsGasSavingsTitle
                                )
                            }
                        }
                    }

                    // Set on every SUCCESS emission, so the RecyclerView gets a new layout manager
                    // each time the state updates.
                    binding.rvExpiringRewards.layoutManager = LinearLayoutManager(requireContext())
                    binding.rvExpiringRewards.adapter = expiringRewardsAdapter

                    val rewardRecentSavingBalance =
                        findBalance(rewardsInfoState.rewardsInfo.balances)
                    // If either the balance or its balanceDetail is null, an empty list is
                    // submitted, which clears any rows shown earlier.
                    val list = rewardRecentSavingBalance?.balanceDetail ?: listOf()
                    expiringRewardsAdapter.submitList(list)
                }
            }
        }

        // Called on each view creation, so returning to this screen triggers a fresh fetch.
        vm.getRewardsData()
    }

    /**
     * The spinner and the scroll view are mutually exclusive: while loading, the content is
     * removed from layout and not just hidden.
     */
    private fun setLoading(isLoading: Boolean) {
        binding.includeProgressBar.progressBar.isVisible = isLoading
        binding.scrollView.isGone = isLoading
    }

    /**
     * Returns the first balance whose program code raw value equals rewardsType. A null list, no
     * match, or only null entries all yield null, because a null entry's code compares as null and
     * never matches.
     */
    private fun findBalance(
        balances: List<GetRewardsInfoQuery.Balance?>?
    ) = balances?.find { balance ->
        balance?.rewardsProgramCode?.rawValue == navArgs.rewardsType
    }

    /**
     * Recomputed on every read. Unlike the toolbar header, the FLEX_GAS case uses the legacy
     * string when the preference is "fuel".
     */
    private val engagementTitle: String
        get() = when (navArgs.rewardsType) {
            "FLEX_GROCERY" -> {
                getString(
                    R.string.rewards_expiration,
                    siteConfig.brand.rewardsGroceryTitle
                )
            }
            "FLEX_BALANCE" -> {
                getString(
                    R.string.rewards_expiration,
                    siteConfig.brand.rewardsGasSavingsTitle
                )
            }
            "FLEX_GAS" -> {
                if (vm.getRewardsPreference() == "fuel") {
                    getString(
                        R.string.rewards_expiration_legacy,
                        siteConfig.brand.rewardsGasSavingsTitle
                    )
                } else {
                    getString(
                        R.string.rewards_expiration,
                        siteConfig.brand.rewardsGasSavingsTitle
                    )
                }
            }
            else -> ""
        }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
