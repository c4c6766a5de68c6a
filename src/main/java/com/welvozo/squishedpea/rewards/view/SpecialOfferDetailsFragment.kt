package com.welvozo.squishedpea.rewards.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.customviews.AddToOrderDialogFragment
import com.welvozo.squishedpea.databinding.FragmentSpecialOfferDetailsBinding
import com.welvozo.squishedpea.listing.view.adapter.SearchResultsAdapter
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel
import com.welvozo.squishedpea.rewards.SpecialOffersAnalyticsHelper
import com.welvozo.squishedpea.rewards.view.adapter.SpecialOfferProductAdapter
import com.welvozo.squishedpea.rewards.viewmodel.SpecialOfferDetailsViewModel
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.utils.extension.getCustomString
import com.welvozo.squishedpea.utils.orEmptyString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class SpecialOfferDetailsFragment :
    BaseFragment<FragmentSpecialOfferDetailsBinding>(FragmentSpecialOfferDetailsBinding::inflate) {
    @Inject
    lateinit var viewModelFactory:
            DaggerViewModelFactory

    @Inject
    lateinit var specialOfferProductAdapter: SpecialOfferProductAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.rewardsComponent().create()
            .inject(this)
    }

    internal val viewModel: SpecialOfferDetailsViewModel by viewModels { viewModelFactory }

    private val navArgs: SpecialOfferDetailsFragmentArgs by navArgs()

    private val mainActivityViewModel: MainActivityViewModel by activityViewModels { viewModelFactory }

    private val orderStatusViewModel: OrderStatusViewModel by viewModels {
        viewModelFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup ActionBar
        val toolBar = binding.includeToolbar
        val activity = (activity as MainActivity)
        val appBarConfiguration = activity.appBarConfiguration
        toolBar.toolbar.setupWithNavController(findNavController(), appBarConfiguration)
        toolBar.toolbar.title = getCustomString(R.string.special_offer_details, toolBar.toolbar)
        toolBar.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        viewModel.couponId = navArgs.rewardsLoyaltyOfferDataItem.couponId
        viewModel.availablePoints =
            navArgs.availablePoints
        SpecialOffersAnalyticsHelper.trackScreenView(getString(R.string.special_offers_screen_name))

        // Show offer details
        binding.includeSpecialOfferDetailsInfo.apply {
            val offer = navArgs.rewardsLoyaltyOfferDataItem

            Glide.with(requireActivity())
                .load(offer.imageUrl).placeholder(R.drawable.ic_product_placeholder).into(imageView)

            offerTitle.text = offer.title
            txtStandardTileActiveDate.text =
                getString(
                    R.string.offers_active_by,
                    offer.expirationDate?.run {
                        DateTimeFormatter.formatSpecialOfferDate(this)
                    }
                )

            // An offer counts as completed only when both flags are true; a null flag counts as
            // false, so a completed but unactivated offer still shows its use-by date.
            val isCompleted = ((offer.completed == true) && (offer.activated == true))
            // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift when
            // the use-by date is hidden.
            useBy.visibility = if (isCompleted) {
                View.INVISIBLE
            } else {
                useBy.text = getString(
                    R.string.offers_use_by,
                    offer.useByDate?.run {
                        DateTimeFormatter.formatSpecialOfferDate(
                            this
                        )
                    }
                )
                View.VISIBLE
            }
            offerDescriptionTxt.text = offer.description
            val isActivated = (offer.activated == true)
            val couponPoints = offer.pointsRequired

            // Branch order matters: activated offers are handled first, so the points checks below
            // only apply to offers not yet activated.
            when {
                (isActivated && (offer.completed == true)) -> {
                    updateOfferStatusUi("Offer Complete")
                }
                (isActivated && (offer.completed == false)) -> {
                    updateOfferStatusUi("Offer Activated")
                }

                // Zero required points is treated like not having enough points: the offer is
                // locked and the activate button disabled, even when the user has points.
                couponPoints.toInt() == 0 -> {
                    imgTransparent.visibility = View.VISIBLE
                    imgNotEnoughPointLock.visibility = View.VISIBLE
                    includeLayoutButton.activateButton.isEnabled = false
                    specialOfferProductAdapter.couponCarouselEnabled = true
                }
                (viewModel.availablePoints >= couponPoints.toInt()) && !isActivated -> {
                    includeLayoutButton.activateButton.isEnabled = true
                    imgTransparent.visibility = View.GONE
                    imgNotEnoughPointLock.visibility = View.GONE
                    // The click listener is only set in this branch, so a disabled button never
                    // triggers activation.
                    includeLayoutButton.activateButton.setOnClickListener {
                        // Activate the offer
                        viewModel.postActivateOffer(offer.couponId)
                    }
                }
                else -> {
                    imgTransparent.visibility = View.VISIBLE
                    imgNotEnoughPointLock.visibility = View.VISIBLE
                    includeLayoutButton.activateButton.isEnabled = false
                    specialOfferProductAdapter.couponCarouselEnabled = true
                }
            }

            // UI Data
            val pointsRequired = offer.pointsRequired.toInt()
            // Only exactly one point uses the singular string; zero and all other counts use the
            // plural.
            if (pointsRequired == 1) {
                txtPoints.text = getString(R.string.special_offer_point, offer.pointsRequired)
            } else {
                txtPoints.text = getString(R.string.special_offer_points, offer.pointsRequired)
            }

            //Analytics
            SpecialOffersAnalyticsHelper.trackOfferDetailsView(
                offer,
                getString(R.string.special_offers_type),
                getString(R.string.special_offers_terms_condition_site_location),
                viewModel.user.userProfile?.refData?.deliveryServiceLocation?.storeNumber.orEmptyString()
            )

            termsConditionsGroup.setOnClickListener {
                // The offer is read again from the navigation arguments when clicked rather than
                // captured from the outer scope.
                val _offer = navArgs.rewardsLoyaltyOfferDataItem

                offerDetailsScrollView.visibility = View.GONE
                termsConditionDetailsScrollview.visibility = View.VISIBLE
                // The use-by and active-by texts are copied from the already formatted views, so
                // the terms screen matches the details screen, including a hidden use-by line's
                // text.
                useByTermsCondition.text = useBy.text
                activeByTermsCondition.text = txtStandardTileActiveDate.text
                termsAndCondition.text = _offer.termsConditions?.formatHtml()
                termsAndConditionRule.text = _offer.rules
            }
        }

        // Fetch qualifying products
        viewModel.loadQualifyingProducts()

        // Setup listener events
        viewModel.activationStateLiveData.observe(viewLifecycleOwner,
            Observer {
                when (it) {
                    is SpecialOfferDetailsViewModel.ActivationState.OnActivationSuccess -> {
                        updateOfferStatusUi("Offer Activated")
                    }
                    is SpecialOfferDetailsViewModel.ActivationState.OnActivationFailure -> {
                        (requireActivity() as MainActivity).apply {
                            val messageToBeShown = getString(R.string.generic_error_message)
                            showWhiteTextSnackbar(messageToBeShown)
                        }
                    }
                    is SpecialOfferDetailsViewModel.ActivationState.Invalid -> {
                        (requireActivity() as MainActivity).apply {
                            // Invalid state shows the message carried with the state, falling back
                            // to the generic error when it is null.
                            val messageToBeShown = it.data ?: getString(R.string.generic_error_message)
                            showWhiteTextSnackbar(messageToBeShown)
                        }
                    }
                    else -> {
                    }
                }
            })

        setUpQualifyingProductList()
    }

    /**
     * Type must be exactly "Offer Activated" or "Offer Complete"; any other string only hides the
     * lock, availability and activate views.
     */
    private fun updateOfferStatusUi(type: String) {
        // Update UI based on coupon state
        binding.includeSpecialOfferDetailsInfo.apply {
            imgTransparent.visibility = View.GONE
            imgNotEnoughPointLock.visibility = View.GONE
            txtStandardTileOfferAvailable.visibility = View.GONE
            includeLayoutButton.layoutActivateOffer.visibility = View.GONE
            imgPointSpecialOffer.visibility = View.GONE
            when (type) {
                "Offer Activated" -> {
                    // Both states replace the active-by date with their own status label.
                    txtStandardTileActiveDate.visibility = View.GONE
                    tvSpecialOfferActivated.visibility = View.VISIBLE
                }
                "Offer Complete" -> {
                    txtStandardTileActiveDate.visibility = View.GONE
                    tvSpecialOfferCompleted.visibility = View.VISIBLE

                    (activity as MainActivity).apply {
                        // The completion snackbar and analytics fire each time this runs with
                        // "Offer Complete", including on every view creation for an already
                        // completed offer.
                        val messageToBeShown = getString(R.string.view_offer_complete_message)
                        showWhiteTextSnackbar(messageToBeShown)
                    }

                    //Analytics
                    val offerDetail = navArgs.rewardsLoyaltyOfferDataItem
                    val couponType = getString(R.string.special_offers_small_type)
                    val transactionId = orderStatusViewModel.transactionId
                    // A missing category is sent to analytics as an empty string.
                    val crossRoadName = offerDetail.category ?: ""
                    val pageType = getString(R.string.special_offers_details_completed)
                    val reportingPageName = getString(R.string.special_offers_screen_name)
                    SpecialOffersAnalyticsHelper.trackOfferCompleted(
                        viewModel.user.userProfile?.refData?.deliveryServiceLocation?.storeNumber.orEmptyString(),
                        couponType,
                        transactionId,
                        crossRoadName,
                        pageType,
                        reportingPageName
                    )
                }
            }
        }
    }

    private fun setUpQualifyingProductList() {

        // Navigation only happens once qualifying products have a value; before that the click is
        // ignored.
        specialOfferProductAdapter.onCouponCarouselItemClick = { position, item ->

            viewModel.qualifyingProducts.value?.run {

                findNavController().navigate(
                    SpecialOfferDetailsFragmentDirections
                        .actionSpecialOfferDetailsFragmentToPlpDetailsNav(
                            productMeta = ProductMeta(
                                sourceScreen = viewModel.sourceScreen,
                                isExclusive = item.isExclusive,
                                listOfDataItem = this,
                            ),
                            productDetailsClickIndex = position,
                            coupon = null
                        )
                )
            }
        }

        specialOfferProductAdapter.onCouponCarouselViewed = {
        }

        specialOfferProductAdapter.onProductItemClick = { position, item ->

            findNavController().navigate(
                SpecialOfferDetailsFragmentDirections
                    .actionSpecialOfferDetailsFragmentToPlpDetailsNav(
                        productMeta = ProductMeta(
                            sourceScreen = viewModel.sourceScreen,
                            isExclusive = item.isExclusive,
                            listOfDataItem = specialOfferProductAdapter.differ.currentList
                        ),
                        productDetailsClickIndex = position,
                        coupon = null
                    )
            )
        }

        specialOfferProductAdapter.onCouponCarouselClick = {
        }

        specialOfferProductAdapter.onCouponItemClick = {

            when (it) {

                is SearchResultsAdapter.OnCouponItemClick.AddToListOnClick -> {
                    viewModel.dispatch(AddToPickList(adapterPosition = it.adapterPosition))
                }

                is SearchResultsAdapter.OnCouponItemClick.RemoveFromListOnClickViaPin -> {
                    viewModel.dispatch(RemoveFromPickList(adapterPosition = it.adapterPosition))
                }

                is SearchResultsAdapter.OnCouponItemClick.RemoveFromListOnClickViaText -> {

                    // Only the remove-clip click deactivates the offer; other item clicks on this
                    // path are ignored.
                    when (it.onCouponListItemClick) {
                        is CouponListItemClick.RemoveClip -> {
                            with(viewModel) {
                                dispatch(DeActivateOffer(it))
                            }
                        }
                        else -> {}
                    }
                }
            }
        }

        specialOfferProductAdapter.onCouponClipButtonClick = {
        }

        specialOfferProductAdapter.onProductIdClick = {
        }

        with(binding) {
            rvQualifyingProducts.visibility = View.VISIBLE
            rvQualifyingProducts.run {
                adapter = specialOfferProductAdapter
                layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            }
        }

        viewModel.qualifyingProducts.observe(
            viewLifecycleOwner,
            Observer { products ->

                when (products) {
                    is NetworkResult.Success -> {
                        // A successful result with null data clears the list by submitting an
                        // empty one.
                        val productList = products.data ?: emptyList()
                        specialOfferProductAdapter.submitList(productList)
                    }

                    is NetworkResult.Loading -> {
                    }

                    is NetworkResult.Error -> {
                        // The searching state is hidden only on error here; on success it is left
                        // as is.
                        hideSearchingState()
                    }
                }
            })

        viewModel.messageEvent.observe(viewLifecycleOwner,
            Observer {
                (requireActivity() as MainActivity).apply {
                    showWhiteTextSnackbar(it)
                }
            })

        viewModel.couponStateLiveData.observe(viewLifecycleOwner,
            Observer {
            })

        viewModel.shoppingInfoLiveData.observe(viewLifecycleOwner,
            Observer {
                (requireActivity() as MainActivity).toggleAddToSingleCheckoutState(it)
            })

        viewModel.addItemStateLiveData.observe(viewLifecycleOwner,
            Observer { addItemState ->

                when (addItemState) {

                    is AddItemState.OnItemAddNotNeeded -> {
                        // Both add outcomes refresh just the affected row so its add state is
                        // redrawn.
                        specialOfferProductAdapter.notifyItemChanged(addItemState.position)
                    }
                    is AddItemState.OnItemAdded -> {
                        specialOfferProductAdapter.notifyItemChanged(addItemState.position)
                    }

                    else -> {
                    }
                }
            })
    }

    /**
     * A null or empty adjusted list adds straight to the cart; the dialog is shown only when a
     * list exists and a new order can be started.
     */
    private fun addToOrder(
        adjustedQualifyingProductList: List<ProductListViewModel.DataItem>?,
        productId: String,
        reportingPageName: String,
        pageType: String,
        associatedVideoCount: Int,
        position: Int,
        clipCount: Int,
    ) {
        when {
            adjustedQualifyingProductList.isNullOrEmpty() -> {
                viewModel.addToCartWithZip(
                    productId,
                    reportingPageName,
                    pageType,
                    associatedVideoCount,
                    position,
                    clipCount
                )
            }
            orderStatusViewModel.canStartNewOrder() -> {
                AddToOrderDialogFragment.show(
                    adjustedQualifyingProductList,
                    productId,
                    reportingPageName,
                    pageType,
                    associatedVideoCount,
                    position,
                    clipCount,
                    specialOfferProductAdapter.differ.currentList[position] as ProductListViewModel.DataItem.ProductItem,
                    parentFragmentManager,
                    getAddToOrderListeners()
                )
            }
            else -> {
                viewModel.addToCartWithZip(
                    productId,
                    reportingPageName,
                    pageType,
                    associatedVideoCount,
                    position,
                    clipCount
                )
            }
        }
    }

    // Callbacks through which AddToOrderDialogFragment reports back to this screen
    private fun getAddToOrderListeners(): AddToOrderDialogFragment.Callback {
        // Both cancel paths post OnItemMessageShown tagged with this fragment's class name so the
        // message is marked shown for this screen.
        return object : AddToOrderDialogFragment.Callback {
            override fun onNeedShoppingOption() {
                (requireActivity() as MainActivity).setupOrderOptionListener(callback = object :
                    MainActivity.Callback {

                    override fun onCancelShoppingOption() {
                        // postValue is used because these callbacks may arrive off the main
                        // thread; the values are delivered later on the main thread.
                        viewModel.couponStateLiveData.postValue(
                            CouponState.OnItemMessageShown(
                                SpecialOfferDetailsFragment::class.java.simpleName
                            )
                        )

                        viewModel.addItemStateLiveData.postValue(
                            AddItemState.OnItemMessageShown(
                                SpecialOfferDetailsFragment::class.java.simpleName
                            )
                        )
                    }

                    override fun onCancelWarningForEntitledItem(adapterPosition: Int) {
                        viewModel.couponStateLiveData.postValue(
                            CouponState.OnItemMessageShown(
                                SpecialOfferDetailsFragment::class.java.simpleName
                            )
                        )

                        viewModel.addItemStateLiveData.postValue(
                            AddItemState.OnItemAlreadyEntitled(
                                adapterPosition = adapterPosition,
                                addKey = generateKey()
                            )
                        )
                    }
                })

                // Navigation to checkout starts after the shopping option listener is registered,
                // so the listener is in place before the checkout flow can call back.
                viewModel.navigateTo(SingleCheckoutProceedAction())
            }

            override fun onCancelWarningForEntitledItem(adapterPosition: Int) {

                viewModel.couponStateLiveData.postValue(
                    CouponState.OnItemMessageShown(
                        SpecialOfferDetailsFragment::class.java.simpleName
                    )
                )

                viewModel.addItemStateLiveData.postValue(
                    AddItemState.OnItemAlreadyEntitled(
                        adapterPosition = adapterPosition,
                        addKey = generateKey()
                    )
                )
            }
        }
    }

    private fun hideSearchingState() {
        binding.includeQualifyingProducts.layoutQualifyingProductsSearchingState.visibility = View.GONE
    }
}
