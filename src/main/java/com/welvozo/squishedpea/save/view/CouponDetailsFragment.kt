/*
 * Shows one coupon and the products that qualify for it in a single list, where the user can clip
 * the coupon, load more products, add them to the cart or shopping list and open product details.
 * Dagger injects the view model factory and the adapter in onAttach, which must happen before the
 * lazily created view models or the adapter are first used. The coupon id from the navigation
 * arguments is pushed into CouponDetailsViewModel. Its LiveData streams are observed with the view
 * lifecycle and fed into CouponProductAdapter, whose tap callbacks lead back to view model calls
 * or navigation. A static flag on ProductDetailFragment picks the toolbar title and whether the
 * clip button shows.
 */
package com.welvozo.squishedpea.save.view

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixsavio.viewmodel.EpsilonViewModel
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.customviews.AddToOrderDialogFragment
import com.welvozo.squishedpea.databinding.FragmentCouponDetailsBinding
import com.welvozo.squishedpea.listing.view.ProductDetailFragment
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel
import com.welvozo.squishedpea.save.data.model.AddToCartStatus
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.save.view.adapter.CouponProductAdapter
import com.welvozo.squishedpea.save.viewmodel.CouponDetailsViewModel
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.type.ShoppingListItemType
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel
import com.welvozo.squishedpea.R

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
class CouponDetailsFragment :
    BaseFragment<FragmentCouponDetailsBinding>(FragmentCouponDetailsBinding::inflate) {
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Scoped to this fragment and built on first access with the injected factory, so it must not
     * be read before onAttach has injected viewModelFactory.
     */
    val viewModel by viewModels<CouponDetailsViewModel>(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    private val epsilonViewModel by viewModels<EpsilonViewModel>(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    val orderStatusViewModel by viewModels<OrderStatusViewModel>(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Shared with the host activity, unlike the fragment-scoped view models above.
     */
    val mainActivityViewModel by activityViewModels<MainActivityViewModel> { viewModelFactory }

    @Inject
    lateinit var couponProductAdapter: CouponProductAdapter

    val navArgs by navArgs<CouponDetailsFragmentArgs>()

    /**
     * Injection runs here, before onCreate, so viewModelFactory and couponProductAdapter are set
     * before onCreate reads viewModel.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication)
            .component
            .saveComponent()
            .create()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(viewModel) {
            // The view model needs the coupon id before any of its fetch or fulfillment calls.
            couponId = navArgs.couponId

            // To check if the state of coupon is updated as per selected fulfillment
            updateFulfillmentState(couponId, cart.appliedCouponIds)
        }
    }

    /*Flag read by the details pages to pick their title.*/
    override fun onPause() {
        // onViewCreated reads this flag, so a view rebuilt after this pause takes the coupon-title
        // branch while the flag stays true.
        ProductDetailFragment.isFeatureEnabled = true
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back from another screen counts as a new screen view.
        MainActivityAnalyticsHelper.trackScreenView(
            screenClass = CouponDetailsFragment::class.java.simpleName,
            screenName = getString(R.string.coupon_details)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*Toolbar Related Settings*/
        binding.includeToolbar.apply {
            /*Handling Close Cta Listener*/
            closeIcon.setOnClickListener { navigateUp() }
            closeIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.ic_arrow_back_icon
                )
            )
            // Sends isFromCDPorPDP as false under this key each time the view is created, not only
            // when leaving.
            setFragmentResult("key_back_to_weekly_ad_details", bundleOf("isFromCDPorPDP" to false))
            /*Set Up Page Title*/
            if (ProductDetailFragment.isFeatureEnabled) {
                titleText.text = getString(R.string.coupon_detail_page_title)
            } else {
                titleText.text = getString(R.string.detail_page_offers_title)
                // Hiding the clip button changes rows already on screen, so all of them are
                // redrawn.
                couponProductAdapter.isClipButtonVisible = false
                couponProductAdapter.notifyDataSetChanged()
            }
        }

        // An UpdateQtySuccess left in the repository's memory store means a cart quantity change
        // succeeded. The product list is then reloaded: the retrieved count goes back to 0 and the
        // state to Loading before the fetch for this coupon.
        if (viewModel.cartRepository.memStore.get("CartRepository:AddToCartStatus") is AddToCartStatus.UpdateQtySuccess) {
            with(viewModel) {
                retrievedItemsCount = 0
                getQualifyingProducts().value = CouponDetailsViewModel.ProductResultState.Loading
                getProductListByCouponId(couponId)
                // Writing Initialize back makes the reload happen once per success instead of on
                // every later view creation.
                cartRepository.memStore.put(
                    AddToCartStatus.Initialize,
                    "CartRepository:AddToCartStatus"
                )
            }
        }
        setUpCouponInfo()
        /*Fetching Qualifying Product List*/
        setUpQualifyingProductList()
        orderStatusViewModel.getOrders()


        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        savedStateHandle?.getLiveData<Any>("key")?.observe(viewLifecycleOwner) {
        }
        viewModel.fulfillmentState.observe(
            viewLifecycleOwner,
            ObserveCouponFulfillmentStatusLambda(this)
        )

        // Repeats the onCreate step now that the fulfillmentState observer is attached, so a
        // recreated view checks again against the cart's current applied coupon ids.
        with(viewModel) {

            couponId = navArgs.couponId

            // To check if the state of coupon is updated as per selected fulfillment
            updateFulfillmentState(couponId, cart.appliedCouponIds)
        }

        // Each tap requests products for the same coupon id. No page number is passed from here;
        // the view model tracks how far it has loaded.
        couponProductAdapter.onShowMoreClick = {
            viewModel.getProductListByCouponId(viewModel.couponId)

        }

        couponProductAdapter.onAddToListClick = { coupon, state ->
            // The header icon removes a listed coupon and adds an unlisted one
            if (state == ShoppingListState.AddShoppingList) viewModel.removeItemFromShoppingList(
                coupon.id.orEmpty(),
                0,
                ShoppingListItemType.COUPON
            ) else viewModel.addItemToShoppingList(coupon.id.orEmpty(), 0, ShoppingListItemType.COUPON)
        }
        // The header tap clips the coupon held by the view model; no coupon is passed in.
        couponProductAdapter.onHeaderClick = { viewModel.clipCoupon() }
        // A footer retry repeats the same request as Show More.
        couponProductAdapter.onFooterRetry = { viewModel.getProductListByCouponId(viewModel.couponId) }

    }

    /**
     * Registers the coupon header, clip error, clipped state and shopping list observers; all are
     * tied to the view lifecycle, so they are dropped when the view is destroyed.
     */
    fun setUpCouponInfo() {
        viewModel.getCouponLiveData().observe(viewLifecycleOwner) { state ->
            // The coupon header row shows as soon as the coupon is loaded; a copy is sent because the
            // view model keeps adding rows to its own list, which the adapter would take as unchanged
            if (state is CouponDetailsViewModel.CouponResultState.Success) couponProductAdapter.submitList(state.itemsProductList.toList())
        }

        viewModel.hasError.observe(
            viewLifecycleOwner, UnableToClipObserver(this)
        )

        viewModel.clippedState.observe(
            viewLifecycleOwner, ClippedStateObserver(this)
        )

        viewModel.shoppingListEvent.observe(viewLifecycleOwner, ShoppingListStateObserver(this, viewModel))
    }

    /**
     * Two sources feed the same adapter: productList carries rows to redraw, and
     * getQualifyingProducts carries fetch results handled by CouponDetailsProductResultObserver.
     */
    fun setUpQualifyingProductList() {
        val adapter = couponProductAdapter
        val viewModel = this.viewModel
        // Rows whose shopping list state changed are shown again
        viewModel.productList.observe(viewLifecycleOwner) { data ->
            adapter.submitList(data)
        }
        viewModel.getQualifyingProducts().observe(
            viewLifecycleOwner,
            CouponDetailsProductResultObserver(this, viewModel)
        )
        // Opens product details through a deep link URI built from the product id; the position
        // argument is ignored.
        couponProductAdapter.onProductItemClick = { productId, _ ->
            findNavController().navigate(DeeplinkConstant.getProductDetailUri(productId))
        }
        // This adapter's product rows report their taps by the row's position and item
        couponProductAdapter.onCouponItemClick2 = { position, item -> couponProductAdapter.onProductItemClick?.invoke(item.product.prodId, position) }
        // The cart callbacks keep a reference to the fragment so they can reach its view model and
        // adapter.
        couponProductAdapter.onAddToCartClick = AddToOrderCallback(this)
        couponProductAdapter.onRemoveFromCartClick = RemoveFromCartCallback(this)
        viewModel.addToCartStatus.observe(viewLifecycleOwner, AddToCartStatusCallback(this))
        // Aisle labels show for every service preference type except D.
        couponProductAdapter.showAisleLabel =
            viewModel.user.servicePreference.type != ServiceType.D

        // The adapter is attached only after all its callbacks and flags are set, so no row is
        // bound without them.
        binding.rvCouponDetailQualifyProducts.adapter = couponProductAdapter
        binding.rvCouponDetailQualifyProducts.layoutManager = LinearLayoutManager(requireActivity())
    }

    fun hideSearchingState() {
        binding.includeQualifyingProductsSearchingState.container.visibility =
            View.GONE
    }

    /**
     * Sends a "cart" event with the app package name and the device's Android id and IP address,
     * read through Utility's Activity extensions. requireActivity throws if the fragment is not
     * attached.
     */
    fun trackCartEvent() {
        epsilonViewModel.sendEpsilonEvents(
            "cart",
            requireActivity().packageName,
            with(Utility) { requireActivity().getAndroidId() },
            with(Utility) { requireActivity().getIpAddress() }
        )
    }

    /**
     * Receives the add-to-order dialog's callbacks and forwards them to this fragment's adapter
     * and view model.
     */
    class AddToOrderListener(private val fragment: CouponDetailsFragment) :
        AddToOrderDialogFragment.AddToOrderListeners {
        override fun onQuantityChanged(qty: Int) {
            fragment.couponProductAdapter.notifyItemChanged(qty)
        }

        override fun onAddToCart(
            addToCartInput: AddToOrderDialogFragment.AddToCartInputBundle,
            note: String
        ) {
            with(fragment) {
                // Passes every field of the dialog's input bundle to the view model, with a fixed
                // 0 before the note.
                viewModel.addToCart(
                    addToCartInput.productId,
                    addToCartInput.couponId,
                    addToCartInput.bmsmId,
                    addToCartInput.quantity,
                    addToCartInput.position,
                    0,
                    note
                )
                // The cart event is sent as soon as the add is requested, before its result
                // arrives through addToCartStatus.
                trackCartEvent()
            }
        }
    }
}
