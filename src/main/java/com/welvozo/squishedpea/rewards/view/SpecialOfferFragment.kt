/*
 * Shows the rewards special offers list and reports analytics for what the user sees and taps.
 * Injection in onAttach supplies the adapter and the view model factory, and onViewCreated then
 * wires the toolbar, the RecyclerView, the scroll listener, the click handler and the observers.
 * Two observers on the view model's offer result drive the screen: one updates the progress bar,
 * the header and footer counts and the adapter list, and the other gives the scroll listener the
 * total item count. When scrolling stops, the visible positions are checked against the view
 * model's seenOffers set so each position's impression is sent only once, and a tap sends a
 * promotion event and opens the details screen.
 */
package com.welvozo.squishedpea.rewards.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentSpecialOfferBinding
import com.welvozo.squishedpea.rewards.SpecialOffersAnalyticsHelper
import com.welvozo.squishedpea.rewards.data.remotedatasource.RewardsLoyaltyOfferDataItem
import com.welvozo.squishedpea.rewards.view.adapter.SpecialOffersAdapter
import com.welvozo.squishedpea.rewards.viewmodel.SpecialOffersViewModel
import com.welvozo.squishedpea.rewards.viewmodel.SpecialOffersViewModel.SpecialOfferResult.Loading
import com.welvozo.squishedpea.rewards.viewmodel.SpecialOffersViewModel.SpecialOfferResult.NullOrEmpty
import com.welvozo.squishedpea.rewards.viewmodel.SpecialOffersViewModel.SpecialOfferResult.Success
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import com.welvozo.squishedpea.utils.EndlessRecyclerViewScrollListener

