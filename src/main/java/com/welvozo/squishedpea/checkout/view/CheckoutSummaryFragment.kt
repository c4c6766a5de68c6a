/*
 * A checkout summary screen that ties the toolbar, the totals list, entry points for payment,
 * promo, gift card and EBT, the driver tip, the delivery instructions and a sticky place-order
 * button to one CheckoutViewModel. That view model is scoped to the checkout navigation graph, so
 * other destinations in that graph that request the same scope share its state. onViewCreated
 * wires every click handler, registers LiveData observers under viewLifecycleOwner, seeds
 * delivery-instruction state, applies a payment method from the arguments once, and requests the
 * initial data. onResume asks again for most of that data. Static companion helpers take the
 * fragment as a parameter to show alerts and the age or unattended-delivery bottom sheet, and to
 * send an ecommerce analytics event.
 */
package com.welvozo.squishedpea.checkout.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.paris.extensions.style
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.cart.CartDataHelper
import com.welvozo.squishedpea.cart.view.adapter.CartTotalsRecyclerAdapter
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel
import com.welvozo.squishedpea.checkout.CheckoutAnalyticsHelper
import com.welvozo.squishedpea.checkout.Ecommerce
import com.welvozo.squishedpea.checkout.data.model.DriverTipTextWatcher
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel
import com.welvozo.squishedpea.common.cms.data.model.CMSResourceBundleData
import com.welvozo.squishedpea.customviews.CartFeeBottomSheetFragment
import com.welvozo.squishedpea.databinding.FragmentCheckoutSummaryBinding
import com.welvozo.squishedpea.methodselector.OrtecZipUtility
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.MemStore
import com.welvozo.squishedpea.utils.makeLinks
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.formatToTwoDecimals
import com.welvozo.squishedpea.utils.extension.getFormattedString
import com.welvozo.squishedpea.utils.extension.getResourceString
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.extension.observeBackStackResult
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.NavGraphDirections
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.type.SummaryItemType
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * The view binding comes from BaseFragment through FragmentCheckoutSummaryBinding::inflate, so
 * binding is only usable between view creation and view destruction, and every observer below is
 * tied to that window by viewLifecycleOwner.
 */
@ExperimentalCoroutinesApi
class CheckoutSummaryFragment : BaseFragment<FragmentCheckoutSummaryBinding>(FragmentCheckoutSummaryBinding::inflate) {

    /**
     * onAttach sets this field, and the lazy view model delegates below read it on their first
     * access, so no view model may be touched before onAttach has run its inject call.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Lives as long as the back stack entry of nav_graph_checkout, not just this fragment, so
     * values such as deliveryInstructions and selectedPaymentMethod remain in place when the user
     * returns from a child screen.
     */
    val checkoutViewModel: CheckoutViewModel by navGraphViewModels(R.id.nav_graph_checkout) { viewModelFactory }

    /**
     * Supplies from, date, serviceType, isMultiOrderUpdate, paymentMethod and promoCode, which
     * onViewCreated and the click handlers read.
     */
    val navArgs: CheckoutSummaryFragmentArgs by navArgs()

    /**
     * Scoped to this fragment instance, unlike checkoutViewModel, so it is recreated along with
     * the fragment.
     */
    val cartViewModel: CartViewModel by viewModels { viewModelFactory }

    val orderStatusViewModel: OrderStatusViewModel by viewModels { viewModelFactory }

    /**
     * Created in onViewCreated. setPromoMessage and the cart summary observer both call updateData
     * on it, so neither may run before that assignment.
     */
    lateinit var totalsRecyclerAdapter: CartTotalsRecyclerAdapter

    @Inject
    lateinit var memStore: MemStore

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var ortecZipUtility: OrtecZipUtility

    /**
     * Set from the bottom sheet view in onViewCreated, then read by showCheckoutBottomSheet and
     * hideCheckoutBottomSheet to expand and collapse the sheet.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * Sent as the fragment screen name in the bottom sheet analytics event. This class never
     * assigns it, so it stays empty unless set from outside.
     */
    var screenName: String = ""

