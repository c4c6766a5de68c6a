/*
 * Shows one product's detail screen: it reads the product id from the navigation arguments, asks
 * ProductDetailViewModel to load it, and fills the screen when infoState turns to Success. Each
 * bind method reads the loaded ProductData and sets visibility, text and listeners on the layout
 * and its adapters. The image carousel, quick facts, nutrition, variant chips, coupons and
 * sponsored products each have their own adapter. LiveData and Flow results come back through
 * small private observer classes that hold the fragment, or through lambdas. Injection in onAttach
 * must run before any view model or adapter is touched, and productInfoBinding exists only between
 * onCreateView and onDestroyView.
 */
package com.welvozo.squishedpea.listing.view

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ixsavio.viewmodel.EpsilonViewModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.CardProductDetailInfoBinding
import com.welvozo.squishedpea.databinding.FragmentProductDetailBinding
import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.listing.data.model.NutritionFactPair
import com.welvozo.squishedpea.listing.data.model.NutritionalData
import com.welvozo.squishedpea.listing.data.model.PrismProductStatus
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.listing.data.model.QuickFactPair
import com.welvozo.squishedpea.listing.data.model.toNutritionalData
import com.welvozo.squishedpea.listing.view.adapter.ClipCardAdapter
import com.welvozo.squishedpea.listing.view.adapter.PDPNutritionCardAdapter
import com.welvozo.squishedpea.listing.view.adapter.PDPQuickFactsAdapter
import com.welvozo.squishedpea.listing.view.adapter.ProductImagesCarouselAdapter
import com.welvozo.squishedpea.listing.view.adapter.ProductTypeAdapter
import com.welvozo.squishedpea.listing.view.adapter.SponsoredProductAdapter
import com.welvozo.squishedpea.listing.viewmodel.ProductDetailViewModel
import com.welvozo.squishedpea.listing.viewmodel.ProductSponsoredViewModel
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel
import com.welvozo.squishedpea.save.utils.HorizontalSpaceItemDecoration
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.getDisplayBounds
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.getTitleString
import com.welvozo.squishedpea.utils.extension.formatPriceText
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.extension.toSentenceCase
import com.welvozo.squishedpea.utils.extension.toTitleCase
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.welvozo.squishedpea.listing.data.model.copyCouponWithFlag
import com.welvozo.squishedpea.listing.data.model.copyWithCoupons
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.AddToCartStatus
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.utils.AccessibilityHelper
import com.welvozo.squishedpea.utils.AlertDialogHelper
import kotlinx.coroutines.flow.FlowCollector

/**
 * The binding is inflated by BaseFragment through FragmentProductDetailBinding::inflate. Every
 * view model here is built by the injected viewModelFactory, so none may be read before onAttach
 * has run the injection.
 */