@ExperimentalCoroutinesApi
class SpecialOfferFragment :
    BaseFragment<FragmentSpecialOfferBinding>(FragmentSpecialOfferBinding::inflate) {

    @Inject
    lateinit var specialOffersAdapter: SpecialOffersAdapter

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Scoped to the nav_graph_rewards back stack entry, so this screen and the other destinations
     * in that graph share one instance, including seenOffers and offersByType. The factory lambda
     * runs on first access and reads viewModelFactory, which must already be injected.
     */
    private val viewModel: SpecialOffersViewModel by navGraphViewModels(R.id.nav_graph_rewards) { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.rewardsComponent().create()
            .inject(this)
    }

    override fun onResume() {
        super.onResume()

        val type = getString(R.string.special_offers_main_screen_name)
        // Tracked on every resume, so coming back from the details screen records the screen
        // again.
        SpecialOffersAnalyticsHelper.trackScreen(type)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast assumes this fragment is always hosted by MainActivity.
        val appBarConfiguration = (activity as MainActivity).appBarConfiguration
        val toolbar = binding.includeToolbar.toolbar
        toolbar.setupWithNavController(findNavController(), appBarConfiguration)
        toolbar.title = getString(R.string.special_offers_title)
        binding.specialOffersRecyclerview.adapter = specialOffersAdapter
        binding.specialOffersRecyclerview.layoutManager = LinearLayoutManager(requireActivity())

        // callback function of scroll to trigger the item-view impressions.
        val onScroll = { view: RecyclerView ->

            val firstVisibleIndex =
                (view.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val lastVisibleIndex =
                (view.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            viewModel.offersByType.clear()

            for (index in firstVisibleIndex..lastVisibleIndex) {
                // Indexes the adapter's submitted list directly with layout positions, so the
                // visible range must lie within currentList.
                val offer = specialOffersAdapter.currentList[index]

                if(offer != null){
                    // Positions, not offers, are remembered. For example, if positions 0 to 3 are
                    // visible at the first idle and 2 to 5 at the next, only 4 and 5 go into
                    // offersByType the second time.
                    if (!viewModel.seenOffers.contains(index)) {
                        viewModel.offersByType[offer] = index
                        viewModel.seenOffers.add(index)
                    }
                }
            }

            //Fire impressions
            if(viewModel.offersByType.isNotEmpty()) {
                val listId = getString(R.string.special_offers_main_item_list_id)
                val listName = getString(R.string.special_offers_main_item_list_name)
                val type = getString(R.string.special_offers_small_type)

                // Sends only the offers newly added in this pass, because offersByType was cleared
                // at the start. The store number comes from the user's delivery service location.
                SpecialOffersAnalyticsHelper.trackSpecialOffersListEvent(
                    viewModel.offersByType, viewModel.user.userProfile?.refData?.deliveryServiceLocation?.storeNumber.nullSafeString(), listId, listName, type, listId
                )
            }
        }

        // OnScrollListener implementation to trigger when scrolling stops (SCROLL_STATE_IDLE)
        val endlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(binding.specialOffersRecyclerview.layoutManager as LinearLayoutManager) {

                // Acts only while currentPage is 0, so the items visible on the first page are
                // reported even before the user scrolls. Later pages do nothing here.
                override fun onLoadMore(view: RecyclerView?, isNew: Boolean) {
                    if (currentPage == 0)
                        view?.let(onScroll)
                }

                // Left empty because impressions are handled only when scrolling settles.
                override fun onScrolledBy(recyclerView: RecyclerView?, dy: Int) {
                    // not implementing this
                }

                override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                    // Impressions run once the list comes to rest, not on every scroll frame,
                    // which keeps the visible range stable.
                    if (view.scrollState == RecyclerView.SCROLL_STATE_IDLE)
                        onScroll(view)
                }
            }

        binding.specialOffersRecyclerview.addOnScrollListener(endlessRecyclerViewScrollListener)
        // the list's count, which the listener needs before it reports the first page
        viewModel.specialOffersResult.observe(viewLifecycleOwner) { result ->
            if (result is Success) endlessRecyclerViewScrollListener.updateTotalItemCount(result.offers.size)
        }

        // The adapter calls this with the tapped offer and its list position, and the position is
        // passed on to the promotion event.
        specialOffersAdapter.clickHandler = { rewardsLoyaltyOfferData, position ->
            // Copy the offer into the item type the details screen takes
            with(rewardsLoyaltyOfferData) {
                // Built from the tapped offer's fields, in the order RewardsLoyaltyOfferDataItem's
                // constructor takes them.
                val offer = RewardsLoyaltyOfferDataItem(
                    id,
                    name,
                    description,
                    title,
                    startDate,
                    endDate,
                    optedIn,
                    progress,
                    unit,
                    goal,
                    percentComplete,
                    redeemValue,
                    rewardType,
                    rewardValue,
                    maxDiscount,
                    pointDisplay,
                    free,
                    legalText,
                    offerType,
                    imageUrl,
                    limitsReached
                )

                val type = getString(R.string.special_offers_main_item_list_id)
                val name = getString(R.string.special_offers_main_item_list_name)
                val smallTypeValue = getString(R.string.special_offers_small_type)
                val actionValue = getString(R.string.special_offers_click)

                SpecialOffersAnalyticsHelper.sendSelectPromotionEvents(
                    rewardsLoyaltyOfferData, position, viewModel.user.userProfile?.refData?.deliveryServiceLocation?.storeNumber.nullSafeString(), smallTypeValue, type, name, actionValue
                )


                // Falls back to 0 when no points value has arrived yet, so the details screen
                // always receives a number.
                val userPoints = viewModel.rewardsPoints.value ?: 0
                val navDirection =
                    SpecialOfferFragmentDirections.actionToSpecialOfferDetailsFragment(
                        offer,
                        userPoints
                    )
                navigateIfCurrentDestination(navDirection)
            }
        }

        // Registered before getRewardsCardsSummary is called, so the observers are in place before
        // that request starts.
        observeSpecialOffersInfo()

        viewModel.getRewardsCardsSummary()

        viewModel.rewardsPoints.observe(viewLifecycleOwner) {
            // Null point values are ignored. A non-null value is shown in the info header and also
            // given to the adapter.
            it?.let { rewardsPoint ->
                specialOffersAdapter.userPoints = rewardsPoint
                binding.specialOffersInfo.tvCouponDetailsDiscountTitle.text = "$rewardsPoint"
                // Rebinds every row, since each row may depend on the user's point balance.
                specialOffersAdapter.notifyDataSetChanged()
            }
        }

        // Receive special offers activation status
        setFragmentResultListener("SPECIAL_OFFERS_ACTIVATION_KEY") { _, bundle ->
            if (bundle.getBoolean("SPECIAL_OFFERS_ACTIVATED")) {
                // Reloads the offers only when the result bundle carries true. A missing flag
                // reads as false, so nothing is reloaded.
                viewModel.getSpecialOffers()
            }
        }
    }

    /**
     * The when expression sets the progress bar's visibility: shown only for Loading and hidden
     * for Success and NullOrEmpty. NullOrEmpty leaves the adapter list and the header text as they
     * were.
     */
    private fun observeSpecialOffersInfo() {
        viewModel.specialOffersResult.observe(viewLifecycleOwner) { result ->
            binding.includeProgressBar.progressBar.isVisible = when (result) {
                Loading -> true
                is Success -> {
                    val offers = result.offers

                    // The list is submitted before the counts are updated, so the adapter and the
                    // header always show the same result.
                    specialOffersAdapter.submitList(offers)
                    // Exactly one offer uses the singular special_offers_item string. Any other
                    // count, including 0 or 3, uses special_offers_items, and the header and
                    // footer always get the same text.
                    if (offers.size == 1) {
                        binding.specialOffersHeader.text =
                            (getString(R.string.special_offers_item, offers.size))

                        binding.specialOffersFooter.text =
                            (getString(R.string.special_offers_item, offers.size))
                    } else {
                        binding.specialOffersHeader.text =
                            (getString(R.string.special_offers_items, offers.size))

                        binding.specialOffersFooter.text =
                            (getString(R.string.special_offers_items, offers.size))
                    }
                    false
                }
                NullOrEmpty -> false
            }
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0

    }
}
