/*
 * Runs the cart screen. On attach it injects its dependencies. When the view is created it builds
 * the cart item list, the totals list and the horizontal sponsored-products carousel, and
 * registers many LiveData observers on CartViewModel and sibling view models; most of them either
 * call getCartStatus again or redraw an adapter. Each resume refreshes cart status and the promo
 * code, and the cartStatus observer feeds updateCartView, which chooses between the empty, filled
 * and active-order layouts. The checkout button runs the branch chain in handleCheckoutClick,
 * which routes the user onward and then logs a begin_checkout analytics event built from the cart.
 */
package com.welvozo.squishedpea.cart.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welvozo.squishedpea.GetOrderStatusV2Query
import com.welvozo.squishedpea.GetPromoCodeForCurrentOrderQuery
import com.welvozo.squishedpea.NavGraphDirections
import com.welvozo.squishedpea.analytics.AnalyticsHelper
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.application.network.MyException
import com.welvozo.squishedpea.cart.CartAnalyticsHelper
import com.welvozo.squishedpea.cart.CartDataHelper
import com.welvozo.squishedpea.cart.Ecommerce
import com.welvozo.squishedpea.cart.EmptyCart
import com.welvozo.squishedpea.cart.view.adapter.CartAdapter
import com.welvozo.squishedpea.cart.view.adapter.CartItem
import com.welvozo.squishedpea.cart.view.adapter.CartTotalsRecyclerAdapter
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel
import com.welvozo.squishedpea.databinding.CartSnackabrBinding
import com.welvozo.squishedpea.databinding.FragmentCartBinding
import com.welvozo.squishedpea.databinding.LayoutCancelOrderConfirmationBinding
import com.welvozo.squishedpea.fragment.CartDetails
import com.welvozo.squishedpea.listing.view.adapter.SponsoredProductAdapter
import com.welvozo.squishedpea.listing.viewmodel.ProductSponsoredViewModel
import com.welvozo.squishedpea.methodselector.OrtecZipUtility
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel
import com.welvozo.squishedpea.save.utils.HorizontalSpaceItemDecoration
import com.welvozo.squishedpea.save.viewmodel.CouponListViewModel
import com.welvozo.squishedpea.siteconfig.SiteConfig
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.type.SubstituteType
import com.welvozo.squishedpea.type.TemporaryOrderStatus
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.MemStore
import com.welvozo.squishedpea.utils.OrdersAnalyticsHelper
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.buttonLabel
import com.welvozo.squishedpea.utils.extension.formatToTwoDecimals
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.extension.observeBackStackResult
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.EcommerceParam
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel
import com.welvozo.squishedpea.R

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

/**
 * ExperimentalCoroutinesApi is a RequiresOptIn marker, so annotating the class passes that opt-in
 * requirement on to code that uses it.
 */
@ExperimentalCoroutinesApi
class CartFragment : BaseFragment<FragmentCartBinding>(FragmentCartBinding::inflate) {

    /**
     * Set in onAttach by the cart subcomponent. Every view-model delegate below reads it lazily,
     * so none of those delegates may be touched before onAttach has run.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Fragment-scoped, so it lives as long as this fragment. Most of the LiveData observed in
     * onViewCreated comes from this view model.
     */
    internal val viewModel by viewModels<CartViewModel> { viewModelFactory }

    /**
     * Activity-scoped, so the user it exposes is the one shared with the activity and other
     * fragments, not a copy made for this screen.
     */
    private val mainActivityViewModel by activityViewModels<MainActivityViewModel> { viewModelFactory }

    private val productSponsoredViewModel by viewModels<ProductSponsoredViewModel> { viewModelFactory }

    private val orderStatusViewModel by viewModels<OrderStatusViewModel> { viewModelFactory }

    private val couponListViewModel by viewModels<CouponListViewModel> { viewModelFactory }

    private val checkoutViewModel by viewModels<CheckoutViewModel> { viewModelFactory }

    /**
     * Inflated in onCreateView with attachToParent false, so inflating it adds nothing to the
     * container.
     */
    private lateinit var snackabrBinding: CartSnackabrBinding

    /**
     * Assigned near the end of onViewCreated, after observers that call it are already registered.
     * This works only because LiveData delivers to a view-lifecycle observer once that lifecycle
     * is started, which is after onViewCreated returns.
     */
    internal lateinit var totalsRecyclerAdapter: CartTotalsRecyclerAdapter
    /**
     * Created in prepareAdapter. trackCartEvents later wraps its onAddToCart callback, so
     * prepareAdapter must run before trackCartEvents or the wrapper captures a null callback.
     */
    internal lateinit var adapter: CartAdapter

    @Inject
    lateinit var siteConfig: SiteConfig

    @Inject
    lateinit var memStore: MemStore

    @Inject
    lateinit var ortecZipUtility: OrtecZipUtility

    /**
     * Lazy so that remoteConfig, injected in onAttach, is already set when the adapter is first
     * built during onViewCreated.
     */
    private val sponsoredProductAdapter by lazy {
        SponsoredProductAdapter(remoteConfig)
    }

    /**
     * Read once on first access, which happens in prepareAdapter. Later changes to
     * mainActivityViewModel.user are not seen through this field if the property returns a new
     * instance.
     */
    private val user by lazy {
        mainActivityViewModel.user
    }