@ExperimentalCoroutinesApi
class ProductDetailFragment : BaseFragment<FragmentProductDetailBinding>
(FragmentProductDetailBinding::inflate) {

    /**
     * Companion values are shared by every instance of this fragment in the process.
     */
    companion object {
        /**
         * Computed once, on first read, from the system display metrics in pixels. Because the
         * delegate is lazy, the value never changes afterwards, for example after a rotation.
         */
        val SCREEN_WIDTH: Int by lazy { Resources.getSystem().displayMetrics.widthPixels }
        /**
         * A mutable flag on the companion, so a change made from any instance is seen by all
         * instances.
         */
        var isFeatureEnabled = true
    }

    /**
     * Scoped to this fragment. It owns the product load, cart and shopping-list calls and the
     * coupon state, and it exposes the sponsoredProductViewModel that the sponsored-product
     * callbacks use.
     */
    internal val productDetailViewModel: ProductDetailViewModel by viewModels { viewModelFactory }
    /**
     * Sends the "product" event when a product id arrives and the "cart" event after add-to-cart,
     * each time with the package name and the two values read through Utility.
     */
    private val epsilonViewModel: EpsilonViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the activity, so the cart badge count it updates is shared with the hosting
     * MainActivity.
     */
    internal val mainActivityViewModel: MainActivityViewModel by activityViewModels { viewModelFactory }
    /**
     * Only used here to start getOrders each time the view is created.
     */
    private val orderStatusViewModel: OrderStatusViewModel by viewModels { viewModelFactory }
    /**
     * This is a separate instance from productDetailViewModel.sponsoredProductViewModel. It builds
     * the sponsored list after a Success and toggles shopping-list flags on the adapter's items.
     */
    private val productSponsoredViewModel: ProductSponsoredViewModel by viewModels { viewModelFactory }

    /**
     * prodIdArg is nullable. When it is null, no product is loaded and no "product" event is sent.
     */
    private val navArgs by navArgs<ProductDetailFragmentArgs>()

    /**
     * Set by the injection in onAttach. The view model delegates read it lazily on first access.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Nested binding of the product info card. It is set in onCreateView and cleared in
     * onDestroyView, so the `!!` uses below throw if they run outside that window.
     */
    private var productInfoBinding: CardProductDetailInfoBinding? = null
    private var isDataLoaded = false

    /**
     * Receives the coupon list from CouponCardsObserver.
     */
    @Inject
    lateinit var clipCardAdapter: ClipCardAdapter

    /**
     * Receives at most four quick facts; see bindQuickFacts for the cut-off.
     */
    @Inject
    lateinit var quickFactsAdapter: PDPQuickFactsAdapter

    /**
     * Receives exactly four nutrition facts from bindNutritionInfo.
     */
    @Inject
    lateinit var nutritionCardAdapter: PDPNutritionCardAdapter
    /**
     * Built on first access, which happens in onViewCreated after remoteConfig has been injected.
     * Because the delegate is lazy and belongs to the fragment, the same adapter instance is
     * reused when the view is recreated.
     */
    internal val sponsoredProductAdapter by lazy { SponsoredProductAdapter(remoteConfig) }

    /**
     * Shows the product's variant options as chips. bindProductInfo marks the current product as
     * selected.
     */
    @Inject
    lateinit var productTypeAdapter: ProductTypeAdapter
    /**
     * Recreated on every onViewCreated. bindProductInfo submits images to it, so it must be
     * assigned before infoState can deliver a Success.
     */
    private lateinit var productCarouselAdapter: ProductImagesCarouselAdapter

    /**
     * Injection runs here so that the factory, remoteConfig and adapters are ready before
     * onCreateView and onViewCreated read them. The cast assumes the activity's application is
     * MainApplication.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.productListingComponent().create().inject(
            this
        )
    }

    /**
     * The base class inflates the main binding. The nested info-card binding is cached right
     * after, so code that runs later can reach it through productInfoBinding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            productInfoBinding = binding.layoutProductDetailInfo
        }
    }

    /**
     * The nested binding is dropped before the base class tears down the view, so this fragment
     * keeps no view reference while it has no view.
     */
    override fun onDestroyView() {
        productInfoBinding = null
        super.onDestroyView()
    }

    /**
     * Runs on every resume, so coming back from a child screen records another screen view.
     */
    override fun onResume() {
        super.onResume()
        MainActivityAnalyticsHelper.trackScreenView(getString(R.string.product_detail_title), ProductDetailFragment::class.java.simpleName)
    }

    /**
     * Wires the toolbar, back handling, adapters and observers, and only then starts the product
     * load. Every observer uses viewLifecycleOwner, so they are removed with the view and added
     * again when the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assumes the host activity is MainActivity.
        val appBarConfiguration = (activity as MainActivity).appBarConfiguration

        val toolbar = binding.appToolbar.toolbar
        // The title is set after the navigation setup, so the custom string replaces the
        // destination label that setupWithNavController applies.
        toolbar.setupWithNavController(findNavController(), appBarConfiguration)
        toolbar.title = getTitleString(R.string.product_detail_title, toolbar)
        // Setting a listener here replaces the navigation-icon listener installed by
        // setupWithNavController. The icon then always calls navigateUp.
        binding.appToolbar.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Handle device back
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        // A fresh adapter for this view, created before the carousel click handler and before any
        // Success can submit images.
        productCarouselAdapter = ProductImagesCarouselAdapter()

        // productInfoBinding is non-null at this point because onCreateView assigned it.
        productInfoBinding!!.let { productInfoBinding ->
            val indicator = productInfoBinding.productCarousel.imageTabs

            productInfoBinding.productCarousel.imagePager.apply {
                adapter = productCarouselAdapter
            }

            // The strategy leaves each tab empty, so the tabs act only as page indicators. attach
            // keeps the number of tabs equal to the pager's page count as images change.
            TabLayoutMediator(
                indicator,
                productInfoBinding.productCarousel.imagePager,
                TabConfigurationStrategy { _, _ -> }).attach()

            // The tapped image index is kept in the view model so it survives view recreation; the
            // product's images open at it.
            productCarouselAdapter.onItemClick = {
                productDetailViewModel.selectedImagePosition = productInfoBinding.productCarousel.imagePager.currentItem
                navigateIfCurrentDestination(ProductDetailFragmentDirections.ActionProductDetailFragmentToProductImagesFragment(
                    productDetailViewModel.selectedImagePosition, navArgs.prodIdArg))
            }
        }

        // Four columns, so all facts fit in one row when four or fewer are shown.
        binding.pdpQuickFactsCard.quickFactRecyclerview.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = quickFactsAdapter
        }

        // Four columns for the four nutrition values submitted in bindNutritionInfo.
        binding.pdpNutritionCard.nutritionsRv.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = nutritionCardAdapter
        }

        sponsoredProductAdapter.apply {
            // The observer class shows or hides the sponsored card and submits the list. The apply
            // receiver is the adapter, so this@ProductDetailFragment is needed to pass the
            // fragment itself.
            productDetailViewModel.sponsoredProductViewModel.sponsoredProductsState.observe(viewLifecycleOwner, SponsoredProductObserver(this@ProductDetailFragment))

            // Any cart update redraws every sponsored card so that their cart state is drawn
            // again. The emitted value itself is ignored.
            productDetailViewModel.cartUpdateStateLiveData.observe(viewLifecycleOwner) {
                sponsoredProductAdapter.notifyDataSetChanged()
            }

            // Opens this same screen for the tapped sponsored product through the self action.
            onProductImageClick = { product, _ ->
                navigateIfCurrentDestination(
                    ProductDetailFragmentDirections.productPdpToSelf(product.prodId)
                )
            }

            // Both the "view all" action and a card tap open the all-coupons deep link and ignore
            // their arguments.
            onCouponViewAllClick = { _, _ ->
                navigateToDeepLink(DeeplinkConstant.getAllCouponsUri())
            }

            // The position is passed so that SponsoredProductListObserver can later toggle the
            // flag on the right card.
            onAddToListClick = { product, position ->
                productDetailViewModel.addItemToShoppingList(product, position)
            }

            // Clipping a coupon on a sponsored card is sent on as an add-to-cart, with every
            // argument passed through unchanged.
            onCouponClipped = { productId, couponId, bmsmId, quantity, position, stepSize ->
                productDetailViewModel.sponsoredProductViewModel.addToCart(productId, couponId, bmsmId, quantity, position, stepSize)
            }

            // Unclipping is handled by an object that holds this fragment, rather than by a
            // lambda.
            onCouponUnclipped = SponsoredRemoveFromCartHandler(this@ProductDetailFragment)

            // Opens the out-of-stock screen for the given product id.
            onProductSelected = { productId ->
                navigateIfCurrentDestination(ProductDetailFragmentDirections.ActionProductDetailFragmentToProductOutOfStockFragment(productId))
            }

            onCouponCardClick = { _, _ ->
                navigateToDeepLink(DeeplinkConstant.getAllCouponsUri())
            }

            // Only the position and the coupon id are used. A null id is sent as an empty string.
            onCouponBindAction = { coupon, position, _, _, _, _, _ ->
                productDetailViewModel.sponsoredProductViewModel.clipCoupon(position, coupon.id.orEmpty())
            }

            // Reports an impression for the clicked sponsored product, tagged with the
            // fragmentName property.
            onSponsoredLinkClick = {
                productDetailViewModel.sponsoredProductViewModel.sendSponsoredProductImpression(it, fragmentName)
            }
        }

        // A horizontal list of sponsored products. Turning off the item animator stops change
        // animations on every notifyDataSetChanged and submitList. The decoration puts a fixed
        // horizontal gap between cards.
        binding.recommendedProductAd.recommendedProductAdRv.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = sponsoredProductAdapter
            itemAnimator = null
            addItemDecoration(
                HorizontalSpaceItemDecoration(
                    resources.getDimension(R.dimen.peapod_16dp).toInt()
                )
            )
        }

        // Fulfilment state changes for sponsored products are handled by an object that holds this
        // fragment.
        productDetailViewModel.sponsoredProductViewModel.fulfillStateLiveData.observe(
            viewLifecycleOwner, SponsoredFulfillStateHandler(this)
        )

        // Coupon clip state changes for sponsored coupons are handled by an object that holds this
        // fragment.
        productDetailViewModel.sponsoredProductViewModel.couponClipStateLiveData.observe(
            viewLifecycleOwner, SponsoredCouponStateHandler(this)
        )


        // Any exception while reading the display bounds is swallowed, and the view model's
        // screenWidth keeps whatever value it had before.
        try {
            // Calculate the available screen width
            productDetailViewModel.screenWidth = getDisplayBounds().width()
        } catch (exception: Exception) {
        }
        // Orders are requested again on each view creation.
        orderStatusViewModel.getOrders()
        // Loading shows the spinner. Success runs every bind step, then hides the spinner, so the
        // spinner stays up until the whole screen is filled. None means there is no product to
        // show, so the spinner is hidden and the screen is left.
        productDetailViewModel.infoState.observe(viewLifecycleOwner) {
            when (it) {
                is ProductDetailViewModel.InfoState.Loading -> {
                    binding.searchProgressBar.root.visibility = View.VISIBLE
                }
                is ProductDetailViewModel.InfoState.Success -> {
                    // Each bind step reads only the given productData and its own views.
                    // bindProductInfo also registers observers and starts the shopping-info
                    // request.
                    bindProductInfo(it.productData)
                    bindSubstitution(it.productData)
                    bindNutritionInfo(it.productData)
                    bindQuickFacts(it.productData)
                    bindPushPageLinks(it.productData)
                    hideSearchProgress()
                }
                is ProductDetailViewModel.InfoState.None -> {
                    hideSearchProgress()
                    // Leaves the screen when the load ends with no product.
                    findNavController().navigateUp()
                }
            }
        }

        // Only the latest checked state is stored. bindSubstitution resets the box on each bind,
        // and that reset also clears this flag when the box was checked.
        binding.pdpSubstitution.selectedProduct.setOnCheckedChangeListener { _, isChecked ->
            productDetailViewModel.isSubstituteSelected = isChecked
        }

        // The "more" link on the quick-facts card is handled by a listener object built with this
        // fragment and 0.
        binding.pdpQuickFactsCard.tvMore.setOnClickListener(ProductDetailClickListener(this, 0))

        // Add-to-cart results for the main product are handled by an object that holds this
        // fragment.
        productDetailViewModel.addToCartStatus.observe(viewLifecycleOwner, AddToCartStatusHandler(this))

        // Quantity updates on sponsored products come back through AddToCartStatusObserver.
        productDetailViewModel.sponsoredProductViewModel.addToCartStatusState.observe(
            viewLifecycleOwner, AddToCartStatusObserver(this)
        )

        observeSnackBarMessage()

        // Coupon lists go to clipCardAdapter through CouponCardsObserver.
        productDetailViewModel.couponInfoListState.observe(viewLifecycleOwner, CouponCardsObserver(this))

        // Each clip result carries the coupon's index and its new state; see CouponClipObserver.
        productDetailViewModel.clipCouponStateLiveData.observe(viewLifecycleOwner, CouponClipObserver(this))

        // The pair's second value carries the bmsm flag that shows or hides the offers view. The
        // first value is not read here.
        productDetailViewModel.shoppingListLiveDataExposed.observe(viewLifecycleOwner) { offers ->
            productInfoBinding?.bmsmOffers?.isVisible = offers.second.bmsm
        }

        // Add-to-list results from the sponsored cards update those cards through
        // SponsoredProductListObserver.
        productDetailViewModel.addShoppingListItemStateLiveData.observe(viewLifecycleOwner, SponsoredProductListObserver(this))

        // The id is stored as selectedProductId before the load, so the variant chips can mark it
        // as selected once bindProductInfo runs. The load uses the user's store id as the service
        // location.
        navArgs.prodIdArg?.let {
            productDetailViewModel.selectedProductId = it
            productDetailViewModel.getProductById(
                id = it,
                serviceLocationId = productDetailViewModel.user.storeId
            )
            // The "product" event is sent once per view creation with a product id, together with
            // the package name and the two device values read through Utility.
            epsilonViewModel.sendEpsilonEvents(
                "product",
                requireActivity().packageName,
                with(Utility) { requireActivity().getAndroidId() },
                with(Utility) { requireActivity().getIpAddress() }
            )
        }

        // The wish-list group is shown whether or not a product is loaded.
        productInfoBinding!!.addToWishListSpectrumGroup.visibility = View.VISIBLE

        // Null states, and states without couponInfo, leave the cached coupon as it is.
        productDetailViewModel.couponInfoStateLiveData.observe(viewLifecycleOwner) {
            it?.couponInfo?.let { coupon ->
                productDetailViewModel.coupon = coupon
            }
        }
    }

    private fun hideSearchProgress() {
        binding.searchProgressBar.root.visibility = View.GONE
    }

    /**
     * Sends the "cart" event. It is only called after the add-to-cart request from the sticky
     * button.
     */
    private fun sendEpsilonCartEvent() {
        epsilonViewModel.sendEpsilonEvents(
            "cart",
            requireActivity().packageName,
            with(Utility) { requireActivity().getAndroidId() },
            with(Utility) { requireActivity().getIpAddress() }
        )
    }

    /**
     * Fills the info card and the sticky price and cart bar. It runs on every Success, including
     * reloads after a variant is picked. Each setter below therefore has to overwrite what an
     * earlier product left behind.
     */
    private fun bindProductInfo(productData: ProductData) {
        // The shopping info is requested again on every bind.
        productDetailViewModel.getShoppingInfo()

        productInfoBinding!!.letterDetailTitle.text = productData.name.toTitleCase()

        // The variants come from the view model's current Success state, not from the parameter.
        // On the Success path the two hold the same product.
        binding.layoutProductDetailInfo.layoutProductType.let { productTypeLayout ->
            val variants = (productDetailViewModel.infoState.value as? ProductDetailViewModel.InfoState.Success)?.productData?.options
            if (!variants.isNullOrEmpty()) {
                // The loop writes the same value once per variant, so the state always ends up as
                // Success holding all non-null options. For example, three variants write the same
                // three-item list three times.
                variants.forEach { _ ->
                    productDetailViewModel.productTypeSelectionState.value =
                        ProductDetailViewModel.ProductTypeSelectionState.Success(variants.filterNotNull())
                }
                productTypeLayout.visibility = View.VISIBLE
            } else {
                productTypeLayout.visibility = View.GONE
            }
        }

        // Variant chips flow left to right and wrap onto new rows when they run out of width.
        val productTypeFlexBoxLayoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }

        binding.layoutProductDetailInfo.productTypeRecyclerview.apply {
            layoutManager = productTypeFlexBoxLayoutManager
            adapter = productTypeAdapter
        }

        // The chip that matches selectedProductId is marked as selected. That id is set from the
        // navigation argument.
        productTypeAdapter.also { productTypeAdapter ->
            productTypeAdapter.selectedValue = productDetailViewModel.selectedProductId

            val couponsLiveData = productDetailViewModel.productTypeSelectionStateLiveData
            // The list is cleared first, so the next list is inserted as new rather than diffed
            // against the old one. Any state other than Success leaves the chips empty.
            couponsLiveData.observe(viewLifecycleOwner) { state ->
                productTypeAdapter.submitList(null)
                if (state is ProductDetailViewModel.ProductTypeSelectionState.Success) {
                    // Only entries that are Product.Option are kept.
                    productTypeAdapter.submitList(state.productOptions.filterIsInstance<Product.Option>())
                }
            }

            // Picking a chip reloads the screen through getProductById with the option's id, which
            // leads to a new Success and a new bind. selectedProductId is not changed here.
            productTypeAdapter.onOptionClick = { option ->
                productDetailViewModel.getProductById(
                    id = (option as Product.Option).productId.toString(),
                    serviceLocationId = productDetailViewModel.user.storeId
                )
            }
        }

        // Loading work started from this screen also shows the same spinner that infoState
        // controls.
        productDetailViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.searchProgressBar.root.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        // New Carousel Implementation
        val images = productData.carouselImages
        // The main image is always passed along with the carousel list.
        val productImage = productData.image

        // Fall back to the main image when no carousel images are provided
        if (images.isNullOrEmpty()) {
            // With no carousel images, the carousel shows one image built from the main image's
            // xlarge URL, with an empty first field.
            productCarouselAdapter.submitImages(
                Pair(
                    productImage,
                    arrayListOf(Product.CarouselImage("", productImage.xlarge))
                ), productData
            )
        } else
            productCarouselAdapter.submitImages(Pair(productImage, images.filterNotNull()), productData)

        // Rules for the price: a weighted product shows unitPrice, and any other product shows
        // price. A product counts as weighted only when the remote flag and variableWeight are
        // both true.
        val productInfo = productInfoBinding!!
        val flags = productData.flags
        val isSale = flags?.sale == true
        val showSale = isSale
        val variableWeight = productData.variableWeight
        val showWeighted = isWeightedProduct(variableWeight)
        val unitPrice = productData.unitPrice
        val price = if (showWeighted) unitPrice else productData.price

        // On sale, the sell price uses the sale colour, and the regular price is shown next to it.
        // For weighted products the regular price is weightedRegularPrice.
        if (showSale) {
            // tagSale is set again right after this branch from showSale, and that later setter
            // decides its final visibility.
            productInfo.imgSale.visibility = View.VISIBLE
            productInfo.tagSale.visibility = View.GONE
            binding.includeBottomStickyPdp.sellPriceText.apply {
                text = formatPriceText(this@apply, R.string.product_price, price)
                setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.sales_header
                    )
                )
            }


            val regularPrice = if (isWeightedProduct(variableWeight)) {
                productData.weightedRegularPrice
            } else {
                productData.regularPrice
            }

            binding.includeBottomStickyPdp.regularPriceText.apply {
                text = formatPriceText(this@apply, R.string.product_price, regularPrice)
                visibility = View.VISIBLE
            }
        } else {
            // The colour is reset to primary so that a sale colour from an earlier bind does not
            // stay on a product that is not on sale.
            binding.includeBottomStickyPdp.sellPriceText.apply {
                setTextColor(context.getColor(R.color.primary_txt))
                text = context.getString(R.string.product_price, price)
            }

            // Hides the regular price that an earlier sale product may have shown.
            binding.includeBottomStickyPdp.regularPriceText.apply {
                visibility = View.GONE
            }
        }

        // This runs after the sale branch, so it decides the final visibility of tagSale.
        productInfo.tagSale.visibility =
            if (showSale) View.VISIBLE else View.GONE

        //if Product is both New Arrival and On Sale it should only show Sale.
        val isNewArriVal = flags?.newArrival == true
        // The new-arrival tag is shown only for a new arrival that is not on sale. A product that
        // is both hides it.
        productInfo.tagNew.let {
            when {
                isSale && isNewArriVal ->
                    it.visibility = View.GONE
                else -> it.visibility = if (isNewArriVal) View.VISIBLE else View.GONE
            }
        }

        // Shown only when hasElevaateSponsoredInfo is true. Null or false hides it.
        productInfo.tagSponsored.apply {
            visibility = if (productData.hasElevaateSponsoredInfo == true) View.VISIBLE else View.GONE
        }

        //Product Size, Unit, Unit Price

        binding.includeBottomStickyPdp.sizeUnitPriceInfo.text =
            if (showWeighted) {
                // Weighted products show only the unit price and its unit. Other products show
                // size, unit price and unit, with empty strings for a null size or unit.
                getString(
                    R.string.weighted_product_unit_price,
                    unitPrice, productData.unitMeasure
                )
            } else {
                getString(
                    R.string.product_size_and_unit_price,
                    productData.size.orEmpty(),
                    unitPrice,
                    productData.unitMeasure.orEmpty(),
                )
            }

        // The filled heart is shown only for AddShoppingList, and the outlined heart for any other
        // state, so exactly one of the two is visible.
        productDetailViewModel.shoppingListStateLiveData.observe(viewLifecycleOwner) { isInList ->
            productInfo.favoriteFilledBtn.isVisible = isInList == ShoppingListState.AddShoppingList
            productInfo.favoriteOutlinedBtn.isVisible = isInList != ShoppingListState.AddShoppingList
        }

        // Both buttons send the product id to the view model; the list-state observer above then
        // swaps the icons.
        productInfo.favoriteFilledBtn.setOnClickListener {
            productDetailViewModel.onRemoveFromShoppingList(productData.prodId)
        }

        productInfo.favoriteOutlinedBtn.setOnClickListener {
            productDetailViewModel.onAddToShoppingList(productData.prodId)
        }

        val locationInfo = productInfoBinding!!
        val serviceType = productDetailViewModel.serviceType
        locationInfo.tvPdpAisle.apply {
            // Shown only for service types P or B with a non-null aisle. Nothing here hides the
            // view, so in every other case it keeps the visibility it already had.
            if (serviceType == ServiceType.P || productDetailViewModel.serviceType == ServiceType.B) {
                productData.aisle?.let { aisle ->
                    text = getString(R.string.product_aisle, aisle)
                    visibility = View.VISIBLE
                }
            }
        }

        // The divider between the aisle and SNAP appears only when both are visible. Like the
        // aisle line, nothing here hides the SNAP view.
        locationInfo.tvSnapEligibility.apply {
            if (productData.ebtEligible == true) {
                if (locationInfo.tvPdpAisle.visibility == View.VISIBLE) {
                    locationInfo.viewAisleEbtDivider.visibility = View.VISIBLE
                }
                visibility = View.VISIBLE
            }
        }

        // Show the locator card when aisle or SNAP eligibility is shown
        if (locationInfo.tvPdpAisle.visibility == View.VISIBLE || locationInfo.tvSnapEligibility.visibility == View.VISIBLE)
            // The locator card is only ever set to visible here.
            locationInfo.clPdpLocaterInfo.visibility = View.VISIBLE

        val isProductOutOfStock = flags?.outOfStock == true
        val isLongTermOutOfStock = flags?.longTermOutOfStock == true
        // resolveStatus combines the service type, the updating flag and both stock flags into one
        // status. Only AVAILABLE_TO_BUY sets the weight, weight range and current quantity on the
        // button.
        when (
            PrismProductStatus.resolveStatus(
                productDetailViewModel.serviceType,
                productDetailViewModel.isUpdating,
                isProductOutOfStock,
                isLongTermOutOfStock
            )
        ) {
            PrismProductStatus.OUT_OF_STOCK_SIMILAR_VISIBLE -> {
                binding.includeBottomStickyPdp.addToCartButton.setOutOfStockSimilarVisible(true)
            }
            PrismProductStatus.OUT_OF_STOCK_VISIBLE -> {
                binding.includeBottomStickyPdp.addToCartButton.setOutOfStockVisible(true)
            }
            PrismProductStatus.AVAILABLE_TO_BUY -> {
                binding.includeBottomStickyPdp.addToCartButton.also {
                    // A null flag counts as not weighted. This is the raw flag, without the
                    // remote-config check used for the price.
                    it.variableWeight = variableWeight ?: false
                    it.weightRange = productData.weightRange
                    it.setQuantity(productData.quantity)
                }
            }
        }

        // The button takes three actions. Adding to cart sends the button's current quantity and
        // then the "cart" event. Removing uses the same quantity. The add-to-cart action opens the
        // out-of-stock deep link for this product.
        binding.includeBottomStickyPdp.addToCartButton.setOnViewClickListener {
            viewCartListener = {
                productDetailViewModel.addToCart(0, productData.prodId, null, binding.includeBottomStickyPdp.addToCartButton.quantity, 0)
                sendEpsilonCartEvent()
            }
            removeFromCartListener = {
                ProductDetailViewModel.removeFromCart(productDetailViewModel, productData.prodId, binding.includeBottomStickyPdp.addToCartButton.quantity, 0)
            }
            // "Out of stock, see similar" opens the out-of-stock screen with the product's similar items
            addToCartListener = {
                navigateToDeepLink(DeeplinkConstant.getProductOutOfStockUri(productData.prodId))
            }
        }

        // The product card and price bar appear only after they are filled. The add-to-cart button
        // is hidden whenever shopping is disabled.
        binding.apply {
            layoutProductDetailInfo.cardPdpProductInfo.visibility = View.VISIBLE
            includeBottomStickyPdp.priceLayout.visibility = View.VISIBLE
            includeBottomStickyPdp.addToCartButton.visibility =
                if (!Utility.isShoppingEnabled) View.GONE else View.VISIBLE
        }

    }

    /**
     * Builds the quick-fact list in a fixed order. The two ratings come first, then the free-from
     * facts, which are added only when nutritionShow is true, then the facts that do not depend on
     * it. Without flags the whole card is hidden.
     */
    private fun bindQuickFacts(productData: ProductData) {
        productData.flags?.let { flags ->
            val selectedFacts = mutableListOf<QuickFactPair>()

            // A null rating counts as 0, so it adds nothing, as do negative values. 2 maps to
            // "better", 3 to "best", and any other positive value, such as 1 or 5, to "good".
            val score = productData.sustainabilityRating ?: 0
            if (score > 0) {
                val drawableId = when (score) {
                    2 -> R.drawable.sustainability_better
                    3 -> R.drawable.sustainability_best
                    else -> R.drawable.sustainability_good
                }

                val reason = getString(R.string.quick_fact_sustainability)
                val drawable = ContextCompat.getDrawable(requireContext(), drawableId)
                selectedFacts.add(QuickFactPair(reason, drawable))
            }

            // Guiding stars follow the same mapping as the sustainability rating: null or below 1
            // is skipped, 2 and 3 are better and best, and other positive values are good.
            val stars = productData.guidingStars ?: 0
            if (stars > 0) {
                val drawableId = when (stars) {
                    2 -> R.drawable.guiding_stars_better
                    3 -> R.drawable.guiding_stars_best
                    else -> R.drawable.guiding_stars_good
                }

                val reason = getString(R.string.quick_fact_guiding_stars)
                val drawable = ContextCompat.getDrawable(requireContext(), drawableId)
                selectedFacts.add(QuickFactPair(reason, drawable))
            }

            // The free-from facts depend on nutritionShow, even when their flags are set.
            if (productData.nutritionalInfo?.nutritionShow == true) {

                if (flags.antibioticFree == true) {
                    selectedFacts.add(
                        QuickFactPair(
                            getString(R.string.quick_fact_antibiotic),
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.antibiotic_free
                            )
                        )
                    )
                }

                if (flags.dairy == true) {
                    selectedFacts.add(
                        QuickFactPair(
                            getString(R.string.quick_fact_dairy),
                            ContextCompat.getDrawable(requireContext(), R.drawable.dairy_free)
                        )
                    )
                }

                if (flags.egg == true) {
                    selectedFacts.add(
                        QuickFactPair(
                            getString(R.string.quick_fact_egg),
                            ContextCompat.getDrawable(requireContext(), R.drawable.egg_free)
                        )
                    )
                }

                if (flags.gluten == true) {
                    selectedFacts.add(
                        QuickFactPair(
                            getString(R.string.quick_fact_gluten),
                            ContextCompat.getDrawable(requireContext(), R.drawable.gluten_free)
                        )
                    )
                }

                if (flags.hormoneFree == true) {
                    selectedFacts.add(
                        QuickFactPair(
                            getString(R.string.quick_fact_hormone),
                            ContextCompat.getDrawable(requireContext(), R.drawable.hormone_free)
                        )
                    )
                }

                if (flags.lactoseFree == true) {
                    selectedFacts.add(
                        QuickFactPair(
                            getString(R.string.quick_fact_lactose),
                            ContextCompat.getDrawable(requireContext(), R.drawable.lactose_free)
                        )
                    )
                }

                if (flags.peanut == true) {
                    selectedFacts.add(
                        QuickFactPair(
                            getString(R.string.quick_fact_peanut),
                            ContextCompat.getDrawable(requireContext(), R.drawable.peanut_free)
                        )
                    )
                }

                if (flags.wheatFree == true) {
                    selectedFacts.add(
                        QuickFactPair(
                            getString(R.string.quick_fact_wheat),
                            ContextCompat.getDrawable(requireContext(), R.drawable.wheet_free)
                        )
                    )
                }
            }

            // From here on, facts are added whatever nutritionShow says.
            if (flags.kosher == true) {
                selectedFacts.add(
                    QuickFactPair(
                        getString(R.string.quick_fact_kosher),
                        ContextCompat.getDrawable(requireContext(), R.drawable.kosher)
                    )
                )
            }

            if (flags.nitrateFree == true) {
                selectedFacts.add(
                    QuickFactPair(
                        getString(R.string.quick_fact_nitrate),
                        ContextCompat.getDrawable(requireContext(), R.drawable.nitrate)
                    )
                )
            }

            if (flags.nitriteFree == true) {
                selectedFacts.add(
                    QuickFactPair(
                        getString(R.string.quick_fact_nitrite),
                        ContextCompat.getDrawable(requireContext(), R.drawable.nitrite)
                    )
                )
            }

            if (flags.natural == true) {
                selectedFacts.add(
                    QuickFactPair(
                        getString(R.string.quick_fact_natural),
                        ContextCompat.getDrawable(requireContext(), R.drawable.natural)
                    )
                )
            }

            if (flags.nonGMO == true) {
                selectedFacts.add(
                    QuickFactPair(
                        getString(R.string.quick_fact_gmo),
                        ContextCompat.getDrawable(requireContext(), R.drawable.gmo)
                    )
                )
            }

            if (flags.organic == true) {
                selectedFacts.add(
                    QuickFactPair(
                        getString(R.string.quick_fact_organic),
                        ContextCompat.getDrawable(requireContext(), R.drawable.organic)
                    )
                )
            }

            if (flags.vegan == true) {
                selectedFacts.add(
                    QuickFactPair(
                        getString(R.string.quick_fact_vegan),
                        ContextCompat.getDrawable(requireContext(), R.drawable.vegan)
                    )
                )
            }

            if (flags.vegeterian == true) {
                selectedFacts.add(
                    QuickFactPair(
                        getString(R.string.quick_fact_vegetarian),
                        ContextCompat.getDrawable(requireContext(), R.drawable.vegetarian)
                    )
                )
            }
            // The full list is stored even when only part of it is shown.
            productDetailViewModel.productOptions = selectedFacts

            binding.pdpQuickFactsCard.clQuickFacts.visibility =
                if (selectedFacts.isNotEmpty()) View.VISIBLE else View.GONE

            // Up to 4 facts are shown; otherwise the first 3 and a "more" link
            if (selectedFacts.size <= 4) {
                // Four facts or fewer are all shown, with no "more" link.
                binding.pdpQuickFactsCard.tvMore.visibility = View.GONE
                quickFactsAdapter.submitList(selectedFacts)
            } else {
                // Example: seven facts show the first three, and the link text is formatted with
                // 4, the number of hidden facts.
                binding.pdpQuickFactsCard.tvMore.also { btn ->
                    btn.text = getString(R.string.quick_fact_more, selectedFacts.size - 3)
                    btn.visibility = View.VISIBLE
                }
                // subList returns a view of the first three items, not a separate list.
                quickFactsAdapter.submitList(selectedFacts.subList(0, 3))
            }
        } ?: run {
            // Runs only when flags is null, because the let block always returns Unit.
            binding.pdpQuickFactsCard.clQuickFacts.visibility = View.GONE
        }
    }

    /**
     * Both values must be true. A null variableWeight, or a flag that is not true, gives false.
     */
    private fun isWeightedProduct(variableWeight: Boolean?): Boolean {
        return remoteConfig.featureWeightedItems == true && variableWeight == true
    }

    /**
     * Shows the nutrition card only when the converted data has nutritionShow true. Otherwise the
     * card keeps its current visibility.
     */
    private fun bindNutritionInfo(productData: ProductData) {
        val nutrition: NutritionalData? = productData.nutritionalInfo?.toNutritionalData()

        if (nutrition?.nutritionShow == true) {
            binding.pdpNutritionCard.clPdpNutritionCard.visibility = View.VISIBLE
            // "See all" opens the full nutrition screen for this product.
            binding.pdpNutritionCard.seeAllBtn.setOnClickListener {
                navigateIfCurrentDestination(
                    ProductDetailFragmentDirections.ActionProductDetailFragmentToNutritionInformationFragment(productData.prodId)
                )
            }

            // Four fixed facts in this order: calories with an empty unit, saturated fat, sodium
            // and sugar. Each is formatted through the view model's formatPrice. Every label
            // except saturated fat is upper-cased in the default locale.
            nutritionCardAdapter.submitList(
                listOf(
                    NutritionFactPair(
                        getString(R.string.calories).uppercase(Locale.getDefault()),
                        ProductDetailViewModel.formatPrice(nutrition.totalCalories, "", false)
                    ),
                    NutritionFactPair(
                        getString(R.string.sat_fat),
                        ProductDetailViewModel.formatPrice(nutrition.saturatedFat, nutrition.saturatedFatUnit, true)
                    ),
                    NutritionFactPair(
                        getString(R.string.sodium).uppercase(Locale.getDefault()),
                        ProductDetailViewModel.formatPrice(nutrition.sodium, nutrition.sodiumUnit, false)
                    ),
                    NutritionFactPair(
                        getString(R.string.sugar_title).uppercase(Locale.getDefault()),
                        ProductDetailViewModel.formatPrice(nutrition.sugar, nutrition.sugarAlcoholUnit, true)
                    )
                )
            )
        }
    }

    /**
     * Sets up the details link, the reviews link and the marketplace shipper sections from
     * extendedInfo, reviewId and isMarketplaceProduct.
     */
    private fun bindPushPageLinks(productData: ProductData) {

        binding.pushPageLinkDetail.run {
            linkTitle.text = getString(R.string.detail_title)

            // Without extendedInfo, the details container's visibility is left as it is.
            productData.extendedInfo?.let { extendedInfo ->
                container.run {
                    // Visible when any one of detail, ingredients, warnings or country of origin
                    // is present. Only detail, country, manufacturer name and phone are passed to
                    // the details screen, with null values converted by nullSafeString.
                    isVisible = extendedInfo.detail != null || extendedInfo.ingredients != null ||
                        extendedInfo.warnings != null || extendedInfo.countryOfOrigin != null

                    setOnClickListener {
                        navigateIfCurrentDestination(
                            ProductDetailFragmentDirections.DetailsInformationFragment(
                                extendedInfo.detail.nullSafeString(),
                                extendedInfo.countryOfOrigin.nullSafeString(),
                                extendedInfo.manufacturerName.nullSafeString(),
                                extendedInfo.manufacturerPhone.nullSafeString()
                            )
                        )
                        // The click is tracked after the navigation request, with the title,
                        // action and screen name strings.
                        MainActivityAnalyticsHelper.trackClick(
                            getString(R.string.detail_title),
                            getString(R.string.view_details_info_action),
                            getString(R.string.product_detail_title)
                        )
                    }
                }
            }
        }

        binding.reviewsCard.apply {
            // A null or empty reviewId hides the reviews link.
            container.isVisible = productData.reviewId.isNullOrEmpty().not()

            linkTitle.text = getString(R.string.product_detail_reviews_title)

            container.setOnClickListener {
                navigateIfCurrentDestination(
                    ProductDetailFragmentDirections.ProductDetailToProductRatings(
                        productData.reviewId.orEmpty()
                    )
                )
            }
        }

        // Marketplace products show the about section and the shipper row. The brand text opens a
        // full search for the brand, with a null brand searched as an empty string. Nothing here
        // hides these views for other products.
        if (productData.isMarketplaceProduct == true) {
            binding.pdpShip2meAbout.ship2meAbout.visibility = View.VISIBLE
            binding.layoutProductDetailInfo.pdpShip2meShipper.ship2meShipper.visibility = View.VISIBLE

            binding.layoutProductDetailInfo.pdpShip2meShipper.brandTextView.text =
                productData.brand.toSentenceCase()
            binding.layoutProductDetailInfo.pdpShip2meShipper.brandTextView.setOnClickListener {
                navigateIfCurrentDestination(
                    ProductDetailFragmentDirections.ActionProductDetailFragmentToProductResultsFragment(
                        productData.brand.orEmpty(), ProductSearchType.FULL_SEARCH.name
                    )
                )
            }
        }
    }

    /**
     * Shows the substitute card only when hasSubstitute is true. The card's contents are filled
     * only when a substitute object is present.
     */
    private fun bindSubstitution(productData: ProductData) {

        binding.pdpSubstitution.pdpSubstitutionCard.visibility =
            if (productData.hasSubstitute == true) View.VISIBLE else View.GONE
        binding.pdpSubstitution.apply {
            val substituteItem = productData.substitute
            substituteItem?.let {
                Glide.with(requireContext())
                    .load(it.image?.small)
                    .into(substituteCardImage)
                // Unchecking the box fires its change listener when it was checked, so the view
                // model's isSubstituteSelected also returns to false for the new product.
                selectedProduct.isChecked = false

                productName.text = it.productName
                // The size is lower-cased in the default locale. A null size leaves the text null.
                productSize.text = it.size?.lowercase(Locale.getDefault())

                // Tapping the card opens this screen for the substitute. A null productId is
                // passed on as null.
                pdpSubstitutionCard.setOnClickListener { _ ->
                    navigateIfCurrentDestination(
                        ProductDetailFragmentDirections.productPdpToSelf(it.productId?.toString())
                    )
                }
            }

        }
    }


    /**
     * Receives the coupon list as Any and casts it to an ArrayList of CouponInfoState. The scroll
     * state is saved before the layout manager is replaced and restored after the list is
     * submitted, so the list keeps its position across the swap.
     */
    private class CouponCardsObserver(private val fragment: ProductDetailFragment) : Observer<Any> {
        override fun onChanged(t: Any) {
            val coupons = t as ArrayList<ProductDetailViewModel.CouponInfoState>
            val context = fragment.binding.couponRecycler.context

            var listState: Parcelable? = null
            listState = fragment.binding.couponRecycler.layoutManager?.onSaveInstanceState()
            fragment.binding.couponRecycler.itemAnimator = null
            // Both branches give a horizontal linear layout. More than one coupon gets an
            // anonymous subclass, and zero or one gets the plain class.
            fragment.binding.couponRecycler.layoutManager = if (coupons.size > 1) object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {} else LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            fragment.clipCardAdapter.submitList(coupons)
            fragment.binding.couponRecycler.layoutManager?.onRestoreInstanceState(listState)
        }

    }

    /**
     * The pair holds the coupon's index in availableDisplayCoupons and its new clip state. The
     * coupon list is copied, the entry at that index is replaced, the product data is rebuilt with
     * the new list, and processCoupons runs on the result.
     */
    private class CouponClipObserver(private val fragment: ProductDetailFragment) : Observer<Pair<Int, CouponClipState>> {
        override fun onChanged(t: Pair<Int, CouponClipState>) {
            val index = t.first
            val state = t.second

            with(fragment) {
                productDetailViewModel.productData?.availableDisplayCoupons?.let { coupons ->
                    val updatedCoupons = ArrayList(coupons)
                    // An index outside the list leaves the copy unchanged. Both clipped states
                    // mark the coupon as applied, and every other state marks it as not applied.
                    // Example: index 1 with ClippedWithProducts marks the second coupon as
                    // applied.
                    updatedCoupons.getOrNull(index)?.let { coupon ->
                        updatedCoupons[index] = copyCouponWithFlag(
                            coupon, isApplied = state == CouponClipState.ClippedWithoutProducts || state == CouponClipState.ClippedWithProducts
                        )
                    }

                    // The quantity is carried over unchanged. Only the coupon list is replaced.
                    productDetailViewModel.productData = productDetailViewModel.productData?.let {
                        it.copyWithCoupons(
                            quantity = it.quantity,
                            coupons = updatedCoupons
                        )
                    }
                    productDetailViewModel.productData?.let {
                        productDetailViewModel.processCoupons(
                            data = it,
                            state = state
                        )
                    }
                }
            }
        }
    }

    /**
     * A first value of "ALERT" shows a dialog with the second value as its message. Any other
     * first value shows the fixed cart-maximum snackbar and ignores the second value.
     */
    private class SnackBarCollector(private val fragment: ProductDetailFragment) : FlowCollector<Pair<String, String>> {
        override suspend fun emit(value: Pair<String, String>) {
            with(fragment) {
                if (value.first == "ALERT") {
                    AlertDialogHelper.showAlertDialog(
                        context = requireContext(), message = value.second
                    )
                } else {
                    (activity as MainActivity).showSnackbar(getString(R.string.snackbar_cart_maximum_message))
                }
            }
        }

    }

    /**
     * Starts one collection of the message flow for each view.
     */
    private fun observeSnackBarMessage() {
        // The collection is tied to the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            productDetailViewModel.messageFlowExposed.collect(
                SnackBarCollector(this@ProductDetailFragment)
            )
        }
    }

    /**
     * Paints the sponsored card background on every emission. Empty hides the card. Success
     * submits the products, passes the current product state and a mutable copy of the list to
     * getSponsoredProductsList, and shows the card. As a when expression with no else branch, it
     * only compiles if these two cases cover every SponsoredProductData.
     */
    private class SponsoredProductObserver(private val fragment: ProductDetailFragment) : Observer<Any> {
        override fun onChanged(t: Any) {
            with(fragment) {
                with(t as ProductSponsoredViewModel.SponsoredProductData) {
                    activity?.let {
                        binding.pdpSponsoredSuggestionsCard.container.setBackgroundColor(
                            ContextCompat.getColor(
                                it,
                                R.color.card_bg
                            )
                        )
                    }
                    binding.pdpSponsoredSuggestionsCard.root.visibility =
                        when (this@with) {
                            ProductSponsoredViewModel.SponsoredProductData.Empty -> {
                                View.GONE
                            }
                            is ProductSponsoredViewModel.SponsoredProductData.Success -> {
                                sponsoredProductAdapter.submitList(productList)
                                productSponsoredViewModel.getSponsoredProductsList(
                                    productDetailViewModel.productStateLiveData.value,
                                    productList.toMutableList()
                                )
                                View.VISIBLE
                            }
                        }
                }
            }
        }
    }

    /**
     * InProgress does nothing. Success switches both add-to-list icons to the added or the plain
     * drawable, depending on isAdded, and shows the matching snackbar with the view-list action.
     * Failure shows the error text.
     */
    private class SponsoredProductStateObserver(private val fragment: ProductDetailFragment) : Observer<Any> {
        override fun onChanged(t: Any) {
            with(fragment) {
                with(t as AddShoppingListItemState) {
                    when (this) {
                        is AddShoppingListItemState.InProgress -> {
                        }
                        is AddShoppingListItemState.Success -> {
                            if (isAdded) {
                                binding.addToList.addToListIcon.setImageResource(R.drawable.ic_add_to_list_gm_pdp)
                                binding.addToList.addToListIconAlt.setImageResource(R.drawable.ic_add_to_list_gm_pdp)
                                (activity as MainActivity).showSnackbarWithViewList(getString(R.string.item_added_to_shopping_list))
                            } else {
                                binding.addToList.addToListIcon.setImageResource(R.drawable.ic_add_to_list_pdp)
                                binding.addToList.addToListIconAlt.setImageResource(R.drawable.ic_add_to_list_pdp)
                                (activity as MainActivity).showSnackbarWithViewList(getString(R.string.item_removed_from_shopping_list))
                            }
                        }
                        is AddShoppingListItemState.Failure -> {
                            (activity as MainActivity).showSnackbar(error)
                        }
                    }
                }
            }
        }
    }

    /**
     * On both Success and Failure, a mutable copy of the adapter's current list is passed with pos
     * and isAdded to toggleShoppingList. Success then shows the added or removed message with the
     * view-list action, and Failure shows the error text. InProgress does nothing.
     */
    private class SponsoredProductListObserver(private val fragment: ProductDetailFragment) : Observer<Any> {
        override fun onChanged(t: Any) {
            with(fragment) {
                with(t as AddShoppingListItemState) {
                    when (this) {
                        is AddShoppingListItemState.InProgress -> {
                        }
                        is AddShoppingListItemState.Success -> {
                            val updatedList = sponsoredProductAdapter.currentList.toMutableList()
                            productSponsoredViewModel.toggleShoppingList(pos, updatedList, isAdded)
                            if (isAdded) {
                                (activity as MainActivity).showSnackbarWithViewList(
                                    getString(R.string.item_added_to_shopping_list)
                                )
                            } else {
                                (activity as MainActivity).showSnackbarWithViewList(
                                    getString(R.string.item_removed_from_shopping_list)
                                )
                            }
                        }
                        is AddShoppingListItemState.Failure -> {
                            val updatedList = sponsoredProductAdapter.currentList.toMutableList()
                            productSponsoredViewModel.toggleShoppingList(pos, updatedList, isAdded)
                            (activity as MainActivity).showSnackbar(error)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reacts only to UpdateQtySuccess. When sponsored cards are showing, it announces the change
     * for accessibility and submits the list returned by updateCouponFulfillment for that position
     * and quantity. The cart badge is refreshed either way.
     */
    private class AddToCartStatusObserver(private val fragment: ProductDetailFragment) : Observer<Any> {
        override fun onChanged(t: Any) {
            with(fragment) {
                if (t is AddToCartStatus.UpdateQtySuccess) {
                    val list = sponsoredProductAdapter.currentList
                    if (list.isNotEmpty()) {
                        AccessibilityHelper.sendAccessibilityAnnouncement(
                            requireContext(),
                            getString(R.string.accessibility_quantity_updated)
                        )
                        sponsoredProductAdapter.submitList(
                            productDetailViewModel.sponsoredProductViewModel.updateCouponFulfillment(
                                t.position,
                                t.qty,
                                list,
                                false
                            )
                        )
                    }
                    mainActivityViewModel.setNumberOfCartItemsForBadge()
                }
            }
        }
    }
}