    /**
     * Lives on the fragment instance, so it survives view destruction when the fragment sits on
     * the back stack. Returning there recreates the view with a null savedInstanceState, and this
     * flag is what stops the argument payment method from being applied a second time.
     */
    private var isArgPaymentMethodApplied = false

    /**
     * Opens the payment methods list. It passes the capsId of the selected method, or 0 when no
     * method is selected, together with the screen title.
     */
    val onPaymentMethodClickListener = View.OnClickListener {
        findNavController().navigate(
            CheckoutSummaryFragmentDirections.actionCheckoutSummaryFragmentToPaymentMethodsFragment(checkoutViewModel.selectedPaymentMethod?.capsId ?: 0, getString(R.string.payment_methods_title))
        )
    }

    companion object {
        const val defaultSelection: Int = 0


        /**
         * Static helper that takes the fragment explicitly. requireContext throws if the fragment
         * is not attached. The place-order Error state is routed here with its error message.
         */
        @JvmStatic
        fun showPromoCodeError(customData: CheckoutSummaryFragment, message: String) {
            // A single negative OK button that only dismisses the dialog.
            AlertDialog.Builder(customData.requireContext())
                .setTitle(R.string.promo_code_error_title)
                .setMessage(message)
                .setNegativeButton(R.string.ok) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }.show()
        }