    private var itemList: List<Any?> = emptyList()

    /**
     * Holds the localized cart label once onCreateView runs, and is sent as the site location in
     * every analytics call from this screen.
     */
    internal var siteLocation = ""

    /**
     * Latest EBT amount from ebtAmountSource, with null stored as 0.0. handleCheckoutClick uses it
     * to decide whether to send the user to the SNAP benefit screen.
     */
    private var amountDue = 0.0

    private var isEditing = false

    @Inject
    internal lateinit var remoteConfig: RemoteConfig

    /**
     * Reset to false for each new view in onCreateView and set true when the MyException observer
     * in initUI fires.
     */
    private var hasLoaded = false

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (requireActivity().application as MainApplication).component.cartComponent()
            .create().inject(this)
    }

    /**
     * Adds the cart actions menu. Its items are handled in onOptionsItemSelected, and the callback
     * is only invoked because onCreateView calls setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_item_cart, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates FragmentCartBinding through the constructor's inflate reference
        // and returns its root view.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        snackabrBinding = CartSnackabrBinding.inflate(inflater, container, false)

        setHasOptionsMenu(true)
        (activity as MainActivity).setCartHeaderVisibility(true)
        siteLocation = getString(R.string.cart_text)
        // Cleared on every new view so that hasLoaded reflects only the current view's observer.
        hasLoaded = false

        return view
    }

    /**
     * Each of the three cart actions only opens a dialog and returns true to consume the event.
     * Any other id falls through to the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val result = when (item.itemId) {

            // The positive label here is the go-to-list string, which showDialog does not act on,
            // so both buttons just close the dialog.
            R.id.action_add_all -> {
                showDialog(
                    getString(R.string.added_to_list),
                    getString(R.string.items_transferred_shopping_list),
                    getString(R.string.go_to_list),
                    getString(R.string.ok)
                )
                true
            }

            // Passing null as the positive label makes showDialog add only the negative OK button.
            R.id.action_save_all -> {
                showDialog(
                    getString(R.string.saved_for_later),
                    getString(R.string.items_transferred_saved_for_later), null,
                    getString(R.string.ok)
                )
                true
            }

            // The positive label is the empty_cart string, which is the one label showDialog
            // matches in order to empty the cart.
            R.id.action_empty -> {
                showDialog(
                    getString(R.string.are_you_sure),
                    getString(R.string.this_action_cannot_be_undone),
                    getString(R.string.empty_cart),
                    getString(R.string.cancel)
                )
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

        return result
    }

    /**
     * Builds and shows an alert. A positive button is added only when positiveBtnText is non-null.
     * Its click does work only when the label equals the empty_cart string: it logs the empty-cart
     * event with an empty transaction id, then asks the view model to empty the cart. The result
     * arrives through emptyCartResult.
     */
    private fun showDialog(
        title: String, message: String, positiveBtnText: String?, negativeBtnText: String
    ) {
        AlertDialog.Builder(requireActivity()).run {

            setMessage(message)
            setTitle(title)

            if (positiveBtnText != null) {
                setPositiveButton(positiveBtnText) { _, _ ->
                    if (positiveBtnText == getString(R.string.empty_cart)) {
                        trackEmptyCart("", positiveBtnText)
                        viewModel.emptyCartItems()
                    }
                }
                setNegativeButton(negativeBtnText) { dialog, _ -> dialog.dismiss() }
            } else {
                setNegativeButton(negativeBtnText) { dialog, _ -> dialog.dismiss() }
            }

            // create() is the last expression in run, so run returns the new AlertDialog and
            // show() is called on that dialog.
            create()
        }.show()
    }

    /**
     * Shows a custom confirmation layout. The buttons are wired after show() because dismissing
     * them needs the dialog instance that show() returns.
     */
    private fun showCancelOrderDialog() {
        val view = layoutInflater.inflate(R.layout.layout_cancel_order_confirmation, null)
        val dialogBinding = LayoutCancelOrderConfirmationBinding.bind(view)
        AlertDialog.Builder(requireActivity()).run {
            setView(view)
            val dialog = show()
            dialogBinding.btnCancel.setOnClickListener {
                dialog.dismiss()
            }

            dialogBinding.btnCancelOrder.setOnClickListener {
                // The outcome comes back through cancelOrderResult, observed in
                // observeCancelOrderState, which reloads the cart only on success.
                viewModel.cancelOrder()
                dialog.dismiss()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the static MyException instance each time the screen leaves the foreground.
        MyException.sInstance = null
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume picks up cart changes made on other screens. The results
        // arrive through the cartStatus and promoCode observers registered in onViewCreated.
        viewModel.getCartStatus()
        viewModel.getPromoCodeForCurrentOrder()
        MainActivityAnalyticsHelper.trackScreenView(
            siteLocation,
            CartFragment::class.simpleName.nullSafeString()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses pop the navigation back stack. The callback is bound to viewLifecycleOwner,
        // so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
        // Reloads the cart whenever another screen posts an ADD_CARD_STATUS fragment result; the
        // bundle contents are ignored.
        observeResultOfAddCardStatus()

        binding.btnCancelOrder.setOnClickListener { showCancelOrderDialog() }
        initUI()

        observerDisclaimerDataFromCms()

        observeSponsoredProducts()

        setUpSponsoredProduct()

        // Loads the cart terms content from the CMS. updateCartView later passes
        // checkoutViewModel.cms.resourceBundle into the cart adapter.
        checkoutViewModel.getCartTermsContentFromCms(false)

        binding.apply {

            btnStartShopping.setOnClickListener {
                navigateToDeepLink(DeeplinkConstant.getShopUri())
            }

            btnApplyPromo.setOnClickListener {
                // Opens the promo code screen with an empty initial code. tvPromo below opens the
                // same destination.
                navigateIfCurrentDestination(CartFragmentDirections.ActionCartFragmentToPromoCodeFragment(""))
            }

            // Reloads the cart when a result arrives under SNAP_DECLINE_KEY from a later
            // destination on the back stack.
            observeBackStackResult("SNAP_DECLINE_KEY") {
                viewModel.getCartStatus()
            }

            tvGoToShop.setOnClickListener {
                navigateToDeepLink(DeeplinkConstant.getShopUri())
            }

            // Hides the have-a-code link the first time it is tapped.
            tvHaveCode.setOnClickListener {
                tvHaveCode.visibility = View.GONE
            }

            includeCartBottomLayout.btnCheckout.setOnClickListener {
                handleCheckoutClick()
            }

            includeCartBottomLayout.btnCartShopping.setOnClickListener {
                navigateToDeepLink(DeeplinkConstant.getShopUri())
            }

            includeCartBottomLayout.btnCancel.setOnClickListener {
                showCancelOrderDialog()
            }

            includeTotals.infoBtnDeliveryFee.setOnClickListener {
                // Opens the fee sheet with the title string and the view model's delivery fee
                // formatted to two decimals.
                CartFeeSheetOpener(this@CartFragment)(getString(R.string.delivery_fee_details), viewModel.deliveryFee.formatToTwoDecimals())
            }

            serviceOptionsRl.setOnClickListener {
                // The link label comes from getServiceTypeLabel, so it is empty for any service
                // type other than delivery or pickup.
                CartAnalyticsHelper.trackLinkClick(getServiceTypeLabel(), siteLocation, "", "", "")
                navigateIfCurrentDestination(
                    CartFragmentDirections.ActionCartFragmentToMethodSelector(
                        "none", "", "", "", "", ""
                    )
                )
            }

            // The registered check runs once, when the view is created, so the promo link's
            // visibility does not follow later login changes while this view exists.
            includeTotals.tvPromo.visibility = if (viewModel.user.registered) View.VISIBLE else View.GONE
            includeTotals.tvPromo.setOnClickListener {
                navigateIfCurrentDestination(CartFragmentDirections.ActionCartFragmentToPromoCodeFragment(""))
            }

            includeCartBottomLayout.tvViewOrderMinimum.setOnClickListener {
                includeCartBottomLayout.groupViewOrderMinimum.visibility = View.VISIBLE
            }

            tvSnapApplied.setOnClickListener {
                viewModel.getPaymentStatus()
            }

            // prepareAdapter must run before the observers below, because several of them call the
            // fragment's adapter as soon as data is delivered.
            prepareAdapter()

            observerCartUpdateState()

            observeSnapAppliedAmount()

            observeOrderMinimums()

            initializeObservers()

            observePromoCodeApplied()

            observeCartStatus()

            observeUserData()

            observeAddShoppingListItem()

            observeEmptyCartState()

            observeHasPayment()

            observeAddOrDeleteCartItemNoteState()

            observeResultOfSnapApplied()

            observeResultOfAddEBT()

            observeCartSubstitutionPreference()

            includeTotals.rvTotals.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                // Nested scrolling is turned off so the totals list scrolls with its parent
                // instead of on its own.
                isNestedScrollingEnabled = false
                totalsRecyclerAdapter = CartTotalsRecyclerAdapter(arrayListOf())
                // Inside this apply the receiver is the RecyclerView, so adapter here is
                // RecyclerView.adapter, not the fragment's CartAdapter field.
                adapter = totalsRecyclerAdapter
            }
            // Tapping any totals row opens the default time-slot selector, whatever the row holds.
            totalsRecyclerAdapter.onItemClick = { _, _ ->
                navigateIfCurrentDestination(CartFragmentDirections.defaultTimeSlotSelector())
            }
            viewModel.sponsoredProducts.observe(viewLifecycleOwner, CartTotalsObserver(this@CartFragment))
        }

        // Must follow prepareAdapter, since it wraps the onAddToCart callback that prepareAdapter
        // sets.
        trackCartEvents()
    }

    private fun observeResultOfAddCardStatus() {
        setFragmentResultListener("ADD_CARD_STATUS") { _, _ ->
            viewModel.getCartStatus()
        }
    }

    /**
     * Sets hasLoaded to true each time a new MyException instance emits for this view.
     */
    private fun initUI() {
        MyException().observe(viewLifecycleOwner) {
            hasLoaded = true
        }
    }

    /**
     * Redraws the totals list whenever checkoutViewModel's sponsoredSuggestionsLiveData emits. The
     * emitted value itself is ignored.
     */
    private fun observerDisclaimerDataFromCms() {
        checkoutViewModel.sponsoredSuggestionsLiveData.observe(viewLifecycleOwner) {
            totalsRecyclerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Three separate streams force a full redraw of the sponsored carousel; none of them changes
     * the list it holds.
     */
    private fun observeSponsoredProducts() {
        productSponsoredViewModel.addToCartStatusState.observe(viewLifecycleOwner) {
            sponsoredProductAdapter.notifyDataSetChanged()
        }

        viewModel.sponsoredEvents.observe(viewLifecycleOwner) {
            sponsoredProductAdapter.notifyDataSetChanged()
        }

        productSponsoredViewModel.sponsoredProductsState.observe(viewLifecycleOwner) {
            sponsoredProductAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Only sponsoredProductsListState replaces the carousel's contents through submitList; the
     * other streams just redraw it. The cancel-order and coupon observers are also registered
     * here, so they exist only while this view does.
     */
    private fun setUpSponsoredProduct() {
        viewModel.sponsoredEvents.observe(viewLifecycleOwner) {
            sponsoredProductAdapter.notifyDataSetChanged()
        }

        observeSponsoredProductFullFilledStatus()

        productSponsoredViewModel.sponsoredProductsListState.observe(viewLifecycleOwner) {
            sponsoredProductAdapter.submitList(it)
        }

        observeSponsoredAddToCartStatus()

        observeCancelOrderState()

        viewModel.sponsoredProducts.observe(viewLifecycleOwner) {
            sponsoredProductAdapter.notifyDataSetChanged()
        }

        sponsoredProductAdapter.apply {
            onProductImageClick = { _, position -> productSponsoredViewModel.trackSponsoredProductClick(position) }
            // Sends the ad impression with the ad id and this screen's site location.
            onSponsoredLinkClick = { adId -> productSponsoredViewModel.sendSponsoredProductImpression(adId, siteLocation) }

            setupSponsoredSuggestionsOnAddClick()
        }

        binding.includeSponsoredProducts.suggestionsList.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = sponsoredProductAdapter
            // The dimension resource is converted to whole pixels and used as the horizontal gap
            // between carousel cards.
            val space = resources.getDimension(R.dimen.peapod_10dp).toInt()
            addItemDecoration(HorizontalSpaceItemDecoration(space))
        }
    }

    private fun observeSponsoredProductFullFilledStatus() {
        productSponsoredViewModel.fulfillStateLiveData.observe(viewLifecycleOwner) {
            sponsoredProductAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Reloads the whole cart whenever couponClipStateLiveData emits, whatever the value.
     */
    private fun observeSponsoredAddToCartStatus() {
        productSponsoredViewModel.couponClipStateLiveData.observe(viewLifecycleOwner) {
            viewModel.getCartStatus()
        }
    }

    private fun observeCancelOrderState() {
        viewModel.cancelOrderResult.observe(viewLifecycleOwner) {
            // Only a CancelOrderStateSuccess reloads the cart. Other states are ignored here.
            if (it is CartViewModel.CancelOrderState.CancelOrderStateSuccess) viewModel.getCartStatus()
        }
    }

    /**
     * A coupon click adds the product to the cart through the sponsored view model, passing
     * stepSize as qtyPos and ignoring the fifth argument. It then redraws the carousel.
     */
    private fun setupSponsoredSuggestionsOnAddClick() {
        sponsoredProductAdapter.apply {
            onCouponClipped = { productId, couponId, bmsmId, quantity, _, stepSize ->
                productSponsoredViewModel.addToCart(productId, couponId, bmsmId, quantity, qtyPos = stepSize)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds the cart list. It also sets the two ferry flags and attaches left-swipe handling.
     */
    private fun prepareAdapter() {
        binding.cartRecyclerview.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapter = CartAdapter(remoteConfig, user)
        binding.cartRecyclerview.adapter = adapter

        adapter.apply {
            // Quantity changes are not sent straight to the server. They go to the view model's
            // debouncer as CartItemDebounceData with the item id, quantity and event, and redraws
            // follow debounceEvents.
            onAddToCart = { item, event -> viewModel.debouncer(CartViewModel.CartItemDebounceData(item.itemId, item.quantity, event)) }
            onRemoveFromCart = { item, _ -> viewModel.deleteCartItem(item.itemId) }
            // Every clicked item is cast to CartItem.Item, so a click on any other row type throws
            // a ClassCastException.
            onItemClick = { item -> PrepareAdapterItemNoteHandler(this@CartFragment)(item as CartItem.Item, 0) }
            onFaqsClick = FerryPickupFaqClick(this@CartFragment)
            // Checked maps to BEST_COMPARABLE and unchecked to DO_NOT_SUBSTITUTE. A null userId is
            // sent as an empty string.
            onSubstituteChanged = { item, checked -> PrepareAdapterSubstitutionHandler(this@CartFragment)(viewModel.userId.orEmpty(), item.item.prodId,
                item.item.name, "", if (checked) SubstituteType.BEST_COMPARABLE else SubstituteType.DO_NOT_SUBSTITUTE) }

            // The config list is split on comma plus space. For example, "12, 34" with service
            // location 34 gives true, while a missing location becomes -1 and matches only if "-1"
            // is listed.
            isSimpleFerry = viewModel.run {
                val serviceLocationId =
                    user.userProfile?.refData?.deliveryServiceLocation?.serviceLocationId ?: -1
                siteConfig.feature.fireIslandFerryLocations.split(", ")
                    .contains(serviceLocationId.nullSafeString())
            }
        }

        // This list is split on plain commas and each entry is trimmed. For example, "5, 7" with
        // storeId "7" gives true, and an empty config gives false.
        adapter.isDropFerry = ortecZipUtility.remoteConfig.ortecFerryPickupServiceLocationIds.split(",").any {
            it.trim() == viewModel.user.storeId
        }

        val recyclerView = binding.cartRecyclerview
        // Always returns true, so every row, including headers, can be swiped left.
        val isSwipeAllowed: (RecyclerView.ViewHolder) -> Boolean = { true }
        // Zero drag flags and LEFT swipe flags mean rows cannot be reordered, only swiped left.
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean = false

            override fun getSwipeDirs(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int = if (isSwipeAllowed(viewHolder)) super.getSwipeDirs(recyclerView, viewHolder) else 0

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // A swipe removes nothing. Notifying the item changed makes the adapter rebind the
                // row, so it slides back into place.
                recyclerView.adapter?.notifyItemChanged(viewHolder.bindingAdapterPosition)
            }
        })

        itemTouchHelper.attachToRecyclerView(binding.cartRecyclerview)
    }

    private fun observerCartUpdateState() {
        viewModel.cartUpdates.observe(viewLifecycleOwner) {
            viewModel.getCartStatus()
        }
    }

    private fun observeSnapAppliedAmount() {
        binding.apply {
            viewModel.ebtAmountSource.observe(viewLifecycleOwner) { amount ->
                amountDue = amount ?: 0.0
                // For example, an amount of 12.5 shows the SNAP-applied link, while null or 0.0
                // hides it.
                tvSnapApplied.visibility = if (amountDue > 0.0) View.VISIBLE else View.GONE
            }
        }
    }

    private fun observeOrderMinimums() {
        binding.apply {
            viewModel.orderMinimum.observe(viewLifecycleOwner) { orderMinimum ->
                val isOrderMinimumMet = (orderMinimum as CartViewModel.OrderMinimumState.OrderMinimum).isMet
                includeCartBottomLayout.groupViewOrderMinimum.visibility =
                    if (isOrderMinimumMet) View.GONE else View.VISIBLE
                updateCheckoutButton(R.string.checkout, isOrderMinimumMet)
            }
        }
    }

    /**
     * The promo, empty-cart and item-update streams each re-enable the promo link. The debounce
     * and item-update streams redraw the cart list.
     */
    private fun initializeObservers() {
        binding.apply {
            viewModel.promoEvents.observe(viewLifecycleOwner) {
                includeTotals.tvPromo.isEnabled = true
            }

            viewModel.emptyCartResult.observe(viewLifecycleOwner) {
                totalsRecyclerAdapter.notifyDataSetChanged()
                includeTotals.tvPromo.isEnabled = true
            }

            viewModel.debounceEvents.observe(viewLifecycleOwner) {
                adapter.notifyDataSetChanged()
            }

            viewModel.cartItemUpdates.observe(viewLifecycleOwner) {
                adapter.notifyDataSetChanged()
                includeTotals.tvPromo.isEnabled = true
            }
        }

        // Recomputes the checkout label on each loading change, since subtotal and isFirstLoad may
        // have changed.
        viewModel.loading.observe(viewLifecycleOwner) {
            updateCheckoutButtonText()
        }
    }

    private fun observePromoCodeApplied() {
        binding.apply {
            // The safe cast sets the text to null, clearing the link, whenever the value is not an
            // Adjustment.
            viewModel.promoCode.observe(viewLifecycleOwner) { adjustment ->
                includeTotals.tvPromo.text = (adjustment as? GetPromoCodeForCurrentOrderQuery.Adjustment)?.redeemCode
            }
        }
    }

    private fun observeCartStatus() {
        binding.apply {
            // The order matters: updateCartView first sets the layouts and may relabel the button
            // for an active order, then updateCheckoutButtonText may overwrite that label.
            viewModel.cartStatus.observe(viewLifecycleOwner) {
                updateCartView(viewModel.cart.cartDetails)
                updateCheckoutButtonText()
                trackBasketId()
                // Asks for a new layout pass after the visibility changes above.
                layoutFilledCart.requestLayout()
            }
        }
    }

    private fun observeUserData() {
        viewModel.summary.observe(viewLifecycleOwner) {
            // Copies the current service preference into the adapter on each summary update, then
            // redraws all rows.
            adapter.serviceType = viewModel.user.servicePreference.type
            adapter.notifyDataSetChanged()
        }
    }

    private fun observeAddShoppingListItem() {
        viewModel.shoppingListState.observe(viewLifecycleOwner) {
            viewModel.getCartStatus()
        }
    }

    private fun observeEmptyCartState() {
        viewModel.emptyCartResult.observe(viewLifecycleOwner) {
            // Only a successful empty switches the bottom bar to the shopping button alone.
            if (it is CartViewModel.EmptyCart.EmptyCartSuccess) showShoppingOnly()
        }
    }

    private fun observeHasPayment() {
        viewModel.paymentStatus.observe(viewLifecycleOwner) {
            // Null and false both reach the observer as false.
            PaymentStatusObserver(this)(it == true)
        }
    }

    private fun observeAddOrDeleteCartItemNoteState() {
        viewModel.itemDeletes.observe(viewLifecycleOwner) {
            // Forwards the value to the note observer and then always reloads the cart, so
            // item-note changes show the server state.
            AddOrDeleteCartItemNoteObserver(this).onChanged(it)
            viewModel.getCartStatus()
        }
    }

    private fun observeResultOfSnapApplied() {
        observeBackStackResult("SNAP_APPLIED_KEY") {
            viewModel.getCartStatus()
        }
    }

    private fun observeResultOfAddEBT() {
        observeBackStackResult("ADD_EBT_CARD_KEY") {
            viewModel.getCartStatus()
        }
    }

    private fun observeCartSubstitutionPreference() {
        viewModel.slots.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Wraps the existing quantity callback so that the original handler runs first and the
     * analytics event is logged afterwards with the cart as it stands at that moment.
     */
    private fun trackCartEvents() {
        val onQuantityChange = adapter.onAddToCart
        adapter.onAddToCart = { item, eventType ->
            onQuantityChange?.invoke(item, eventType)
            trackItemEvent(viewModel.cart.cartDetails, item.itemId, eventType)
        }
    }

    private fun trackRestrictedItemsRemoved(label: String) {
        val eventParam =
            Ecommerce(
                contentType = getString(R.string.cart_text).lowercase(),
                basketId = viewModel.userId ?: "",
                transactionId = getString(R.string.remove_restricted_items_from_cart),
                action = label,
                response = "", result = "", type = "",
                siteLocation = siteLocation,
                storeNumber = viewModel.storeNumberSource.value ?: "",
            )
        CartAnalyticsHelper.trackEcommerce(eventParam)
    }

    /**
     * A null or blank user id clears the basket id to an empty string; otherwise the id is set.
     */
    private fun trackBasketId() {
        if (viewModel.userId.isNullOrBlank()) {
            CartAnalyticsHelper.setBasketId("")
        } else {
            viewModel.userId?.let {
                CartAnalyticsHelper.setBasketId(it)
            }
        }
    }

    /**
     * Finds the last cart row whose product id equals itemId. For example, ids 10, 20, 10 with
     * itemId 10 give index 2. With no match, or no cart, nothing is logged.
     */
    private fun trackItemEvent(cart: CartDetails?, itemId: Long, eventType: String) {
        val index = cart?.cartItems?.indexOfLast {
            it?.fragments?.cartItem?.prodId?.toLong() == itemId
        } ?: -1

        val selectedItem = cart?.cartItems?.getOrNull(index)?.fragments?.cartItem
        val selectedItemQuantity = selectedItem?.qty ?: 0
        if (index >= 0 && selectedItem != null) {
            // For example, quantity 3 at price 2.50 gives a value of 7.5 for the event.
            val price = selectedItemQuantity * selectedItem.price
            val basketId = viewModel.userId ?: ""
            val storeNumber = viewModel.storeNumberSource.value ?: ""
            val transactionId = orderStatusViewModel.loadOrderStatus()
            val items = listOf(
                CartAnalyticsHelper.toAnalyticsBundle(
                    selectedItem, index, siteLocation, storeNumber, selectedItemQuantity
                )
            )
            AnalyticsHelper.trackEvent(
                mapOf(
                    "response" to "native true",
                    "value" to price,
                    "currency" to "USD",
                    "site_location" to siteLocation,
                    "type" to "",
                    "basket_id" to basketId,
                    "transaction_id" to transactionId,
                ),
                items,
                eventType,
            )
        }
    }

    /**
     * A null cart or an empty item list shows the empty layout. Otherwise the adapter gets the new
     * cart and the filled layout shows. updateActiveOrderVisibility can then override both.
     */
    private fun updateCartView(cart: CartDetails?) {
        val hasItems = if (cart != null) {
            adapter.updateCart(
                cart,
                getString(R.string.cart_header_unavailable),
                checkoutViewModel.cms.resourceBundle
            )
            // Single-item removal is allowed only while the view model reports a primary order.
            adapter.isSingleItemRemovalAllowed = viewModel.hasPrimaryOrder()
            !cart.cartItems.isNullOrEmpty()
        } else {
            false
        }

        binding.apply {
            layoutEmptyCart.visibility = if (!hasItems) View.VISIBLE else View.GONE
            layoutFilledCart.visibility = if (hasItems) View.VISIBLE else View.GONE

            // The cancel button needs both items in the cart and a primary order.
            includeCartBottomLayout.btnCancel.visibility =
                if (hasItems && viewModel.hasPrimaryOrder()) View.VISIBLE else View.GONE
        }
        updateActiveOrderVisibility(viewModel.getSubmittedOrders())
    }

    /**
     * Shows the active order layout when the primary working order is being edited
     */
    private fun updateActiveOrderVisibility(
        submittedOrders: List<GetOrderStatusV2Query.CurrentOrder?>?
    ) {
        val binding = binding
        if (!submittedOrders.isNullOrEmpty()) {
            // True only when some status note is WORKING and primary.
            val hasActiveOrder = viewModel.order.statusNotes
                .filter { it?.status == TemporaryOrderStatus.WORKING }
                .firstOrNull { it?.primary == true }
                ?.primary == true

            // Only on the first load; an active order then hides both cart layouts, shows the
            // totals breakdown and active-order layout, and enables an edit-order button.
            if (hasActiveOrder && viewModel.isFirstLoad) {
                binding.apply {
                    layoutEmptyCart.visibility = View.GONE
                    layoutFilledCart.visibility = View.GONE
                    includeTotals.layoutTotalBreakdown.visibility = View.VISIBLE
                    layoutActiveOrder.visibility = View.VISIBLE
                }
                updateCheckoutButton(R.string.edit_current_order, true)
            }
        }
    }

    /**
     * Shows the checkout button with the given label in place of the shopping button
     */
    private fun updateCheckoutButton(
        @StringRes stringResource: Int, enabled: Boolean
    ) {
        // The checkout and shopping buttons are never shown together. This swaps the shopping
        // button out for checkout.
        binding.includeCartBottomLayout.btnCartShopping.visibility = View.GONE
        binding.includeCartBottomLayout.btnCheckout.apply {
            visibility = View.VISIBLE
            text = buttonLabel(stringResource, this)
            isEnabled = enabled
        }
    }

    private fun showShoppingOnly() {
        binding.includeCartBottomLayout.apply {
            btnCheckout.visibility = View.GONE
            btnCancel.visibility = View.GONE
            groupViewOrderMinimum.visibility = View.GONE
            btnCartShopping.visibility = View.VISIBLE
        }
    }

    private fun updateCheckoutButtonText() {
        // The label is Checkout only when this is not the first load and subtotal is non-null;
        // otherwise it is Start shopping.
        val subtotal = if (!viewModel.isFirstLoad) viewModel.subtotal else null
        val label = subtotal?.toDouble()?.let {
            getString(R.string.checkout)
        } ?: getString(R.string.start_shopping)

        // The text is set only when it differs, which avoids needless resets of the button text.
        if (binding.includeCartBottomLayout.btnCheckout.text != label) {
            binding.includeCartBottomLayout.btnCheckout.text = label
        }
    }

    /**
     * Each branch both acts, by navigating or calling the view model, and yields a label. The
     * label is then sent as the result of the begin_checkout event.
     */
    private fun handleCheckoutClick() {
        // Detects update mode by whether the button text contains the update_order string.
        if (binding.includeCartBottomLayout.btnCheckout.text.contains(getString(R.string.update_order))) {
            trackOrderEvent(getString(R.string.update_order_intent), "")
        }

        val eventLabel = if (!viewModel.getSubmittedOrders().isNullOrEmpty() && viewModel.isFirstLoad) {
            CartAnalyticsHelper.trackLinkClick(
                getString(R.string.edit_current_order), siteLocation, "", "", ""
            )

            // A single submitted order that is not yet primary can be made primary directly
            val submittedOrders = viewModel.order.statusNotes
                .filter { it?.status == TemporaryOrderStatus.SUBMITTED }
            // For example, exactly one SUBMITTED note that is not primary, with multiple orders
            // enabled, is made primary in place. Two submitted notes open the current orders
            // screen instead.
            val canSetAsPrimary = submittedOrders != null && submittedOrders.size == 1 &&
                submittedOrders[0]?.primary == false &&
                viewModel.remoteConfig.showMultipleOrder

            if (canSetAsPrimary) {
                viewModel.setCurrentOrderBasketIdAsPrimary()
            } else {
                navigateToDeepLink(
                    Uri.Builder()
                        .scheme("app")
                        .authority("CurrentOrdersFragment")
                        .build()
                )
            }
            getString(R.string.no_pending_order)
        } else if (viewModel.isFirstLoad) {
            CartAnalyticsHelper.trackLinkClick(
                getString(R.string.start_shopping), siteLocation, "", "", ""
            )
            navigateToDeepLink(DeeplinkConstant.getShopUri())
            getString(R.string.empty_cart_analytics)
        } else if (viewModel.getServiceType() == ServiceType.B) {
            navigateIfCurrentDestination(
                CartFragmentDirections.ActionCartFragmentToMethodSelector(
                    "none", "", "", "", "", ""
                )
            )
            getString(R.string.no_order_method_selected)
        } else if (viewModel.user.registered) {
            if (viewModel.hasDeliveryAddress) {
                // A registered user with an address but no selected slot goes to the time-slot
                // selector.
                if (viewModel.selectedSlot != null) {
                    val isUpdateOrder = binding.includeCartBottomLayout.btnCheckout.text
                        .contains(getString(R.string.update_order))
                    val snapAmount = viewModel.order.orderSummary?.ebtAmountApplied ?: 0.0
                    // When updating an order that already has SNAP applied, the SNAP screen opens
                    // with the applied amount and the order total.
                    if (isUpdateOrder && snapAmount > 0.0) {
                        val orderSummary = viewModel.order.orderSummary
                        navigateToDeepLink(
                            DeeplinkConstant.getApplySnapBenefitUri(
                                orderSummary?.ebtAmountApplied?.formatToTwoDecimals(),
                                CartDataHelper.buildFinances(orderSummary).total?.formatToTwoDecimals().nullSafeString(),
                                false, true, true
                            )
                        )
                        getString(R.string.snap_applied_update_order)
                    } else if (amountDue <= 0.0 || snapAmount > 0.0) {
                        viewModel.getPaymentStatus()
                        getString(R.string.success)
                    } else {
                        navigateToDeepLink(
                            DeeplinkConstant.getApplySnapBenefitUri(
                                isSnapApplied = false, fromCart = true,
                                isUpdateOrder = false,
                                eligibleSnapAmount = CartDataHelper.buildFinances(viewModel.order.orderSummary).total
                                    ?.formatToTwoDecimals().nullSafeString()
                            )
                        )
                        getString(R.string.no_snap_applied)
                    }
                } else {
                    navigateIfCurrentDestination(CartFragmentDirections.defaultTimeSlotSelector())
                    getString(R.string.no_time_slot_selected)
                }
            } else if (viewModel.hasDisplayName) {
                if (viewModel.selectedSlot == null) {
                    navigateIfCurrentDestination(CartFragmentDirections.defaultTimeSlotSelector())
                    getString(R.string.no_time_slot_selected)
                } else {
                    navigateIfCurrentDestination(
                        CartFragmentDirections.ActionCartFragmentToDeliveryAddressFragment()
                    )
                    getString(R.string.need_to_add_delivery_address)
                }
            } else {
                // Without a display name, the user is sent to create a loyalty card, seeded with
                // the profile's card number string.
                val loyaltyAccountId = viewModel.userProfile?.cardNumber.nullSafeString()
                navigateIfCurrentDestination(
                    CartFragmentDirections.ActionCartFragmentToCreateLoyaltyCardFragment(loyaltyAccountId)
                )
                getString(R.string.need_to_add_delivery_address)
            }
        } else {
            // Guests are sent to login, tagged with the cart label.
            navigateIfCurrentDestination(
                NavGraphDirections.actionToLogin(false, getString(R.string.cart_text))
            )
            getString(R.string.need_sign_in)
        }

        // The event is logged only when the cart has an item list. Note that the num_delivery_tip
        // key carries the order total.
        viewModel.cart.cartDetails?.cartItems?.let { cartItems ->
            val subtotal = viewModel.subtotal.nullSafeString()
            val deliveryFee = viewModel.deliveryFee.nullSafeString()
            val tax = viewModel.tax.nullSafeString()
            val total = viewModel.total.nullSafeString()
            val result = eventLabel.nullSafeString()
            val coupon = (viewModel.promoCode.value as? GetPromoCodeForCurrentOrderQuery.Adjustment)?.redeemCode ?: ""
            val basketId = viewModel.userId ?: ""
            val storeNumber = viewModel.storeNumberSource.value ?: ""
            val items = CartAnalyticsHelper.toItemBundles(siteLocation, storeNumber, cartItems)
            AnalyticsHelper.trackEvent(
                mapOf(
                    "response" to "native true",
                    "currency" to "USD",
                    "value" to subtotal,
                    "shipping" to deliveryFee,
                    "tax" to tax,
                    "num_delivery_tip" to total,
                    "result" to result,
                    "coupon" to coupon,
                    "basket_id" to basketId,
                ),
                items,
                "begin_checkout"
            )
        }
    }

    /**
     * Any other ordinal, such as 0, gives an empty label.
     */
    internal fun getServiceTypeLabel(): String {
        // Ordinal 1 is the delivery service type, ordinal 2 the pickup service type
        return when (viewModel.getServiceType().ordinal) {
            1 -> getString(R.string.delivery)
            2 -> getString(R.string.pickup)
            else -> ""
        }
    }

    private fun trackOrderEvent(
        action: String,
        label: String,
    ) {
        // The basket id comes from the user and the transaction id from the current order basket.
        // The site location is the delivery service location's city, not siteLocation.
        val eventParam =
            EcommerceParam(
                getString(R.string.content_type_order),
                viewModel.user.basketId.nullSafeString(),
                viewModel.getCurrentOrderBasketId(),
                action,
                label,
                link_text = getString(R.string.cart_text),
                site_location = viewModel.user.userProfile?.refData?.deliveryServiceLocation
                    ?.city.nullSafeString(),
                type = ""
            )

        OrdersAnalyticsHelper.trackEcommerceEvent(eventParam)
    }

    /**
     * Builds an EmptyCart value and copies its fields into the map. The event is named ecommerce
     * and carries no item bundles.
     */
    private fun trackEmptyCart(
        transactionId: String,
        action: String,
    ) {
        val basketId = viewModel.userId ?: ""
        val storeNumber = viewModel.storeNumberSource.value ?: ""
        val contentType = getString(R.string.cart_text).lowercase()
        val emptyCart = EmptyCart(contentType, basketId, transactionId, action, siteLocation, storeNumber)
        AnalyticsHelper.trackEvent(
            mapOf(
                "content_type" to emptyCart.contentType,
                "basket_id" to emptyCart.basketId,
                "transaction_id" to emptyCart.transactionId,
                "action" to emptyCart.action,
                "site_location" to emptyCart.siteLocation,
                "store_number" to emptyCart.storeNumber,
            ),
            emptyList(),
            "ecommerce"
        )
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
