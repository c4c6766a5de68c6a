/*
 * Shows one loyalty special offer passed in through navigation arguments: its image, dates, points
 * cost, description, terms, activation button and a list of qualifying products. onAttach injects
 * the view-model factory and product adapter through the rewards component. onViewCreated gives
 * SpecialOfferDetailsViewModel the coupon id and available points, chooses a display state from
 * the offer's optedIn, limitsReached and redeemValue, and then asks for qualifying products.
 * Observers tied to the view lifecycle redraw the status after activation, fill the adapter, show
 * snackbar messages and refresh single rows after shopping list changes. updateOfferStatusUi draws
 * the activated and complete states, both at load time and after a successful activation.
 */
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
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.getCustomString
import com.welvozo.squishedpea.utils.extension.toFormattedText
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
    /**
     * The view-model delegates below read this factory lazily on first access, so it must be
     * injected in onAttach before any of them is touched.
     */
    @Inject
    lateinit var viewModelFactory:
            DaggerViewModelFactory

    /**
     * onViewCreated sets this adapter's couponCarouselEnabled flag in the locked branches, and
     * setUpQualifyingProductList wires its callbacks and attaches it.
     */
    @Inject
    lateinit var specialOfferProductAdapter: SpecialOfferProductAdapter

    /**
     * Injection runs after super.onAttach and before onViewCreated reads any view model; the cast
     * assumes the host application is MainApplication.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.rewardsComponent().create()
            .inject(this)
    }

    /**
     * Scoped to this fragment, so it is created through the injected factory and kept across view
     * recreation within the fragment's lifetime.
     */
    internal val viewModel: SpecialOfferDetailsViewModel by viewModels { viewModelFactory }

    val navArgs: SpecialOfferDetailsFragmentArgs by navArgs()

    /**
     * Scoped to the hosting activity, so every fragment of that activity that asks for it gets the
     * same instance.
     */
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels { viewModelFactory }

    /**
     * Fragment-scoped; its basketId supplies the transaction id for the offer-complete analytics
     * event.
     */
    private val orderStatusViewModel: OrderStatusViewModel by viewModels {
        viewModelFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup ActionBar
        val toolBar = binding.includeToolbarSpecialOfferDetails
        // The host must be MainActivity; its appBarConfiguration decides which destinations count
        // as top level for the toolbar's up button.
        val activity = (activity as MainActivity)
        val appBarConfiguration = activity.appBarConfiguration
        toolBar.toolbar.setupWithNavController(findNavController(), appBarConfiguration)
        toolBar.toolbar.title = getCustomString(R.string.special_offer_details, toolBar.toolbar)
        // Replaces the listener that setupWithNavController installed, so the navigation icon
        // always just navigates up.
        toolBar.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Both values are set before the status branch below compares availablePoints with the
        // offer cost and before loadQualifyingProducts runs.
        viewModel.couponId = navArgs.rewardsLoyaltyOfferDataItem.id
        viewModel.availablePoints =
            navArgs.availablePoints
        SpecialOffersAnalyticsHelper.trackScreen(getString(R.string.special_offers_screen_name))

        // Show offer details
        binding.includeCouponDetailsInfo.apply {
            val offer = navArgs.rewardsLoyaltyOfferDataItem

            // Glide ties the load to the activity lifecycle and shows the product placeholder
            // until the offer image arrives.
            Glide.with(requireActivity())
                .load(offer.imageUrl).placeholder(R.drawable.ic_product_placeholder).into(imgStandardTileSpecialOfferProduct)

            txtStandardTileItemName.text = offer.title
            // A null startDate makes run return null, and that null is passed on as the format
            // argument.
            txtStandardTileActiveDate.text =
                getString(
                    R.string.offers_active_by,
                    offer.startDate?.run {
                        DateTimeFormatter.formatSpecialOfferDate(this)
                    }
                )

            // A null limitsReached or optedIn counts as false, so only an offer that has been
            // opted into and has reached its limits counts as completed.
            val isCompleted = ((offer.limitsReached == true) && (offer.optedIn == true))
            // INVISIBLE keeps the row's space in the layout; the use-by text is only written in
            // the else branch, so a completed offer never gets its end date formatted.
            txtStandardTileUseDate.visibility = if (isCompleted) {
                View.INVISIBLE
            } else {
                txtStandardTileUseDate.text = getString(
                    R.string.offers_use_by,
                    offer.endDate?.run {
                        DateTimeFormatter.formatSpecialOfferDate(
                            this
                        )
                    }
                )
                View.VISIBLE
            }
            offerDescriptionTxt.text = offer.description
            val isActivated = (offer.optedIn == true)
            val couponPoints = offer.redeemValue

            // Branch order matters: opted-in offers are decided first whatever their cost. For an
            // offer not opted into, a cost of 0 is locked; 150 available points against a cost of
            // 100 enables activation; 50 against 100 falls to the locked else branch.
            when {
                (isActivated && (offer.limitsReached == true)) -> {
                    updateOfferStatusUi("Offer Complete")
                }
                (isActivated && (offer.limitsReached != true)) -> {
                    updateOfferStatusUi("Offer Activated")
                }

                couponPoints.toInt() == 0 -> {
                    imgTransparent.visibility = View.VISIBLE
                    imgNotEnoughPointLock.visibility = View.VISIBLE
                    includeLayoutButton.btnSpecialOfferActivate.isEnabled = false
                    specialOfferProductAdapter.couponCarouselEnabled = true
                }
                (viewModel.availablePoints >= couponPoints.toInt()) && !isActivated -> {
                    includeLayoutButton.btnSpecialOfferActivate.isEnabled = true
                    imgTransparent.visibility = View.GONE
                    imgNotEnoughPointLock.visibility = View.GONE
                    includeLayoutButton.btnSpecialOfferActivate.setOnClickListener {
                        // Activate the offer
                        viewModel.activatedSpecialOffers(offer.id)
                    }
                }
                else -> {
                    imgTransparent.visibility = View.VISIBLE
                    imgNotEnoughPointLock.visibility = View.VISIBLE
                    includeLayoutButton.btnSpecialOfferActivate.isEnabled = false
                    specialOfferProductAdapter.couponCarouselEnabled = true
                }
            }

            // UI Data
            val pointsRequired = offer.redeemValue.toInt()
            // Chooses the singular string only for exactly 1 point, so a cost of 0 or 5 uses the
            // plural form.
            if (pointsRequired == 1) {
                txtSpecialOfferPoints.text = getString(R.string.special_offer_point, offer.redeemValue)
            } else {
                txtSpecialOfferPoints.text = getString(R.string.special_offer_points, offer.redeemValue)
            }

            //Analytics
            SpecialOffersAnalyticsHelper.trackScreenLoadEvent(
                offer,
                getString(R.string.special_offers_type),
                getString(R.string.special_offers_terms_condition_site_location),
                viewModel.user.userProfile?.refData?.deliveryServiceLocation?.storeNumber.orEmptyString()
            )

            // Swaps the offer details view for the terms view and copies the date texts already
            // built above, so both views show the same strings.
            groupCouponDetailTermCond.setOnClickListener {
                val _offer = navArgs.rewardsLoyaltyOfferDataItem

                offerDetailsScrollView.visibility = View.GONE
                termsConditionDetailsScrollview.visibility = View.VISIBLE
                useByTermsCondition.text = txtStandardTileUseDate.text
                activeByTermsCondition.text = txtStandardTileActiveDate.text
                termsAndCondition.text = _offer.legalText?.toFormattedText()
            }
        }

        // Fetch qualifying products
        viewModel.loadQualifyingProducts()

        // Setup listener events
        viewModel.activationStateLiveData.observe(viewLifecycleOwner,
            Observer {
                // Success redraws through updateOfferStatusUi, which hides the activate button;
                // Failure shows a generic error snackbar; any other state is ignored.
                when (it) {
                    is SpecialOfferDetailsViewModel.ResponseSpecialOffersActivation.Success -> {
                        updateOfferStatusUi("Offer Activated")
                    }
                    is SpecialOfferDetailsViewModel.ResponseSpecialOffersActivation.Failure -> {
                        (requireActivity() as MainActivity).apply {
                            val messageToBeShown = getString(R.string.generic_error_message)
                            showWhiteTextSnackbar(messageToBeShown)
                        }
                    }
                    else -> {
                    }
                }
            })

        // Wires adapter callbacks and observers after loadQualifyingProducts was called; LiveData
        // still delivers a result that arrived earlier once this observer starts.
        setUpQualifyingProductList()
    }

    /**
     * Hides the lock overlay, availability text, activate button and points icon for any value;
     * the type string must match one of the two literals exactly to show a status label.
     */
    private fun updateOfferStatusUi(type: String) {
        // Update UI based on coupon state
        binding.includeCouponDetailsInfo.apply {
            imgTransparent.visibility = View.GONE
            imgNotEnoughPointLock.visibility = View.GONE
            txtStandardTileOfferAvailable.visibility = View.GONE
            includeLayoutButton.layoutActivateOffer.visibility = View.GONE
            imgPointSpecialOffer.visibility = View.GONE
            when (type) {
                "Offer Activated" -> {
                    txtStandardTileActiveDate.visibility = View.GONE
                    tvSpecialOfferActivated.visibility = View.VISIBLE
                }
                "Offer Complete" -> {
                    txtStandardTileActiveDate.visibility = View.GONE
                    tvSpecialOfferCompleted.visibility = View.VISIBLE

                    (activity as MainActivity).apply {
                        val messageToBeShown = getString(R.string.view_offer_complete_message)
                        showWhiteTextSnackbar(messageToBeShown)
                    }

                    //Analytics
                    val offerDetail = navArgs.rewardsLoyaltyOfferDataItem
                    val couponType = getString(R.string.special_offers_small_type)
                    // A null basketId is sent as an empty transaction id, and a null rewardType as
                    // an empty string on the next line.
                    val transactionId = orderStatusViewModel.basketId.value.orEmpty()
                    val crossRoadName = offerDetail.rewardType ?: ""
                    val pageType = getString(R.string.special_offers_details_completed)
                    val reportingPageName = getString(R.string.special_offers_screen_name)
                    SpecialOffersAnalyticsHelper.sendOfferCompleteOrFulfill(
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

    /**
     * Callbacks are set before the adapter is attached, so rows bound after attachment already
     * have their handlers.
     */
    private fun setUpQualifyingProductList() {

        // The listener sends a row not yet in the shopping list here, so the tap adds it.
        specialOfferProductAdapter.onCouponCarouselItemClick = { item, position ->
            viewModel.addItemToShoppingList(position, item.product.prodId)
        }

        // Passes the row position and product id to removeItemFromShoppingList; the resulting
        // state comes back through addItemStateLiveData.
        specialOfferProductAdapter.onCouponCarouselViewed = { item, position ->
            viewModel.removeItemFromShoppingList(position, item.product.prodId)
        }

        // Opens product details through a deep-link URI built from the product id; the second
        // callback argument is ignored.
        specialOfferProductAdapter.onProductItemClick = { productId, _ ->

            findNavController().navigate(DeeplinkConstant.getProductDetailUri(productId))
        }

        with(binding) {
            // The list is made visible before any products arrive, so it starts out empty until
            // the first Success.
            rvSpecialOfferDetailQualifyProducts.visibility = View.VISIBLE
            rvSpecialOfferDetailQualifyProducts.run {
                adapter = specialOfferProductAdapter
                layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            }
        }

        viewModel.qualifyingProducts.observe(
            viewLifecycleOwner,
            Observer { products ->

                when (products) {
                    is SpecialOfferDetailsViewModel.ProductResultState.Success -> {
                        // A Success carrying null products submits an empty list and clears any
                        // rows shown; Loading changes nothing and Errors only hides the searching
                        // state.
                        val productList = products.products ?: emptyList()
                        specialOfferProductAdapter.submitList(productList)
                    }

                    is SpecialOfferDetailsViewModel.ProductResultState.Loading -> {
                    }

                    is SpecialOfferDetailsViewModel.ProductResultState.Errors -> {
                        hideSearchingState()
                    }
                }
            })

        // Each message emitted by the view model is shown unchanged as a white-text snackbar on
        // the host activity.
        viewModel.messageEvent.observe(viewLifecycleOwner,
            Observer {
                (requireActivity() as MainActivity).apply {
                    showWhiteTextSnackbar(it)
                }
            })

        viewModel.couponState.observe(viewLifecycleOwner,
            Observer {
            })

        // Only Success acts, redrawing just the row at the position carried in the state instead
        // of rebinding the whole list.
        viewModel.addItemStateLiveData.observe(viewLifecycleOwner,
            Observer { addItemState ->

                when (addItemState) {

                    is AddShoppingListItemState.Success -> {
                        // Refreshes just the affected row so its list state is redrawn.
                        specialOfferProductAdapter.notifyItemChanged(addItemState.pos)
                    }

                    else -> {
                    }
                }
            })
    }

    /**
     * Hides the included searching-state layout; it is only called when loading qualifying
     * products fails.
     */
    private fun hideSearchingState() {
        binding.includeQualifyingProductsSearchingState.root.visibility = View.GONE
    }
}