        /**
         * Shows one of two variants in the same sheet views: the age certification text when
         * isShowAgeError is true, otherwise the unattended delivery terms with a tappable link.
         * Both variants then record the same analytics event.
         */
        @JvmStatic
        fun showCheckoutBottomSheet(
            customData: CheckoutSummaryFragment,
            isShowAgeError: Boolean
        ) = with(customData.binding.includeCheckoutBottomSheet) {
            // The dimmed background on the container acts as a scrim behind the expanded sheet.
            // hideCheckoutBottomSheet clears it again and hides the container.
            checkoutBottomSheetContainer.visibility = View.VISIBLE
            checkoutBottomSheetContainer.background =
                ContextCompat.getDrawable(root.context, R.color.shadowSurfaceBlack)
            customData.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // The scrim, the close icon and the main button all do the same thing here: they hide
            // the sheet. Nothing in this method records that the user accepted or confirmed.
            checkoutBottomSheetContainer.setOnClickListener {
                customData.hideCheckoutBottomSheet(customData.bottomSheetBehavior, checkoutBottomSheetContainer)
            }
            imgBottomSheetClose.setOnClickListener {
                customData.hideCheckoutBottomSheet(customData.bottomSheetBehavior, checkoutBottomSheetContainer)
            }
            if (isShowAgeError) {
                txtBottomSheetTitle.text = customData.getString(R.string.certify_your_age_to_place_order)
                txtBottomSheetMessage.text = customData.getString(R.string.certify_your_age_message)
                btnBottomSheetButtonClick.text = customData.getString(R.string.yes_i_am_over)
            } else {
                // The cut-off time comes from the second value of the add-item state; if that
                // state holds no pair it is null and gets formatted into the message as such.
                val cutOffTime = (customData.checkoutViewModel.timeSlotStateLiveData.value as? Pair<*, *>)?.second
                val message =
                    customData.getString(R.string.unattended_delivery_desc, cutOffTime)

                val signableMessage = SpannableString.valueOf(message)
                val greenText = customData.getString(R.string.unattended_delivery_term)
                // The term string must appear inside the formatted message, because indexOf gives
                // -1 when it is missing and setSpan rejects a negative start. For example, with
                // the term at index 20 and 5 characters long, the span covers 20 up to 25.
                val spannableStart = signableMessage.indexOf(greenText)
                val spannableEnd = spannableStart + greenText.length
                val clickSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        customData.findNavController().navigate(
                            NavGraphDirections.actionMainActivityToGlobalWebViewFragment(
                                linkOrPath = customData.getString(R.string.delivery_terms_condition_link)
                            )
                        )
                    }

                    // Calling super keeps the default link underline. Only the color is replaced,
                    // with cta_primary.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(txtBottomSheetMessage.context, R.color.cta_primary)
                    }
                }
                signableMessage.setSpan(
                    clickSpan, spannableStart, spannableEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan,
                // so the terms link would not navigate.
                txtBottomSheetMessage.movementMethod = LinkMovementMethod.getInstance()
                txtBottomSheetMessage.text = signableMessage

                txtBottomSheetTitle.text = customData.getString(R.string.unattended_delivery)
                btnBottomSheetButtonClick.text = customData.getString(R.string.yes_accept)
            }

            btnBottomSheetButtonClick.setOnClickListener {
                customData.hideCheckoutBottomSheet(customData.bottomSheetBehavior, checkoutBottomSheetContainer)
            }
            // Read after the branch above has set the title, so the event carries whichever title
            // was just shown.
            val title = txtBottomSheetTitle.text.nullSafeString()
            val modal = customData.getString(R.string.modal)
            val viewModelScreenName = customData.checkoutViewModel.screenName
            val fragmentScreenName = customData.screenName
            val linkName = customData.getString(R.string.in_app_review_action)
            // A null profile value turns into an empty service type. A non-null value of any type
            // other than ServiceMethod makes this cast throw.
            val serviceMethod = (customData.checkoutViewModel.userProfileLiveData.value
                    as CartDataHelper.CartData.ServiceMethod?)?.serviceType.nullSafeString()
            val serviceNote = customData.checkoutViewModel.serviceNote
            // In the age case the alcohol confirmation label is appended after a space, so a title
            // "Certify" becomes "Certify " followed by that label. The unattended case uses the
            // title alone.
            val siteLocation = if (isShowAgeError) title + " " + customData.getString(
                R.string.site_location_alcohol_confirmation) else title
            // The Ecommerce fields are passed by position, so this argument order must match the
            // constructor's parameter order.
            CheckoutAnalyticsHelper.trackEcommerce(
                Ecommerce(
                    modal,
                    viewModelScreenName,
                    fragmentScreenName,
                    linkName,
                    serviceMethod,
                    siteLocation,
                    serviceNote
                )
            )
        }

        /**
         * Generic alert. AlertDialog closes itself after a button click, so the empty lambda on
         * the button still dismisses it.
         */
        @JvmStatic
        fun showErrorDialog(
            customData: CheckoutSummaryFragment,
            title: String,
            message: String,
            buttonText: String
        ) {
            AlertDialog.Builder(customData.requireContext())
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(buttonText) { _, _ -> }
                .setPositiveButton(null) { _, _ -> }
                .show()
        }
    }

    /**
     * Clears the scrim first and collapses the sheet only if it is expanded, which leaves other
     * states untouched. It then hides the container, always the one in this fragment's binding,
     * whatever layout was passed in.
     */
    fun hideCheckoutBottomSheet(behavior: BottomSheetBehavior<*>, layout: CoordinatorLayout) {
        layout.background = null
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.includeCheckoutBottomSheet.checkoutBottomSheetContainer.visibility = View.GONE
    }

    /**
     * Injection runs after super.onAttach, when activity is available. The cast requires the
     * application to be MainApplication.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.checkoutComponent().create()
            .inject(this)
    }

    /**
     * Inside apply, setHasOptionsMenu resolves to the fragment rather than to the view, so the
     * returned view is unchanged and the fragment contributes no options menu.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            setHasOptionsMenu(false)
        }
    }

    /**
     * Runs after onViewCreated, so on first display these requests repeat the ones made at the end
     * of onViewCreated. getPaymentInfo is the exception and is requested only there.
     */
    override fun onResume() {
        super.onResume()
        checkoutViewModel.getPromoCodeForCurrentOrder()
        checkoutViewModel.getUserProfile()
        checkoutViewModel.getCartSummary()
        checkoutViewModel.getItems()
        checkoutViewModel.getAppliedGiftCards()

        // Recorded on every resume, including returns from child screens such as payment methods
        // or promo code.
        CheckoutAnalyticsHelper.trackScreenView(getString(R.string.checkout))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            // Assumes the host is MainActivity. Any other host makes this cast throw.
            val appBarConfig = (activity as MainActivity).appBarConfiguration
            includeToolbar.toolbar.setupWithNavController(findNavController(), appBarConfig)
            includeToolbar.toolbar.title = getString(R.string.checkout_title)
            // Set after setupWithNavController, so it replaces the listener that call installed,
            // and the up arrow acts as the system back.
            includeToolbar.toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }

            // Checkout steps
            includeCheckoutSteps.step2.style(R.style.CheckoutStepCurrent)
            includeCheckoutSteps.step3.style(R.style.CheckoutStepCurrent)


            // Checkout Totals View
            includeTotals.apply {
                // The totals start expanded, with the estimated total label, the breakdown visible
                // and the caret hidden. The tap handlers further down toggle only the breakdown.
                cartTotal.text =
                    getString(R.string.checkout_estimated_total)
                caretIcon.visibility = View.GONE
                totalBreakdownLayout.visibility = View.VISIBLE
                estimatedTotalLayout.visibility = View.VISIBLE
            }
            // The checkout steps row shows only when this screen was opened from the
            // review-payment site location. The same check decides what the place-order button
            // does.
            includeCheckoutSteps.root.visibility = if (navArgs.from == getString(R.string.site_location_review_payment)) View.VISIBLE else View.GONE

            // BottomSheetBehavior.from throws unless the sheet view is a direct child of a
            // CoordinatorLayout that carries a bottom sheet behavior.
            bottomSheetBehavior = BottomSheetBehavior.from(includeCheckoutBottomSheet.bottomSheetCheckout)
            // disable the dragging of bottom sheet
            bottomSheetBehavior.isDraggable = false

            // Sticky Terms and Policy
            val agreementTermsButtonView = cartCheckoutStickyButton
            // The description includes the app name. makeLinks receives the highlight color and
            // the terms text paired with a handler that opens the agreement page in the web view.
            agreementTermsButtonView.binding?.placeOrderBinding?.tvCheckoutTermCondition?.apply {
                text = getFormattedString(
                    R.string.checkout_place_order_description,
                    getResourceString(R.string.app_name, this)
                )
                makeLinks(
                    ContextCompat.getColor(context, R.color.cta_primary),
                    getResourceString(R.string.checkout_term_and_condition, this) to View.OnClickListener {
                        agreementTermsButtonView.findNavController().navigate(
                            NavGraphDirections.actionMainActivityToGlobalWebViewFragment(
                                linkOrPath = agreementTermsButtonView.context.getString(R.string.agreement_terms_endpoints)
                            )
                        )
                    }
                )
            }
            // Order items
            checkOutOrderItemsClick()
            // Cart
            tvEditCart.setOnClickListener {
                // Editing the cart goes through the same deep link as tapping the order items,
                // with both flags false.
                navigateToDeeplink(false, false)
            }
            // Gift cards
            includeCheckoutMethodGiftCard.container.setOnClickListener {
                // The applied gift cards value, converted with nullSafeString, is passed as the
                // cartSubtotal argument.
                findNavController().navigate(
                    CheckoutSummaryFragmentDirections.actionCheckoutSummaryFragmentToGiftCardFragment(cartSubtotal = checkoutViewModel.appliedGiftCardsLiveData.value.nullSafeString()))
            }
            // Payment method
            includeCheckoutMethodPayment.container.setOnClickListener(onPaymentMethodClickListener)
            // Promotions
            includeCheckoutMethodPromo.container.setOnClickListener {
                // Passes the view model's current deliveryInstructions string as the promo screen
                // argument.
                findNavController().navigate(
                    CheckoutSummaryFragmentDirections.actionCheckoutSummaryFragmentToPromoCodeFragment(checkoutViewModel.deliveryInstructions))
            }

            // EBT
            binding.includeCheckoutMethodSnap.container.setOnClickListener {
                // A successful result comes back under ADD_EBT_CARD_KEY, which is observed at the
                // end of onViewCreated.
                findNavController().navigate(
                    CheckoutSummaryFragmentDirections.actionCheckoutSummaryFragmentToAddEbtCard())
            }

            // Totals breakdown
            includeTotals.cartTotal.setOnClickListener {
                // Each of these three tap targets flips the same breakdown layout, so two taps on
                // any of them return it to its earlier state.
                includeTotals.totalBreakdownLayout.visibility =
                    if (includeTotals.totalBreakdownLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            includeTotals.caretIcon.setOnClickListener {
                includeTotals.totalBreakdownLayout.visibility =
                    if (includeTotals.totalBreakdownLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            includeTotals.orderTotal.setOnClickListener {
                includeTotals.totalBreakdownLayout.visibility =
                    if (includeTotals.totalBreakdownLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            // View savings: the savings sheet, with the date and service type of this screen's
            // navigation arguments.
            includeTotals.viewSavingsButton.setOnClickListener {
                // Besides navigating, this records a link-click event for the savings button on
                // the checkout screen.
                findNavController().navigate(
                    CheckoutSummaryFragmentDirections.actionCheckoutSummaryFragmentToSavingsDialogFragment(navArgs.date, navArgs.serviceType))
                CheckoutAnalyticsHelper.trackLinkClick(getString(R.string.view_savings), getString(R.string.checkout))
            }

            // Place Order
            if (navArgs.isMultiOrderUpdate) cartCheckoutStickyButton.setPlaceOrderButtonText(
                getString(R.string.update_order)
            )
            // When the screen was opened from the review-payment location, the button goes on to
            // the time slot selector. Otherwise it places the order with the pickup flag and
            // service type held in the view model.
            cartCheckoutStickyButton.setOnViewClickListener { onSecondAction = {
                if (navArgs.from == getString(R.string.site_location_review_payment)) {
                    findNavController().navigate(CheckoutSummaryFragmentDirections.actionCheckoutSummaryFragmentToTimeSlotSelector())
                } else {
                    checkoutViewModel.placeOrder(false, checkoutViewModel.isPickupOrder, checkoutViewModel.serviceType, null)
                }
            } }

            // Totals
            includeTotals.totalsList.apply {
                // Nested scrolling is off so the list moves with its scrolling parent. The adapter
                // starts empty and is filled by the cart summary observer and by setPromoMessage.
                layoutManager = LinearLayoutManager(requireContext())
                isNestedScrollingEnabled = false
                totalsRecyclerAdapter =
                    CartTotalsRecyclerAdapter(
                        ArrayList()
                    )
                adapter = totalsRecyclerAdapter
            }


            // Only TAX items respond to a tap. They open a fee tooltip sheet titled with the item
            // description. Every other item type, and a null item, is ignored.
            totalsRecyclerAdapter.onItemClick = { amountItem, _ ->
                // Tax amount item
                if (amountItem?.summaryItemType == SummaryItemType.TAX) {
                    // Shown through the activity's fragment manager under the tag
                    // tooltip-fragment, not through this fragment's child manager.
                    requireActivity().supportFragmentManager.let { fragmentManager ->
                        CartFeeBottomSheetFragment(amountItem.description.nullSafeString(), getString(R.string.tax_tool_tip_description))
                            .show(fragmentManager.beginTransaction(), "tooltip-fragment")
                    }
                }
            }


            // Observers - ViewModel reaction
            checkoutViewModel.orderPlacementStateLiveData.observe(
                viewLifecycleOwner,
                { checkoutCartPreview.setCartItems(it?.filterNotNull()) }
            )
            // The pickup details state enables the place order button; delivery instructions, where
            // an unattended delivery needs them, are checked by updatePlaceOrderButtonState.
            checkoutViewModel.isEnabledLiveData.observe(
                viewLifecycleOwner,
                { cartCheckoutStickyButton.binding?.placeOrderBinding?.btnPlaceOrder?.isEnabled = it }
            )

            // Overall loading state
            checkoutViewModel.isLoadingLiveData.observe(
                viewLifecycleOwner,
                { progressBar.isVisible = it }
            )

            // Null profile values are skipped. Each non-null value is bound into the address view
            // together with the zip utility.
            checkoutViewModel.userProfileLiveData.observe(
                viewLifecycleOwner,
                { it?.let { method -> checkOutAddress.bindServiceMethod(method, ortecZipUtility) } }
            )

            // Only ServiceMethod values reach the time slot view. Any other value, including null,
            // is ignored.
            checkoutViewModel.timeSlotStateLiveData.observe(
                viewLifecycleOwner,
                { (it as? CartDataHelper.CartData.ServiceMethod)?.let(checkOutTimeslot::setTimeSlot) }
            )

            // The progress bar and the button's enabled state are also written by
            // isLoadingLiveData and isEnabledLiveData, so whichever observer fires last decides
            // what is shown.
            checkoutViewModel.shoppingListStateLiveData.observe(
                viewLifecycleOwner,
                { state ->
                    progressBar.isVisible = state is CheckoutViewModel.PlaceOrderState.Placing
                    // Disabled only while the state is Placing. Any other state re-enables the
                    // button, whatever the delivery-instruction check decided before.
                    cartCheckoutStickyButton.binding?.placeOrderBinding?.btnPlaceOrder?.isEnabled = state !is CheckoutViewModel.PlaceOrderState.Placing
                    // A failed placement reuses the promo code error dialog to show the state's
                    // message.
                    if (state is CheckoutViewModel.PlaceOrderState.Error) showPromoCodeError(this@CheckoutSummaryFragment, state.errorMessage)
                    // The confirmation screen receives the store number, the origin, the payment
                    // card text as currently shown, the multi-order flag and the service type from
                    // the Placed state.
                    if (state is CheckoutViewModel.PlaceOrderState.Placed) findNavController().navigate(CheckoutSummaryFragmentDirections.actionCheckoutSummaryFragmentToCheckoutConfirmationFragment(
                        state.storeNumber, navArgs.from, includeCheckoutMethodPayment.methodCard.text.nullSafeString(), navArgs.isMultiOrderUpdate, state.serviceType))
                }
            )

            // From here on the handlers are separate classes given this fragment, plus the binding
            // where they touch views. Each is either wrapped in FunctionObserver or invoked
            // directly from a lambda.
            checkoutViewModel.paymentStateLiveData.observe(
                viewLifecycleOwner,
                FunctionObserver(PaymentMethodObserver(this@CheckoutSummaryFragment))
            )


            // The redeem code comes from the current navigation event value, or an empty string. A
            // null summary becomes an empty list, and null items are dropped.
            checkoutViewModel.cartSummaryLiveData.observe(
                viewLifecycleOwner,
                { totalsRecyclerAdapter.updateData(checkoutViewModel.navigationEventLiveData.value?.redeemCode ?: "", it.orEmpty().filterNotNull()) }
            )

            // A null value is treated as false before it reaches the handler.
            checkoutViewModel.orderSummaryLiveData.observe(
                viewLifecycleOwner,
                { LeaveAtDoorObserver(this)(it == true) }
            )

            checkoutViewModel.isOrderDetailsVisibleLiveData.observe(
                viewLifecycleOwner,
                FunctionObserver(PickupDetailsObserver(this@CheckoutSummaryFragment, this))
            )

            checkoutViewModel.paymentMethodListLiveData.observe(
                viewLifecycleOwner,
                FunctionObserver(EstimatedSavingsObserver(this@CheckoutSummaryFragment, this))
            )

            checkoutViewModel.appliedGiftCardsLiveData.observe(
                viewLifecycleOwner,
                { EstimatedSubtotalObserver(this@CheckoutSummaryFragment)(it) }
            )

            checkoutViewModel.promoCodeStateLiveData.observe(
                viewLifecycleOwner,
                FunctionObserver(SnapAmountObserver(this@CheckoutSummaryFragment))
            )

            checkoutViewModel.giftCardBalanceLiveData.observe(
                viewLifecycleOwner,
                FunctionObserver(SnapNameObserver(this@CheckoutSummaryFragment))
            )

            checkoutViewModel.placeOrderResultLiveData.observe(
                viewLifecycleOwner,
                FunctionObserver(PlaceOrderObserver(this@CheckoutSummaryFragment))
            )

            checkoutViewModel.navigationEventLiveData.observe(
                viewLifecycleOwner,
                FunctionObserver(PromoAdjustmentObserver(this@CheckoutSummaryFragment, this))
            )

            checkoutViewModel.checkoutStepLiveData.observe(
                viewLifecycleOwner,
                FunctionObserver(PromoCodeStateObserver(this@CheckoutSummaryFragment, this))
            )

            // Only non-null values are passed to the handler.
            checkoutViewModel.isPickupDetailsVisibleLiveData.observe(
                viewLifecycleOwner,
                { it?.let(GiftCardBalanceObserver(this@CheckoutSummaryFragment, this)) }
            )

            // A null value passes through this cast. A non-null value of another type throws.
            checkoutViewModel.storeAvailabilityLiveData.observe(
                viewLifecycleOwner,
                { AppliedGiftCardsObserver(this@CheckoutSummaryFragment, this)(it as CheckoutViewModel.AppliedGiftCardsState?) }
            )

            checkoutViewModel.addDriverTipState.observe(
                viewLifecycleOwner,
                FunctionObserver(DriverTipStateObserver(this@CheckoutSummaryFragment, this))
            )

            // The preset tip buttons copy their own text into the tip field, which fires
            // DriverTipTextWatcher. Preset and typed amounts therefore reach
            // CustomDriverTipListener by the same path.
            with(driverTipLayout) {
                // Driver tip
                tipAmount60Tv.setOnClickListener {
                    etTipQty.setText(tipAmount60Tv.text)
                }
                tipAmount40Tv.setOnClickListener {
                    etTipQty.setText(tipAmount40Tv.text)
                }
                etTipQty.addTextChangedListener(
                    DriverTipTextWatcher(
                        etTipQty,
                        CustomDriverTipListener(this@CheckoutSummaryFragment)
                    )
                )
                // Focusing the field is all the custom tip button does. The amount is entered
                // there.
                customTipTv.setOnClickListener {
                    etTipQty.requestFocus()
                }
            }

            // Every time the view is created, the instructions text is reset to empty. The
            // checkbox state is seeded from isOrderPreviewLoaded, and the text LiveData is seeded
            // from that empty string.
            checkoutDeliveryInstruction.apply {
                checkoutViewModel.deliveryInstructions = ""
                checkoutViewModel.deliveryInstructionCheckedLiveData.value =
                    checkoutViewModel.isOrderPreviewLoaded
                checkoutViewModel.deliveryInstructionLiveData.value =
                    checkoutViewModel.deliveryInstructions

                // Get checkbox view
                getCheckBoxView()?.setOnCheckedChangeListener { _, isChecked ->
                    checkoutViewModel.deliveryInstructionCheckedLiveData.value = isChecked
                }

                // Get and add TextWatcher to the delivery instructions edit text view.
                getDeliveryInstructionsEditText()?.addTextChangedListener(
                    DeliveryInstructionsTextWatcher(this@CheckoutSummaryFragment)
                )

                // Get and add Observer for the delivery instructions text input layout.
                getDeliveryInstructionsTextInputLayout()?.let {
                    // Registered only when the text input layout exists. Without it, instruction
                    // status changes reach no view.
                    checkoutViewModel.deliveryInstructionsStatusLiveData.observe(
                        viewLifecycleOwner,
                        FunctionObserver(DeliveryInstructionsStatusHandler(
                            this@CheckoutSummaryFragment,
                            it
                        ))
                    )
                }
            }

            // Same cast rule: null passes through, and any other non-CMSResourceBundleData value
            // throws.
            checkoutViewModel.sponsoredSuggestionsLiveData.observe(
                viewLifecycleOwner,
                { DisclaimerDataObserver(this@CheckoutSummaryFragment)(it as CMSResourceBundleData?) }
            )

            // Payment method selection result
            setFragmentResultListener(
                "PAYMENT_METHOD_REQUEST_KEY",
                PaymentMethodResultListener(this@CheckoutSummaryFragment)
            )

            // A payment method passed in the arguments is selected only on the first view creation.
            if (savedInstanceState == null && !isArgPaymentMethodApplied) {
                // The flag is set before selecting, so even an absent argument method counts as
                // handled.
                isArgPaymentMethodApplied = true
                navArgs.paymentMethod?.let {
                    checkoutViewModel.selectPaymentMethod(it)
                }
            }

            // Set Promo Code.
            setPromoMessage(navArgs.promoCode)


            // These are the initial requests whose results feed the observers registered above.
            // getPaymentInfo(true) is requested only here, not in onResume.
            checkoutViewModel.getUserProfile()
            checkoutViewModel.getCartSummary()
            checkoutViewModel.getPaymentInfo(true)
            checkoutViewModel.getItems()
            checkoutViewModel.getPromoCodeForCurrentOrder()

            // The result is taken out once handled: the entry delivers what it holds on every resume.
            observeBackStackResult(
                "ADD_EBT_CARD_KEY",
                { findNavController().currentBackStackEntry?.savedStateHandle?.remove<Any>("ADD_EBT_CARD_KEY")
                    // The result is passed on as a string, with nullSafeString covering a null
                    // value.
                    EbtCardSuccessListener(this@CheckoutSummaryFragment)(it.nullSafeString()) }
            )

        }
    }

    /**
     * Both memStore flags are written before the deep link, so they are already stored when the
     * deep-linked cart screen opens.
     */
    private fun FragmentCheckoutSummaryBinding.checkOutOrderItemsClick() {
        checkoutCartPreview.onItemsClick = {
            memStore.put(true, "CheckoutSummaryFragment:ErrorModal")
            memStore.put(false, "CheckoutSummaryFragment:OrderPaymentFlag")
            navigateToDeeplink(false, false)
        }
    }

    /**
     * Enables the place order button only when the delivery instructions are valid.
     */
    fun updatePlaceOrderButtonState(enabled: Boolean?) = with(binding) {
        // Example: if enabled is true and the field is empty, length 0 gives false. With "Gate 4"
        // and no field error, the result is true. If enabled is false or null, the length check is
        // skipped.
        var isInstructionAdded = true
        if (enabled == true) {
            isInstructionAdded =
                (checkoutDeliveryInstruction.getDeliveryInstructionsEditText()?.editableText?.length ?: 0) > 0
        }
         // A shown error on the layout disables the button. When the layout cannot be found, the
         // null error leaves the result true.
         isInstructionAdded = if (isInstructionAdded) checkoutDeliveryInstruction.getDeliveryInstructionsTextInputLayout()?.error == null else isInstructionAdded
        cartCheckoutStickyButton.binding?.let {
            it.placeOrderBinding.btnPlaceOrder.isEnabled = isInstructionAdded
        }
    }

    /**
     * Navigates to the cart deep link with the current promo and gift card values.
     */
    fun navigateToDeeplink(
        shouldShowPromo: Boolean,
        shouldShowGiftCardError: Boolean
    ) {
        // shouldShowPromo maps to isSnapApplied and shouldShowGiftCardError to isUpdateOrder. The
        // applied amount is formatted to two decimals and may be null. The eligible amount is made
        // non-null by nullSafeString.
        navigateToDeepLink(
            DeeplinkConstant.getApplySnapBenefitUri(
                isSnapApplied = shouldShowPromo,
                appliedSnapAmount = checkoutViewModel.promoCodeStateLiveData.value?.formatToTwoDecimals(),
                isUpdateOrder = shouldShowGiftCardError,
                eligibleSnapAmount = checkoutViewModel.placeOrderResultLiveData.value?.formatToTwoDecimals().nullSafeString()
            )
        )
    }

    /**
     * Set the promo message
     */
    fun setPromoMessage(message: String): TextView = binding.includeCheckoutMethodPromo.methodPromoApplied.apply {
        // An empty message hides the promo label. Any other text shows it.
        text = message
        visibility = if (message.isNotEmpty()) View.VISIBLE else View.GONE


        // Reapplies the current cart summary with the latest redeem code, so the totals refresh
        // without waiting for a new emission. totalsRecyclerAdapter must already be assigned,
        // which onViewCreated ensures by calling this method after creating it.
        checkoutViewModel.cartSummaryLiveData.value?.let { cartSummary ->
            totalsRecyclerAdapter.updateData(
                checkoutViewModel.navigationEventLiveData.value?.redeemCode ?: "",
                cartSummary.filterNotNull()
            )
        }
    }
}
