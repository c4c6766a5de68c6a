/*
 * Shows the rewards bonus offers dashboard. Dependencies are injected in onAttach. onViewCreated
 * then sets up the toolbar, asks the nav-graph-scoped RewardsViewModel to load the offers and the
 * CMS text, and renders each state posted to rewardsCardsLiveData. A non-empty success sorts the
 * offers into a new adapter and wires its click callbacks to store the tapped item and open the
 * details screen. It also shows how many offers have not reached their limit. An empty success
 * shows the no-offers layout, and the other states only hide the spinner.
 */
package com.welvozo.squishedpea.rewards.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.setupWithNavController
import com.welvozo.squishedpea.GetBonusOffersListQuery
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentViewAllBonusOffersBinding
import com.welvozo.squishedpea.rewards.utils.BonusOfferNavigation
import com.welvozo.squishedpea.rewards.view.adapter.ViewAllBonusOffersAdapter
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel
import com.welvozo.squishedpea.siteconfig.SiteConfig
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Bonus Dashboard
 */

@ExperimentalCoroutinesApi
class ViewAllBonusOffersFragment : BaseFragment<FragmentViewAllBonusOffersBinding>(FragmentViewAllBonusOffersBinding::inflate) {
    /**
     * Number of offers whose limitsReached is true. It is reset to zero on each success and
     * subtracted from the list size to give the available count.
     */
    var bonusOfferCount: Int = 0

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var siteConfig: SiteConfig

    /**
     * Scoped to nav_graph_rewards, so a value stored in savingsHistoryLiveData stays in this view
     * model while navigating inside that graph. The factory lambda reads viewModelFactory only on
     * first access, so injection in onAttach must happen before that.
     */
    val rewardsViewModel by navGraphViewModels<RewardsViewModel>(R.id.nav_graph_rewards) { viewModelFactory }

    lateinit var viewAllBonusOffersAdapter: ViewAllBonusOffersAdapter

    override fun onAttach(context: Context) {
        // Runs after super.onAttach, while activity is attached, so siteConfig and
        // viewModelFactory are set before onViewCreated uses them.
        super.onAttach(context)
        (activity?.application as MainApplication).component.rewardsComponent().create().inject(this)
    }

    /**
     * Observe view models as part of the life cycle method.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes the host is MainActivity, because its appBarConfiguration decides which
        // destinations show an up arrow; any other host makes this cast throw.
        val mainActivity = (activity as MainActivity)
        val appBarConfiguration = mainActivity.appBarConfiguration
        with(binding.includeToolbar.toolbar) {
            setupWithNavController(findNavController(), appBarConfiguration)
            title = siteConfig.brand.rewardsOffersDashboardDesc
        }
        // The load starts before the observer is registered. LiveData still hands the observer the
        // latest value once it starts observing, so no state is missed.
        rewardsViewModel.getBonusOfferList()
        rewardsViewModel.rewardsCardsLiveData.observe(viewLifecycleOwner) { navigation ->
            when (navigation) {
                is BonusOfferNavigation.Loading -> {
                    binding.includeProgressBar.progressBar.visibility = View.VISIBLE
                    binding.tvBonusCountTop.visibility = View.GONE
                    binding.tvBonusCountBottom.visibility = View.GONE
                }
                is BonusOfferNavigation.BonusSuccess -> {
                    val offers = navigation.BonusOfferList
                    if (offers.isNotEmpty()) {
                        val offersList = offers as List<GetBonusOffersListQuery.LoyaltyOffersV2>
                        val sortedOffersList = RewardsViewModel.sortBonusOffersList(offersList)
                        // A new adapter is built on every non-empty success. A repeated success
                        // therefore replaces the shown list instead of adding to an older
                        // bonusOffers.
                        viewAllBonusOffersAdapter = ViewAllBonusOffersAdapter()
                        viewAllBonusOffersAdapter.submitList(sortedOffersList)
                        // The same sorted list that was submitted is also kept in bonusOffers.
                        viewAllBonusOffersAdapter.bonusOffers.addAll(sortedOffersList)
                        // Both callbacks do the same thing: they put the tapped offer in the
                        // shared view model first, so it is already set when the details
                        // destination opens.
                        viewAllBonusOffersAdapter.onItemClick = { offers ->
                            rewardsViewModel.savingsHistoryLiveData.value = offers
                            navigateIfCurrentDestination(
                                ViewAllBonusOffersFragmentDirections.actionViewAllBonusOffersFragmentToBonusDetailsFragment()
                            )
                        }
                        viewAllBonusOffersAdapter.onAddToCartClick = { offers ->
                            rewardsViewModel.savingsHistoryLiveData.value = offers
                            navigateIfCurrentDestination(
                                ViewAllBonusOffersFragmentDirections.actionViewAllBonusOffersFragmentToBonusDetailsFragment()
                            )
                        }
                        binding.includeProgressBar.progressBar.visibility = View.GONE
                        binding.bonusOffersLayout.visibility = View.VISIBLE
                        binding.noBonusOfferLayout.visibility = View.GONE
                        binding.bonusOffersRecyclerView.adapter = viewAllBonusOffersAdapter
                        binding.tvBonusCountTop.visibility = View.VISIBLE
                        binding.tvBonusCountBottom.visibility = View.VISIBLE
                        // Recounted from zero so repeated successes don't add up. For example, 5
                        // offers with 2 at limitsReached true give availableOffers 3. A null
                        // limitsReached counts as available.
                        bonusOfferCount = 0
                        offersList.forEach {
                            if (it.limitsReached == true) bonusOfferCount++
                        }
                        val availableOffers = offersList.size - bonusOfferCount

                        with(siteConfig) {
                            // The top and bottom labels get the same formatted text: the available
                            // count plus the brand's dashboard description.
                            binding.tvBonusCountTop.text = getString(
                                R.string.bonus_offers_text,
                                availableOffers,
                                brand.rewardsOffersDashboardDesc
                            )
                            binding.tvBonusCountBottom.text = getString(
                                R.string.bonus_offers_text,
                                availableOffers,
                                brand.rewardsOffersDashboardDesc
                            )
                            
                        }
                    } else {
                        binding.includeProgressBar.progressBar.visibility = View.GONE
                        binding.bonusOffersLayout.visibility = View.GONE
                        binding.noBonusOfferLayout.visibility = View.VISIBLE
                        with(siteConfig){
                            // The empty-state message names both the dashboard description and the
                            // app name from the site config.
                            val desc = getString(
                                R.string.no_bonus_offers_description,
                                brand.rewardsOffersDashboardDesc,
                                brand.mobileAppName
                            )
                            binding.tvNoOffersDescription.text = desc
                        }
                    }
                }
                is BonusOfferNavigation.BonusListNullOrEmpty -> {
                    // This state and Failed only hide the spinner, so the offer and empty layouts
                    // keep whatever visibility they had before.
                    binding.includeProgressBar.progressBar.visibility = View.GONE
                }
                is BonusOfferNavigation.Failed -> {
                    binding.includeProgressBar.progressBar.visibility = View.GONE
                }
                else -> {
                }
            }
        }
        // The description stays hidden until the CMS text arrives, separately from the offer
        // states.
        rewardsViewModel.rewardsDataObservable.observe(viewLifecycleOwner) {
            binding.tvBonusDescription.visibility = View.VISIBLE
            binding.tvBonusDescription.text = it
        }
        // Requested after its observer is attached, so the result is shown as soon as it is
        // posted.
        rewardsViewModel.getCMSResourceBundle()
    }
    companion object {
        const val DEFAULT_POSITION = 0
    }
}
