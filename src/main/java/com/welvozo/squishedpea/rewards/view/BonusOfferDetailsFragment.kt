/*
 * Drives a bonus-offer details screen built on a view binding. onAttach injects dependencies
 * through the rewards Dagger component. onViewCreated then fills the toolbar and bottom sheet,
 * reloads qualifying products after a stored cart quantity update, requests orders and observes
 * the nav-graph-scoped rewards model. setUpQualifyingProductList wires adapter callbacks to action
 * objects, attaches the RecyclerView and registers observers on the details view model. Each
 * listener, observer and action receives the fragment itself, so they act back on its view models
 * and binding.
 */
package com.welvozo.squishedpea.rewards.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsavio.viewmodel.EpsilonViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welvozo.squishedpea.GetBonusOffersListQuery
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentBonusOfferDetailsBinding
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel
import com.welvozo.squishedpea.rewards.view.adapter.BonusOfferDetailsQualifyingAdapter
import com.welvozo.squishedpea.rewards.viewmodel.BonusOfferDetailsViewModel
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel
import com.welvozo.squishedpea.save.data.model.AddToCartStatus
import com.welvozo.squishedpea.siteconfig.SiteConfig
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Shows the details of a bonus offer together with its qualifying products.
 */
@ExperimentalCoroutinesApi
class BonusOfferDetailsFragment :
    BaseFragment<FragmentBonusOfferDetailsBinding>(FragmentBonusOfferDetailsBinding::inflate) {

    @Inject
    lateinit var siteConfig: SiteConfig

    /**
     * All five view model delegates below read this factory on first access, so injection in
     * onAttach must happen before any of them is touched.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * Fragment-scoped, so it lives only as long as this fragment instance.
     */
    val viewModel: BonusOfferDetailsViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Activity-scoped, so it is shared with other fragments hosted by the same activity.
     */
    val mainActivityViewModel: MainActivityViewModel by activityViewModels {
        viewModelFactory
    }

    private val epsilonViewModel: EpsilonViewModel by viewModels {
        viewModelFactory
    }

    val orderStatusViewModel: OrderStatusViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Scoped to nav_graph_rewards, so every screen in that graph shares one instance while the
     * graph is on the back stack.
     */
    private val sharedViewModel: RewardsViewModel by navGraphViewModels(R.id.nav_graph_rewards) {
        viewModelFactory
    }

    @Inject
    lateinit var bonusOfferDetailsAdapter: BonusOfferDetailsQualifyingAdapter
    /**
     * Starts null and must be treated as absent until some caller assigns it.
     */
    var loyaltyOffersV2: GetBonusOffersListQuery.LoyaltyOffersV2? = null

    /**
     * Injection runs after super.onAttach and before onViewCreated reads any injected field. The
     * cast assumes the host application is MainApplication.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.rewardsComponent().create().inject(this@BonusOfferDetailsFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.includeToolbar.tvTitle.text = getString(R.string.bonus_details_offer_title, siteConfig.brand.rewardsOffersDashboardDesc)
        // The integer tells the shared listener which control it serves: 1 for the back icon, 0
        // for the info icon.
        binding.includeToolbar.btnBackIcon.setOnClickListener(BonusOfferClickListener(this, 1))
        // After a quantity update in the cart, reload the qualifying products and reset the stored status
        val cartRepository = viewModel.cartRepository
        // If a cart quantity update was stored, the list is set to Loading and refetched by coupon
        // id. The status is then reset to Initialize so the reload happens once per update, not on
        // every view recreation.
        if (cartRepository.memStore.get("CartRepository:AddToCartStatus") is AddToCartStatus.UpdateQtySuccess) {
            viewModel.getQualifyingProductList().value = BonusOfferDetailsViewModel.ProductResultState.Loading
            viewModel.getProductListByCouponId(viewModel.couponId)
            cartRepository.memStore.put(AddToCartStatus.Initialize, "CartRepository:AddToCartStatus")
        }
        // Requested every time the view is created, including on return from the back stack.
        orderStatusViewModel.getOrders()
        // Tied to viewLifecycleOwner so the observer is removed with the view and is not
        // registered twice when the view is recreated.
        sharedViewModel.savingsHistoryObservable.observe(viewLifecycleOwner, BonusOfferDetailsLoyaltyOfferObserver(this@BonusOfferDetailsFragment))

        // BottomSheetBehavior.from throws if the view's layout params do not carry a
        // BottomSheetBehavior inside a CoordinatorLayout.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.includeBottomsheetBonusDetails.vgBonusBottomsheet)
        bottomSheetBehavior?.addBottomSheetCallback(BonusOfferDetailsBottomSheetCallback(this@BonusOfferDetailsFragment))
        binding.includeToolbar.ivInfoIcon.setOnClickListener(BonusOfferClickListener(this, 0))
        binding.includeBottomsheetBonusDetails.bottomsheetTitle.text = getString(R.string.bonus_details_earn_points, siteConfig.brand.rewardsOffersDashboardDesc)
        // The last argument, 0, 1 or 2, separates close, continue and container clicks. The sheet
        // binding is passed so the listener can reach its views.
        binding.includeBottomsheetBonusDetails.closeBottomsheet.setOnClickListener(BonusSheetClickListener(this@BonusOfferDetailsFragment, binding.includeBottomsheetBonusDetails, 0))
        binding.includeBottomsheetBonusDetails.bottomsheetContinue.setOnClickListener(BonusSheetClickListener(this@BonusOfferDetailsFragment, binding.includeBottomsheetBonusDetails, 1))
        binding.includeBottomsheetBonusDetails.vgBonusBottomsheet.setOnClickListener(BonusSheetClickListener(this@BonusOfferDetailsFragment, binding.includeBottomsheetBonusDetails, 2))
    }

    /**
     * The Android ID and IP address come from extension functions that resolve only inside
     * Utility.run.
     */
    fun reportCartEvent() {
        epsilonViewModel.sendEpsilonEvents(
            "cart",
            requireActivity().packageName,
            Utility.run { requireActivity().getAndroidId() },
            Utility.run { requireActivity().getIpAddress() }
        )
    }

    /**
     * Uses viewLifecycleOwner and binding, so it may only run while the view exists. Callbacks are
     * set and the adapter is attached before the observers are registered, so delivered values
     * reach a ready list.
     */
    fun setUpQualifyingProductList() {
        viewModel.shoppingListProducts.observe(viewLifecycleOwner, BonusOfferDetailsShoppingListProductsObserver(this@BonusOfferDetailsFragment))

        viewModel.shoppingInfo.observe(viewLifecycleOwner, BonusOfferDetailsShoppingInfoObserver(this@BonusOfferDetailsFragment))

        bonusOfferDetailsAdapter.apply {
            onCouponCarouselItemClick = BonusOfferDetailsAddToListAction(this@BonusOfferDetailsFragment)
            onCouponCarouselViewed = BonusOfferDetailsRemoveFromListAction(this@BonusOfferDetailsFragment)
            onProductItemClick = BonusOfferDetailsProductClickAction(this@BonusOfferDetailsFragment)
            onAddToCartClick = BonusOfferDetailsAddToCartAction(this@BonusOfferDetailsFragment)
            onRemoveFromCartClick = BonusOfferDetailsRemoveFromCartAction(this@BonusOfferDetailsFragment)
            onProductIdClick = BonusOfferDetailsCouponClickAction(this@BonusOfferDetailsFragment)
        }

        binding.rvBonusDetailQualifyProducts.apply {
            visibility = View.VISIBLE
            adapter = this@BonusOfferDetailsFragment.bonusOfferDetailsAdapter
            layoutManager = LinearLayoutManager(requireActivity())
        }

        viewModel.getQualifyingProductList().observe(viewLifecycleOwner, BonusOfferDetailsQualifyingStateObserver(this@BonusOfferDetailsFragment))

        viewModel.addToCartStatus.observe(viewLifecycleOwner, BonusOfferDetailsAddToCartObserver(this@BonusOfferDetailsFragment))

        viewModel.productItems.observe(viewLifecycleOwner, BonusOfferDetailsQualifyingListObserver(this@BonusOfferDetailsFragment))

        viewModel.shoppingListEvent.observe(viewLifecycleOwner, BonusOfferDetailsShoppingListObserver(this@BonusOfferDetailsFragment))
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Static helper that takes the fragment explicitly. GONE removes the searching-state view
         * from layout instead of only hiding it.
         */
        fun hideQualifyingSearchingState(context: BonusOfferDetailsFragment) {
            context.binding.includeQualifyingProductsSearchingState.root.visibility = View.GONE
        }
    }
}
