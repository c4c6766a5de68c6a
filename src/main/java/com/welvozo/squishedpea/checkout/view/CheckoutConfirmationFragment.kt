/*
 * Shows the order confirmation as a dialog in the checkout flow. Once the view exists it switches
 * the sticky button to its continue-shopping state, styles the step indicator, and attaches
 * observers to several view models. It also builds a horizontal sponsored-products carousel that
 * is fed from the checkout view model's suggestions. CheckoutViewModel is scoped to the checkout
 * nav graph, so it shares state with the other screens in that graph; the rest are scoped to this
 * fragment, apart from mainViewModel, which belongs to the activity. Dependencies are injected in
 * onAttach, and this must happen before any view model delegate is read, because every factory
 * lambda reads viewModelFactory.
 */
package com.welvozo.squishedpea.checkout.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.paris.extensions.style
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.checkout.CheckoutAnalyticsHelper
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel
import com.welvozo.squishedpea.databinding.FragmentCheckoutConfirmationBinding
import com.welvozo.squishedpea.flybuy.viewmodel.FlyBuyViewModel
import com.welvozo.squishedpea.GetSiteConfigStoreByAttributeQuery
import com.welvozo.squishedpea.methodselector.data.dataclass.UserPreferredData
import com.welvozo.squishedpea.home.ui.adapter.PastPurchaseCarouselAdapter
import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData
import com.welvozo.squishedpea.listing.view.adapter.SponsoredProductAdapter
import com.welvozo.squishedpea.listing.viewmodel.ProductSponsoredViewModel
import com.welvozo.squishedpea.login.viewmodel.UserProfileViewModel
import com.welvozo.squishedpea.methodselector.OrtecZipUtility
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel
import com.welvozo.squishedpea.save.utils.HorizontalSpaceItemDecoration
import com.welvozo.squishedpea.save.viewmodel.CouponListViewModel
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesViewModel
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.type.SponsoredProductsType
import com.welvozo.squishedpea.utils.displayMetrics
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.observeLiveData
import com.welvozo.squishedpea.view.BaseDialogFragment
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel
import com.welvozo.squishedpea.R
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
class CheckoutConfirmationFragment : BaseDialogFragment<FragmentCheckoutConfirmationBinding>(
    FragmentCheckoutConfirmationBinding::inflate
) {

    companion object {
        private const val defaultValue = 0
    }

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * navGraphViewModels returns the same instance to every destination in nav_graph_checkout. The
     * factory lambda runs on first access, so reading this before onAttach has injected
     * viewModelFactory would throw for an uninitialized lateinit.
     */
    val viewModel: CheckoutViewModel by navGraphViewModels(R.id.nav_graph_checkout) { viewModelFactory }
    private val viewModelSponsoredProductsViewModel: ProductSponsoredViewModel by viewModels { viewModelFactory }
    private val orderStatusViewModel : OrderStatusViewModel by viewModels {viewModelFactory}
    private val couponsViewModel: CouponListViewModel by viewModels { viewModelFactory }
    private val pastPurchasesViewModel: PastPurchasesViewModel by viewModels { viewModelFactory }

   @Inject
    lateinit var pastPurchaseCarouselAdapter: PastPurchaseCarouselAdapter

    @Inject
    lateinit var ortecZipUtility: OrtecZipUtility

    private val args: CheckoutConfirmationFragmentArgs by navArgs()
    val userProfileViewModel : UserProfileViewModel by viewModels{viewModelFactory}
    val mainViewModel: MainActivityViewModel by activityViewModels { viewModelFactory }

    val flyBuyViewModel: FlyBuyViewModel by viewModels { viewModelFactory }

    /**
     * Being lazy defers reading remoteConfig until the adapter is first used in onViewCreated,
     * which comes after injection in onAttach; building it earlier would hit an uninitialized
     * lateinit.
     */
    private val sponsoredProductAdapter by lazy {
        SponsoredProductAdapter(remoteConfig)
    }

    @Inject
    lateinit var remoteConfig: RemoteConfig

    private val user by lazy {
        orderStatusViewModel.user
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both safe calls must succeed for anything to change. If the inner binding or
        // placeOrderBinding is null, the place-order group stays as laid out and the
        // continue-shopping button stays hidden.
        binding.cartCheckoutStickyButton.binding?.placeOrderBinding?.let {
            it.groupPlaceOrderView.isVisible = false
            it.btnContinueShopping.isVisible = true
        }

        binding.includeCheckoutSteps.step2.style(R.style.CheckoutStepCurrent)
        binding.includeCheckoutSteps.step3.style(R.style.CheckoutStepCurrent)
        binding.includeCheckoutSteps.step4.style(R.style.CheckoutStepCurrent)

        // The step indicator shows only when the navigation argument from equals the
        // review-payment site-location string; any other origin hides it.
        binding.includeCheckoutSteps.root.isVisible =
            args.from == getString(R.string.site_location_review_payment)

        viewModel.getEBTCardNumber()
        binding.checkoutCartPreview.onItemsClick = { }

        // Each click assigns onFirstAction a new ContinueShoppingClick holding this fragment.
        binding.cartCheckoutStickyButton.setOnViewClickListener { onFirstAction = ContinueShoppingClick(this@CheckoutConfirmationFragment) }

        binding.dialogToolbar.setNavigationOnClickListener {
          dialog?.dismiss()
        }

        // A new CartItemsObserver is built for every emission rather than kept across emissions.
        viewModel.orderPlacementStateLiveData.observe(viewLifecycleOwner) { CartItemsObserver(this).invoke(it) }

        viewModel.isLoadingLiveData.observe(viewLifecycleOwner) { }

        viewModel.addItemStateLiveData.observe(viewLifecycleOwner) { }

        viewModel.userProfileLiveData.observe(viewLifecycleOwner) { ServiceMethodObserver(this).invoke(it) }

        viewModel.isOrderDetailsVisibleLiveData.observe(viewLifecycleOwner) { }


        viewModel.tipSelectionLiveData.observe(viewLifecycleOwner) { }

        viewModelSponsoredProductsViewModel.addToCartStatusState.observe(viewLifecycleOwner) { }

        viewModel.promoCodeStateLiveData.observe(viewLifecycleOwner) { }

        viewModel.giftCardRedeemStateLiveData.observe(viewLifecycleOwner) { }

        viewModel.deleteItemStateLiveData.observe(viewLifecycleOwner) { }

        viewModel.shoppingListEventLiveData.observe(viewLifecycleOwner) { }

        // The safe cast drops, without notice, any emission that is not a
        // SiteConfigStoreAttribute, including null.
        viewModel.ebtCardStateLiveData.observe(viewLifecycleOwner) { (it as? GetSiteConfigStoreByAttributeQuery.SiteConfigStoreAttribute)?.let { ConfigAttributeObserver(this).invoke(it) } }

        // As above, only UserPreferredData values reach FlyBuyDataObserver; any other value or
        // null is ignored.
        userProfileViewModel.preferences.observe(viewLifecycleOwner) { (it as? UserPreferredData)?.let { FlyBuyDataObserver(this).invoke(it) } }


        flyBuyViewModel.userPreferenceUpdates.observeLiveData(viewLifecycleOwner) { ProfileListObserver(this).invoke(it) }

        viewModelSponsoredProductsViewModel.currentPage = displayMetrics().width()

        //Sponsored products carousel
        viewModelSponsoredProductsViewModel.sponsoredProductsState.observe(viewLifecycleOwner) { }

        // This collector runs in the view lifecycle's scope, so it stops collecting when the
        // view is destroyed. Each onViewCreated starts a new collector for the new view.
        viewLifecycleOwner.lifecycleScope.launch {
            // The cast does not check element types. A value that is not a List passes null to
            // submitList.
            viewModel.sponsoredSuggestionsLiveData.asFlow().collect { sponsoredSuggestions ->
                sponsoredProductAdapter.submitList(sponsoredSuggestions as? List<ProductSponsoredData>)
            }
        }
        viewModel.progressStateLiveData.observe(viewLifecycleOwner) { }

        sponsoredProductAdapter.onProductImageClick = { _, _ -> }

        sponsoredProductAdapter.onCouponViewAllClick = { _, _ -> }
        sponsoredProductAdapter.onAddToListClick = { _, _ -> }
        sponsoredProductAdapter.onCouponClipped = { _, _, _, _, _, _ -> }
        sponsoredProductAdapter.onCouponUnclipped = { _, _, _, _, _, _ -> }
        sponsoredProductAdapter.onProductSelected = { }
        sponsoredProductAdapter.onCouponCardClick = { _, _ -> }
        sponsoredProductAdapter.onCouponBindAction = { _, _, _, _, _, _, _ -> }

        // The carousel scrolls horizontally and is not reversed. getDimension returns pixels as a
        // float, and toInt truncates it, so a value of 27.5 gives 27 px of spacing.
        binding.pdpSponsoredSuggestionsCard.suggestionsList.apply {
            this.layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, false
            )
            adapter = sponsoredProductAdapter
            val spaceDp = resources.getDimension(R.dimen.peapod_10dp).toInt()
            addItemDecoration(HorizontalSpaceItemDecoration(spaceDp))
        }

        viewModel.sponsoredSuggestionsLiveData.observe(viewLifecycleOwner) { }
        //Fetch Sponsored products
        viewModelSponsoredProductsViewModel.getSponsoredProduct(sponsoredProductsType = SponsoredProductsType.ORDER_CONFIRM, productData = null)

        // For a multi-order update the title becomes the order-updated string; otherwise the title
        // from the layout stays.
        if (args.isMultiOrderUpdate) {
            binding.tvCheckoutTitle.text = getString(R.string.checkout_order_updated)
        }

        // The FlyBuy check runs only for pickup orders (ServiceType.P) and uses the store number
        // passed in the navigation arguments.
        if (args.serviceType == ServiceType.P) {
            viewModel.checkStoreIsFlyBuyEnabled(args.storeNumber)
        }
    }



    /**
     * Builds the label from viewModel.serviceType, not from the navigation argument. Each known
     * type fills the order_type format with a lowercased name. For B, hyphens become spaces first,
     * so an in_store text of "In-Store" would give "in store". Kotlin's lowercase() ignores the
     * device locale. Any other type, including null, returns an empty string.
     */
    fun getOrderTypeLabel(): String {
        return when (viewModel.serviceType) {
           ServiceType.D -> {
                getString(R.string.order_type, getString(R.string.delivery).lowercase())
            }
            ServiceType.P -> {
                getString(R.string.order_type, getString(R.string.pickup).lowercase())
            }
            ServiceType.B -> {
                getString(R.string.order_type,
                    getString(R.string.in_store).replace("-", " ").lowercase()
                )
            }
            else -> ""
        }
    }

    /**
     * Injection runs here, before onViewCreated, so the lateinit fields and the factory-backed
     * delegates are ready when the view is built.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.checkoutComponent().create()
            .inject(this)
    }

    /**
     * The pickup flag lives in the graph-scoped view model, so without this reset it would stay
     * set for whichever checkout screen reads that instance next. The flag is cleared before
     * navigating home, and the superclass dismissal runs last.
     */
    override fun onDismiss(dialog: DialogInterface) {
        /** Reset PickUp Order Flag */
        viewModel.isPickupOrder = false
        navigateIfCurrentDestination(ActionOnlyNavDirections(R.id.action_to_homeFragment))
        super.onDismiss(dialog)
    }

    /**
     * The screen view is tracked on every resume, so returning to this dialog from another screen
     * records it again.
     */
    override fun onResume() {
        super.onResume()
        /** Track screen view*/
        CheckoutAnalyticsHelper.trackScreenView(getString(R.string.site_location_checkout_confirmation))
    }
}
