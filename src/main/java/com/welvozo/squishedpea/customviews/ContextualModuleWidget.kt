/*
 * Drives one home-screen card area that shows at most one of six module layouts at a time:
 * sign-in, fill-cart, checkout, multiple orders, a before-cutoff order card, or an after-cutoff
 * order status card. Callers pass a ContextualModuleData to updateFromData. It picks a
 * ContextualModuleWidgetState from the user, cart, order and past-purchase data, using the
 * stateFor helpers for single orders, and then hands off to one setter that hides every layout and
 * fills one. The binding is made in init, dropped on detach and rebuilt on attach. The injected
 * MemStore and RemoteConfig, the parent fragment and the NavController are only set in
 * onAttachedToWindow, so any rendering that reads them must wait until the first attach. Buttons
 * act on the rest of the app in three ways: they set MainApplication endpoint fields and drive the
 * MainActivity that must be this view's context, they navigate with the NavController, or they
 * call the fill-cart and update-order listeners that the host sets.
 */
package com.welvozo.squishedpea.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.welvozo.squishedpea.GetOrderStatusV2Query
import com.welvozo.squishedpea.NavGraphDirections
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel
import com.welvozo.squishedpea.customviews.data.ContextualModuleData
import com.welvozo.squishedpea.customviews.data.ContextualModuleWidgetState
import com.welvozo.squishedpea.databinding.ContextualModuleBinding
import com.welvozo.squishedpea.flybuy.view.FlyBuyDialogFragment
import com.welvozo.squishedpea.home.utils.OrderStatusModulesAnalyticsHelper
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel
import com.welvozo.squishedpea.sendbird.TwoWayChatAnalyticsHelper
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.utils.MemStore
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.formatString
import com.welvozo.squishedpea.utils.extension.resolveString
import com.welvozo.squishedpea.view.EcommerceParam
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class ContextualModuleWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, DEFAULT_FLAG, DEFAULT_FLAG) {

    /**
     * Injected only in onAttachedToWindow, so reading it earlier throws
     * UninitializedPropertyAccessException. Here it serves only as the flag store that limits the
     * automatic fly-buy sheet.
     */
    @Inject
    lateinit var memStore: MemStore

    /**
     * Also injected on attach. showNativeCart decides whether the change-time button shows on the
     * before-cutoff card, and showMultipleOrder selects between the two order branches in
     * updateFromData.
     */
    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Looked up from this view on attach. showFlyBuyDialog shows its sheet on this fragment's
     * child fragment manager, so that sheet can only open after the first attach.
     */
    private lateinit var parentFragment: Fragment

    /**
     * Set on attach from the parent fragment. The sign-in, registration and pickup substitution
     * buttons navigate with it.
     */
    lateinit var navController: NavController

    /**
     * Read in stateForPickupOrder to choose the with- or without-unread chat state, and again in
     * setPickupChatInProgressModule for the dot, the button label and the click analytics.
     * setUnreadMessageCount should therefore run before updateFromData if a new count is to show.
     */
    private var unreadMessageCount: Int = 0

    /**
     * Called with the same product list that filled the last-order preview when the fill-cart
     * button is tapped. A null listener makes the tap do nothing.
     */
    private var onFillCartButtonClickedListener: ((List<ProductData>) -> Unit)? = null
    /**
     * Called with the order's ServiceType rawValue by the change-time button, and by the
     * update-order button when the card is not in editing mode.
     */
    private var onUpdateOrderButtonClickedListener: ((String) -> Unit)? = null

    /**
     * Non-null from init until detach, and rebuilt on each attach. Kotlin runs property
     * initializers and init blocks in declaration order, so the init block must stay below this
     * declaration; otherwise this null initializer would run after it and wipe the binding.
     */
    private var binding: ContextualModuleBinding? = null

    fun setUnreadMessageCount(count: Int) {
        unreadMessageCount = count
    }

    fun setOnFillCartButtonClickedListener(listener: ((List<ProductData>) -> Unit)?) {
        onFillCartButtonClickedListener = listener
    }

    fun setOnUpdateOrderButtonClickedListener(listener: ((String) -> Unit)?) {
        onUpdateOrderButtonClickedListener = listener
    }

    /**
     * Runs on every attach. It builds a fresh injection component and injects this view, then
     * looks up the enclosing fragment and its NavController. FragmentManager.findFragment throws
     * IllegalStateException when the view is not inside a fragment. The binding is rebuilt only if
     * a detach cleared it, so the first attach reuses the one made in init.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context.applicationContext as MainApplication)
            .component
            .contextualModuleComponent()
            .create()
            .inject(this)
        parentFragment = FragmentManager.findFragment(this)
        navController = NavHostFragment.findNavController(parentFragment)
        if (binding == null) binding = ContextualModuleBinding.bind(this)
    }

    /**
     * The binding is bound again on the next attach, so while detached every binding?. call in
     * this class does nothing.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding = null
    }

    /**
     * Every setter and updateFromData call this first, which keeps at most one card visible. It
     * does nothing while detached, because binding is then null.
     */
    fun clearModules() {
        binding?.run {
            includeCartCheckoutContextModule.layoutCartCheckout.isVisible = false
            includeFillCartContextModule.layoutFillCartModule.isVisible = false
            includeOrderStatusBeforeCutoffContextModule.layoutOrderStatusModule.isVisible = false
            includeMultipleOrdersContextModule.layoutCartMultipleOrders.isVisible = false
            includeOrderStatusAfterCutoffContextModule.layoutOrderStatusAfterCutoffModule.isVisible = false
            includeSignInContextModule.layoutSignInModule.isVisible = false
        }
    }

    /**
     * Sets the two MainApplication endpoint fields before the MainActivity selects the cart tab
     * and refreshes. The cast throws ClassCastException if this view's context is not a
     * MainActivity.
     */
    fun openCart() {
        MainApplication.urlEndPoint = "/cart"
        MainApplication.nativeEventEndpoint = "CART"
        (context as MainActivity).run {
            hasPendingNavigation = true
            bottomNavigation.selectedItemId = R.id.cartFragment // navigate to cart
            refreshData() // refresh page

        }
    }

    /**
     * Sets the order-status endpoint fields and refreshes the MainActivity, but unlike openCart it
     * leaves the selected tab unchanged.
     */
    fun openOrderStatus() {
        MainApplication.urlEndPoint = "/modal/order-status/"
        MainApplication.nativeEventEndpoint = "ORDER_STATUS"
        (context as MainActivity).let {
            it.refreshData() // load order status page
        }
    }

    /**
     * A non-null limit picks the items_in_your_cart plural, using the limit as both count and
     * argument; for example, limit 3 gives the plural form for 3 with 3 in the text. A null limit
     * falls back to complete_your_order. The message pair supplies the two arguments of the
     * last-updated line, and either half may be null.
     */
    private fun setCheckoutContextModule(orderMininum: CartViewModel.OrderMinimumState.OrderMinimum) {
        clearModules()
        binding?.includeCartCheckoutContextModule?.run {
            btnCheckoutSelect.setOnClickListener {
                openCart()
            }
            tvHomeTotalItems.text =
                orderMininum.limit?.let { resources.getQuantityString(R.plurals.items_in_your_cart, it, it) }
                    ?: resolveString(R.string.complete_your_order, this@ContextualModuleWidget)
            tvOrderUpdatedDate.text = formatString(
                this@ContextualModuleWidget, R.string.last_updated_date_time,
                orderMininum.message?.first, orderMininum.message?.second
            )
            layoutCartCheckout.isVisible = true
        }
    }

    /**
     * The fill-cart button passes the previewed list to the host listener. The view-last-order
     * button sets only the URL endpoint field, marks navigation pending, selects the past
     * purchases tab and refreshes the MainActivity.
     */
    private fun setFillCartModule(productList: List<ProductData>) {
        clearModules()
        binding?.includeFillCartContextModule?.let {
            it.lastOrderProductPreview.setLastOrderItems(productList)
            it.btnFillCart.setOnClickListener {
                onFillCartButtonClickedListener?.invoke(productList)
            }
            it.btnViewLastOrder.setOnClickListener {
                MainApplication.urlEndPoint = "/past-purchases/inner-order"
                (context as MainActivity).let { activity ->
                    activity.hasPendingNavigation = true
                    activity.bottomNavigation.selectedItemId = R.id.pastPurchasesFragment
                    activity.refreshData()
                }
            }

            it.layoutFillCartModule.isVisible = true
        }
    }

    /**
     * Sets only text and visibility on the before-cutoff card; bindEditingButtons attaches the
     * click listeners separately. Calling this before the first attach throws, because the
     * non-editing branch reads remoteConfig.
     */
    fun setOrderStatusCard(
        title: String,
        cardIcon: Int,
        orderStatusInfo: GetOrderStatusV2Query.OrderStatusInfo,
        isOrderInEditingMode: Boolean,
    ) {
        clearModules()

        binding?.includeOrderStatusBeforeCutoffContextModule?.let {

            it.tvOrderStatusTitle.text = title
            it.imgOrderStatusIcon.setBackgroundResource(cardIcon)

            binding?.includeOrderStatusBeforeCutoffContextModule?.let { itt ->
                val btnChangeTime = itt.btnChangeTime
                val tvOrderEditingDesc = itt.tvOrderEditingDesc
                val btnUpdateOrder = itt.btnUpdateOrder

                // Editing mode shows the editing description, relabels the button as finish
                // updating and hides change-time. Outside editing mode, change-time shows only
                // when showNativeCart is off.
                if (isOrderInEditingMode) {
                    btnUpdateOrder.text = resolveString(R.string.finish_updating, this)
                    btnChangeTime.isVisible = false
                    tvOrderEditingDesc.isVisible = true
                } else {
                    btnUpdateOrder.text = resolveString(R.string.update_order, this)
                    tvOrderEditingDesc.isVisible = false
                    if (!remoteConfig.showNativeCart) {
                        btnChangeTime.isVisible = true
                    } else {
                        btnChangeTime.isVisible = false
                    }
                }
            }

            binding?.includeOrderStatusBeforeCutoffContextModule?.run {

                // The slot line joins the order date with its start and end times, while the
                // cutoff line is formatted on its own from cutoffTime with day and time.
                val orderSlotText = orderStatusInfo.let { orderStatus ->
                    DateTimeFormatter.formatDateAndTimeRange(orderStatus.date, orderStatus.timeStart, orderStatus.timeEnd)
                }
                tvOrderStatusSelectedSlot.text = orderSlotText

                val cutoffTimeText = DateTimeFormatter.formatDateWithDayAndTime(orderStatusInfo.cutoffTime)

                tvOrderStatusCutoffTime.text = cutoffTimeText
                tvOrderStatusMessage.text = resolveString(R.string.you_can_update_your_order_until, this@ContextualModuleWidget)
            }

            it.layoutOrderStatusModule.isVisible = true
        }
    }

    /**
     * Binds the buttons before filling the card and falls back to UNKNOWN__ when the order is
     * null. If the order or its orderStatusInfo is null, no card becomes visible, because
     * clearModules has already hidden everything, although the button listeners stay bound.
     */
    fun setDeliveryEditingModule(currentOrder: GetOrderStatusV2Query.CurrentOrder?, isOrderInEditingMode: Boolean) {
        clearModules()
        val serviceType = currentOrder?.serviceType ?: ServiceType.UNKNOWN__
        bindEditingButtons(serviceType, isOrderInEditingMode)

        currentOrder?.orderStatusInfo?.let {
            setOrderStatusCard(
                resolveString(R.string.order_delivery_scheduled, this@ContextualModuleWidget),
                R.drawable.ic_delivery_pending, it, isOrderInEditingMode)
        }
    }

    /**
     * Follows the same steps as setDeliveryEditingModule, with the pickup title and icon.
     */
    fun setPickupEditingModule(currentOrder: GetOrderStatusV2Query.CurrentOrder?, isOrderInEditingMode: Boolean) {
        clearModules()
        val serviceType = currentOrder?.serviceType ?: ServiceType.UNKNOWN__
        bindEditingButtons(serviceType, isOrderInEditingMode)
        currentOrder?.orderStatusInfo?.let {
            setOrderStatusCard(
                resolveString(R.string.order_pickup_scheduled, this@ContextualModuleWidget),
                R.drawable.ic_pickup_pending, it, isOrderInEditingMode
            )
        }
    }

    /**
     * The listeners capture serviceType and isOrderInEditingMode as passed, so a change of mode
     * needs this to run again. Change-time always sends the rawValue to the host. Update-order
     * opens the cart in editing mode and otherwise sends the same rawValue.
     */
    fun bindEditingButtons(serviceType: ServiceType, isOrderInEditingMode: Boolean) {
        binding?.includeOrderStatusBeforeCutoffContextModule?.run {
            btnChangeTime.setOnClickListener {
                onUpdateOrderButtonClickedListener?.invoke(serviceType.rawValue)
            }

            btnUpdateOrder.setOnClickListener {
                if (isOrderInEditingMode) {
                    openCart()
                } else {
                    onUpdateOrderButtonClickedListener?.invoke(serviceType.rawValue)
                }
            }
        }
    }

    /**
     * Builds the received-delivery card with the start–end time range as the slot line. Its button
     * opens order status without logging analytics.
     */
    private fun setDeliveryScheduledModule(pendingOrder: GetOrderStatusV2Query.PendingOrder?) {
        formatString(this, R.string.last_updated_date_time,
            DateTimeFormatter.getTodayDateAndTime().first, DateTimeFormatter.getTodayDateAndTime().second)
        setOrderStatusModule(title = resolveString(R.string.order_received, this),
            icon = R.drawable.ic_delivery_pending,
            message = resolveString(R.string.the_stores_got_it_from_here, this),
            selectedSlot = DateTimeFormatter.formatDateTimeRange(pendingOrder?.timeStart, pendingOrder?.timeEnd),
            buttonText = resolveString(R.string.order_status, this),
            onActionButtonClicked = ::openOrderStatus)
    }

    /**
     * Builds the same card as the delivery version but with the pickup icon. The button first logs
     * a click whose action joins the order status and order received strings, then opens order
     * status.
     */
    private fun setPickupScheduledModule(pendingOrder: GetOrderStatusV2Query.PendingOrder?) {
        formatString(this, R.string.last_updated_date_time,
            DateTimeFormatter.getTodayDateAndTime().first, DateTimeFormatter.getTodayDateAndTime().second)
        setOrderStatusModule(title = resolveString(R.string.order_received, this),
            icon = R.drawable.ic_pickup_pending,
            message = resolveString(R.string.the_stores_got_it_from_here, this),
            selectedSlot = DateTimeFormatter.formatDateTimeRange(pendingOrder?.timeStart, pendingOrder?.timeEnd),
            buttonText = resolveString(R.string.order_status, this),
            onActionButtonClicked = {
                OrderStatusModulesAnalyticsHelper.trackClick(
                    linkUrl = resolveString(R.string.order_status, this),
                    linkText = resolveString(R.string.order_status, this),
                    siteLocation = resolveString(R.string.home_tab, this),
                    action = "${resolveString(R.string.order_status, this)} (${resolveString(R.string.order_received, this)})")

                openOrderStatus()
            })
    }

    /**
     * Shows the cutoff time, with day and time, in place of a time range. The click is logged with
     * the in-progress title in its action before order status opens.
     */
    private fun setPickupPickingInProgressModule(pendingOrder: GetOrderStatusV2Query.PendingOrder?) {
        formatString(this, R.string.last_updated_date_time,
            DateTimeFormatter.getTodayDateAndTime().first, DateTimeFormatter.getTodayDateAndTime().second)
        setOrderStatusModule(title = resolveString(R.string.pickup_order_in_progress, this),
            icon = R.drawable.ic_pickup_pending,
            message = resolveString(R.string.we_are_working_one_your_pickup_order, this),
            selectedSlot = DateTimeFormatter.formatDateWithDayAndTime(pendingOrder?.cutoffTime),
            buttonText = resolveString(R.string.order_status, this),
            onActionButtonClicked = {
                OrderStatusModulesAnalyticsHelper.trackClick(
                    linkUrl = resolveString(R.string.order_status, this),
                    linkText = resolveString(R.string.order_status, this),
                    siteLocation = resolveString(R.string.home_tab, this),
                    action = "${resolveString(R.string.order_status, this)} (${resolveString(R.string.pickup_order_in_progress, this)})")

                openOrderStatus()
            })
    }

    /**
     * Renders the shared card with the chat icon, then overrides the button so that the dot and
     * the label follow unreadMessageCount at render time. For example, a count of 2 shows the dot
     * and you_have_unread_messages, while 0 hides the dot and shows chat_with_your_shopper.
     */
    private fun setPickupChatInProgressModule(pendingOrder: GetOrderStatusV2Query.PendingOrder?) {
        setOrderStatusModule(title = resolveString(R.string.gathering_your_order, this),
            icon = R.drawable.ic_pickup_pending,
            message = resolveString(R.string.shopper_is_working_on_your_order_text, this),
            buttonText = resolveString(R.string.order_status, this),
            showChat = true,
            onActionButtonClicked = {
                navController.navigate(NavGraphDirections.actionMainActivityToGlobalWebViewFragment("/modal/pickup-substitutions/" + pendingOrder?.orderId))
                if(unreadMessageCount > 0) {
                    // Each tap first opens the substitutions web page for the order id, then logs
                    // one of two analytics pairs. This check reads the field when the tap happens,
                    // so it follows the latest setUnreadMessageCount even if the label came from
                    // an earlier count.
                    OrderStatusModulesAnalyticsHelper.trackClick(linkUrl = resolveString(R.string.you_have_unread_messages, this),
                        linkText = resolveString(R.string.title_chat, this),
                        siteLocation = resolveString(R.string.two_way_chat_unread_unread_message_site_location, this),
                        action = "${resolveString(R.string.unread_shopper_chat_message, this)} (${resolveString(R.string.gathering_your_order, this)})")

                    TwoWayChatAnalyticsHelper.trackTwoWayChatEvents(linkText = resolveString(R.string.two_way_chat_unread_unread_message_link_text, this),
                        siteLocation = resolveString(R.string.two_way_chat_unread_unread_message_site_location, this),
                        type = resolveString(R.string.two_way_chat_unread_unread_message_type, this))
                } else {
                    OrderStatusModulesAnalyticsHelper.trackClick(linkUrl = resolveString(R.string.chat_with_your_shopper, this),
                        linkText = resolveString(R.string.title_chat, this),
                        siteLocation = resolveString(R.string.two_way_chat_chat_with_shopper_site_location, this),
                        action = "${resolveString(R.string.shopper_chat_intent, this)} (${resolveString(R.string.gathering_your_order, this)})")

                    TwoWayChatAnalyticsHelper.trackTwoWayChatEvents(linkText = resolveString(R.string.two_way_chat_chat_with_shopper_link_text, this),
                        siteLocation = resolveString(R.string.two_way_chat_chat_with_shopper_site_location, this),
                        type = resolveString(R.string.two_way_chat_chat_with_shopper_type, this))
                }
            })
        val unReadMessages = unreadMessageCount
        binding?.includeOrderStatusAfterCutoffContextModule?.run {
            ellipse.isVisible = unReadMessages > 0
            btnOrderStatus.isVisible = true
            btnOrderStatus.setText(if(unReadMessages > 0) {
                R.string.you_have_unread_messages
            } else {
                R.string.chat_with_your_shopper
            })
        }
    }

    /**
     * Missing start or end times are parsed as empty strings, and only the time part of each
     * parsed pair goes into pick_up_between. Because pickupTimeSlot is set, the shared setter
     * hides the cutoff line. Each call also tracks an order-details ecommerce event, sending null
     * basket and fly-buy ids as empty strings.
     */
    private fun setPickupWaitingForCustomerModule(pendingOrder: GetOrderStatusV2Query.PendingOrder?,
                                                  basketId: String?,
                                                  flyBuyOrderId: String?) {
        formatString(this, R.string.last_updated_date_time,
            DateTimeFormatter.getTodayDateAndTime().first, DateTimeFormatter.getTodayDateAndTime().second)
        val startTime = DateTimeFormatter.parseToDateAndTime(pendingOrder?.timeStart ?: "").second
        val endTime = DateTimeFormatter.parseToDateAndTime(pendingOrder?.timeEnd ?: "").second
        val timeSlot = formatString(
            this,
            R.string.pick_up_between,
            startTime,
            endTime
        )

        setOrderStatusModule(title = resolveString(R.string.pickup_order_see_you_soon, this),
            icon = R.drawable.ic_pickup_designated_spot,
            message = resolveString(R.string.park_in_designated_pickup_spot, this),
            buttonText = resolveString(R.string.order_details, this),
            pickupTimeSlot = timeSlot,
            onActionButtonClicked = {
                openOrderStatus()
            })

        MainActivityAnalyticsHelper.trackEcommerce(
            EcommerceParam(
                content_type = resolveString(R.string.flybuy, this@ContextualModuleWidget),
                basket_id = basketId.orEmpty(),
                transaction_id = flyBuyOrderId.orEmpty(),
                action = resolveString(R.string.action_order_details, this@ContextualModuleWidget),
                result = resolveString(R.string.result_order_details, this@ContextualModuleWidget),
            )
        )
    }

    /**
     * The button always opens the fly-buy sheet with this order's data. Each call also tracks an
     * on-my-way ecommerce event, sending null ids as empty strings.
     */
    private fun setPickupPackedAndReadyModule(flyBuyOrderId: String?,
                                              pendingOrder: OrderStatusViewModel.Order?,
                                              basketId: String?) {

        formatString(this, R.string.last_updated_date_time,
            DateTimeFormatter.getTodayDateAndTime().first, DateTimeFormatter.getTodayDateAndTime().second)
        // A missing start time becomes an empty string before parsing, and only the time part
        // fills your_order_will_be_ready_at.
        val startTime = pendingOrder?.details?.timeStart ?: ""
        val timeSlot = formatString(this, R.string.your_order_will_be_ready_at,
            DateTimeFormatter.parseToDateAndTime(startTime).second)

        setOrderStatusModule(title = resolveString(R.string.tell_us_when_you_are_on_your_way, this),
            icon = R.drawable.ic_pickup_success,
            message = resolveString(R.string.let_us_know_you_are_on_your_way_your_order_is_ready, this),
            selectedSlot = timeSlot,
            buttonText = resolveString(R.string.i_am_on_my_way, this),
            onActionButtonClicked = {
                showFlyBuyDialog(flyBuyOrderId, pendingOrder, basketId)
            })

        // The fly buy sheet opens on its own only the first time
        if (memStore.get("home.viewmodel.HomeViewModel.FlyBuyBottomSheet") == null) {
            // The flag is stored before the sheet opens, so later calls skip the automatic opening
            // for as long as this MemStore entry exists, while the button still opens it every
            // time.
            memStore.put(true, "home.viewmodel.HomeViewModel.FlyBuyBottomSheet")
            showFlyBuyDialog(flyBuyOrderId, pendingOrder, basketId)
        }

        MainActivityAnalyticsHelper.trackEcommerce(
            EcommerceParam(
                content_type = resolveString(R.string.flybuy, this@ContextualModuleWidget),
                basket_id = basketId.orEmpty(),
                transaction_id = flyBuyOrderId.orEmpty(),
                action = resolveString(R.string.action_on_my_way, this@ContextualModuleWidget),
                result = resolveString(R.string.result_on_my_way, this@ContextualModuleWidget),
            )
        )
    }

    /**
     * Only the title, icon and see-you-next-time line show. With no message, slot or button text,
     * those views are hidden and the button's click does nothing.
     */
    private fun setDeliveryDeliveredModule() {
        setOrderStatusModule(
            title = resolveString(R.string.your_order_has_been_delivered, this),
            icon = R.drawable.ic_delivery_success,
            showSeeYouNextTime = true,
        )
    }

    /**
     * Pickup counterpart of the delivered card, with the same views hidden.
     */
    private fun setPickupCompleteModule() {
        setOrderStatusModule(
            title = resolveString(R.string.thanks_for_picking_up_your_order, this),
            icon = R.drawable.ic_pickup_success,
            showSeeYouNextTime = true,
        )
    }

    /**
     * Delivery card with the start–end range and an order-status button that logs no analytics.
     */
    private fun setDeliveryOnTheWayModule(pendingOrder: GetOrderStatusV2Query.PendingOrder?) {
        formatString(this, R.string.last_updated_date_time,
            DateTimeFormatter.getTodayDateAndTime().first, DateTimeFormatter.getTodayDateAndTime().second)
        setOrderStatusModule(title = resolveString(R.string.your_order_is_on_the_way, this),
            icon = R.drawable.ic_delivery_pending,
            message = resolveString(R.string.your_order_is_on_its_way, this),
            selectedSlot = DateTimeFormatter.formatDateTimeRange(pendingOrder?.timeStart, pendingOrder?.timeEnd),
            buttonText = resolveString(R.string.order_status, this),
            onActionButtonClicked = ::openOrderStatus)
    }

    /**
     * Same layout as the on-the-way card, with the packed-and-ready title and message.
     */
    private fun setDeliveryPackedAndReadyModule(pendingOrder: GetOrderStatusV2Query.PendingOrder?) {
        formatString(this, R.string.last_updated_date_time,
            DateTimeFormatter.getTodayDateAndTime().first, DateTimeFormatter.getTodayDateAndTime().second)
        setOrderStatusModule(title = resolveString(R.string.packed_and_ready, this),
            icon = R.drawable.ic_delivery_pending,
            message = resolveString(R.string.we_are_working_on_your_order, this),
            selectedSlot = DateTimeFormatter.formatDateTimeRange(pendingOrder?.timeStart, pendingOrder?.timeEnd),
            buttonText = resolveString(R.string.order_status, this),
            onActionButtonClicked = ::openOrderStatus)
    }

    /**
     * Shared filler for every after-cutoff card. The button listener is replaced on each call,
     * even when the button is hidden. If both slot arguments are given, pickupTimeSlot takes over:
     * the cutoff line filled from selectedSlot is hidden again and only the pickup line shows.
     */
    private fun setOrderStatusModule(
        title: String,
        @DrawableRes icon: Int,
        message: String? = null,
        selectedSlot: String? = null,
        buttonText: String? = null,
        pickupTimeSlot: String? = null,
        showChat: Boolean = false,
        showSeeYouNextTime: Boolean = false,
        onActionButtonClicked: (() -> Unit)? = null
    ) {
        // All module containers are hidden first, so only one card is visible at a time. A null
        // argument hides its view, while a non-null one sets its text and shows it.
        clearModules()
        binding?.includeOrderStatusAfterCutoffContextModule?.run {
            tvOrderStatusTitle.text = title
            message?.let {
                tvOrderStatusMessage.text = it
                tvOrderStatusMessage.isVisible = true
            } ?: run { tvOrderStatusMessage.isVisible = false }

            selectedSlot?.let {
                tvOrderStatusCutoffTime.text = it
                tvOrderStatusCutoffTime.isVisible = true
            } ?: run { tvOrderStatusCutoffTime.isVisible = false }

            buttonText?.let {
                btnOrderStatus.text = it
                btnOrderStatus.isVisible = true
            } ?: run { btnOrderStatus.isVisible = false }

            btnOrderStatus.setOnClickListener { onActionButtonClicked?.invoke() }
            // The icon comes from ContextCompat with the widget's own context, whereas the
            // before-cutoff card sets its icon as a background resource.
            imgOrderStatusIcon.setImageDrawable(ContextCompat.getDrawable(this@ContextualModuleWidget.context, icon))

            pickupTimeSlot?.let {
                tvOrderStatusPickupTime.text = it
                tvOrderStatusPickupTime.isVisible = true

                tvOrderStatusCutoffTime.isVisible = false
            } ?: run { tvOrderStatusPickupTime.isVisible = false }

            chatIcon.isVisible = showChat

            tvSeeYouNextTime.isVisible = showSeeYouNextTime

            layoutOrderStatusAfterCutoffModule.isVisible = true
        }
    }

    /**
     * A null order or null details gives None, as does any service type other than D or P.
     */
    fun stateForPendingOrder(order: OrderStatusViewModel.Order?, basketId: String?): ContextualModuleWidgetState {
        return when (order?.details?.serviceType) {
            // Delivery states are keyed by the OrderState ordinal
            ServiceType.D -> when (order?.details?.orderProgress?.orderState?.ordinal) {
                3 -> ContextualModuleWidgetState.DeliveryScheduledOrderStatusModule(order)
                2 -> ContextualModuleWidgetState.DeliveryPackedAndReadyOrderStatusModule(order)
                1 -> ContextualModuleWidgetState.DeliveryOnTheWayOrderStatusModule(order)
                0 -> ContextualModuleWidgetState.DeliveryDeliveredOrderStatusModule(order)
                else -> ContextualModuleWidgetState.None
            }
            // The order's own pickupOrderState is passed along; when it is null, the pickup mapper
            // derives one from the progress raw value.
            ServiceType.P -> stateForPickupOrder(order?.pickupOrderState, order?.flyBuyOrderId, order, basketId)
            else -> ContextualModuleWidgetState.None
        }
    }

    fun stateForPickupOrder(
        pickupOrderState: OrderStatusViewModel.PickupOrderState?,
        flyBuyOrderId: String?,
        order: OrderStatusViewModel.Order?,
        basketId: String?
    ): ContextualModuleWidgetState {
        // Without a given pickup state, the order's progress state is matched by its raw value
        val state = pickupOrderState ?: run {
            // The raw value is matched against each PickupOrderState constant in turn, and when
            // none matches the state becomes UNKNOWN__, whose ordinal then chooses the branch.
            val rawState = order?.details?.orderProgress?.orderState?.rawValue ?: ""
            OrderStatusViewModel.PickupOrderState.values().firstOrNull { it.rawValue == rawState }
                ?: OrderStatusViewModel.PickupOrderState.UNKNOWN__
        }
        // Branches are keyed by the PickupOrderState ordinal
        return when (state.ordinal) {
            0 -> ContextualModuleWidgetState.PickupCompleteOrderStatusModule
            // Ordinal 1 needs a non-empty fly-buy id. Without one, the method calls itself once
            // with PICKUP_WAITING_FOR_CUSTOMER and a null fly-buy id, so the result is whichever
            // branch that constant's ordinal selects.
            1 -> if (flyBuyOrderId.isNullOrEmpty()) {
                stateForPickupOrder(OrderStatusViewModel.PickupOrderState.PICKUP_WAITING_FOR_CUSTOMER, null, order, basketId)
            } else {
                ContextualModuleWidgetState.PickupPackedAndReadyOrderStatusModule(flyBuyOrderId, order, basketId.orEmpty())
            }
            2 -> ContextualModuleWidgetState.PickupScheduledOrderStatusModule(order)
            3 -> ContextualModuleWidgetState.PickupWaitingForCustomerOrderStatusModule(flyBuyOrderId, order, basketId.orEmpty())
            // Ordinals 4 and 5 share the picking-in-progress card.
            4, 5 -> ContextualModuleWidgetState.PickupPickingInProgressOrderStatusModule(order)
            // Uses the unread count at the moment the state is chosen. Both chat variants render
            // through setPickupChatInProgressModule, which reads the count again.
            6 -> if (unreadMessageCount > 0) {
                ContextualModuleWidgetState.PickupChatInProgressWithUnreadMessageOrderStatusModule(order)
            } else {
                ContextualModuleWidgetState.PickupChatInProgressWithoutUnreadMessageOrderStatusModule(order)
            }
            else -> ContextualModuleWidgetState.None
        }
    }

    /**
     * Rebuilds the card from scratch on each call. It hides the fill-cart progress bar and
     * restores its container's alpha, hides all modules, chooses a state, then calls the matching
     * setter. If no branch changes the state from None, the widget stays empty.
     */
    fun updateFromData(contextualModuleData: ContextualModuleData) {

        var newState: ContextualModuleWidgetState = ContextualModuleWidgetState.None

        binding?.includeFillCartContextModule?.run {
            homeFillCartProgressBar.progressBar.isVisible = false
            homeConstraintFillCart.alpha = 1f
        }
        clearModules()

        val userData = contextualModuleData.userData

        // As soon as user data is updated, an unregistered user gets the sign-in card, whatever
        // the cart and order data say. For any other card all four update flags must be true;
        // while one is still false the state stays None.
        if (contextualModuleData.isUserDataUpdated && userData != null && !userData.registered) {
            newState = ContextualModuleWidgetState.SignInModule
        } else if (contextualModuleData.isUserDataUpdated &&
            contextualModuleData.isCartStatusUpdated &&
            contextualModuleData.isOrderStatusUpdated &&
            contextualModuleData.isPastPurchasesLastOrderUpdated) {

            with(contextualModuleData.orders) {
                val orderAfterCutoff = this?.ordersAfterCutoff
                val orderBeforeCutoff = this?.ordersBeforeCutoff

                // Cart and past-purchase cards are considered only when neither side of the cutoff
                // has orders, which includes a null orders object.
                if (orderAfterCutoff.isNullOrEmpty() && orderBeforeCutoff.isNullOrEmpty()) {
                    val cartState = contextualModuleData.cartStatus

                    if (cartState is CartViewModel.CartState.HasItemsAuthenticated) {
                        // A null userData or servicePreference makes this comparison true, so only
                        // an explicit UNKNOWN__ preference blocks checkout. A null minimum state
                        // still gives None.
                        newState = if (userData?.servicePreference?.type != ServiceType.UNKNOWN__) {
                            when (val minimumState = contextualModuleData.minimumState) {
                                is CartViewModel.OrderMinimumState.OrderMinimum -> {
                                    ContextualModuleWidgetState.CheckoutModule(minimumState)
                                }
                                null -> {
                                    ContextualModuleWidgetState.None
                                }
                            }
                        } else {
                            ContextualModuleWidgetState.None
                        }
                    } else {
                        val lastOrderProductData = contextualModuleData.pastPurchasesLastOrderItems
                        // With no authenticated cart items, fill-cart needs a non-empty last-order
                        // list and Utility.enabled.
                        newState = if (lastOrderProductData.isNullOrEmpty() ||
                            !Utility.enabled) {
                            ContextualModuleWidgetState.None
                        } else {
                            ContextualModuleWidgetState.FillCartModule(lastOrderProductData)
                        }
                    }
                } else {

                    // Multiple Orders Feature ---------------------------------

                    newState = if (this == null) {
                        ContextualModuleWidgetState.None
                    } else if (remoteConfig.showMultipleOrder) {
                        // Multiple orders enabled
                        if (orderAfterCutoff.isNullOrEmpty()) {
                            // Orders exist and none are after cutoff, so the before-cutoff list is
                            // non-empty here. A primary order in it switches to editing mode for
                            // that order. anyOrderFlagged gives null for a null list, which ==
                            // true treats as false.
                            if (anyOrderFlagged(orderBeforeCutoff) == true) {
                                // in editing mode
                                stateForEditingOrders(orderBeforeCutoff)
                            } else {
                                // For example, two before-cutoff orders with no primary give the
                                // multi-order card, while one order goes through
                                // stateForCurrentOrder.
                                if ((orderBeforeCutoff?.size ?: 0) > 1) {
                                    // multiple orders
                                    ContextualModuleWidgetState.MultiOrderStatusModule(orderBeforeCutoff, orderAfterCutoff)
                                } else {
                                    // single order
                                    stateForCurrentOrder(orderBeforeCutoff?.get(0))
                                }
                            }
                        } else {
                            // With only after-cutoff orders, one order is mapped by
                            // stateForPendingOrder using the user's basket id (empty when
                            // unknown), and two or more give the multi-order card. When both lists
                            // have orders, a primary before-cutoff order still wins with the
                            // editing card.
                            if (orderBeforeCutoff.isNullOrEmpty()) {
                                if (orderAfterCutoff.size > 1) {
                                    // multiple orders
                                    ContextualModuleWidgetState.MultiOrderStatusModule(orderBeforeCutoff, orderAfterCutoff)
                                } else {
                                    // single order
                                    stateForPendingOrder(orderAfterCutoff[0], basketId = userData?.basketId.orEmpty())
                                }
                            } else {
                                if (anyOrderFlagged(orderBeforeCutoff) == true) {
                                    // in editing mode
                                    stateForEditingOrders(orderBeforeCutoff)
                                } else {
                                    // multiple orders
                                    ContextualModuleWidgetState.MultiOrderStatusModule(orderBeforeCutoff, orderAfterCutoff)
                                }
                            }
                        }
                    } else {
                        // Multiple orders disabled
                        if (orderAfterCutoff.isNullOrEmpty()) {

                            // With the feature off, only the first before-cutoff order is used
                            // even when the list holds several, and no editing state is ever
                            // chosen.
                            stateForCurrentOrder(orderBeforeCutoff?.get(0))
                        } else if (orderBeforeCutoff.isNullOrEmpty()) {

                            // After-cutoff orders alone follow the same rule as the enabled
                            // branch: one order maps to its own state, two or more give the
                            // multi-order card.
                            if (orderAfterCutoff.size > 1) {
                                ContextualModuleWidgetState.MultiOrderStatusModule(orderBeforeCutoff, orderAfterCutoff)
                            } else {
                                // single order
                                stateForPendingOrder(orderAfterCutoff[0], basketId = userData?.basketId.orEmpty())
                            }
                        } else {
                            // When the feature is off, orders on both sides always give the
                            // multi-order card.
                            ContextualModuleWidgetState.MultiOrderStatusModule(orderBeforeCutoff, orderAfterCutoff)
                        }
                    }
                    // Multiple Orders Feature ends here--------------------------------------------
                }
            }
        }

        // Each before-cutoff and editing pair shares one setter and differs only in the editing
        // flag passed. Both chat states also share one setter.
        when (newState) {

            is ContextualModuleWidgetState.FillCartModule -> {
                setFillCartModule(
                    productList = newState.products
                )
            }

            is ContextualModuleWidgetState.CheckoutModule -> {
                setCheckoutContextModule(
                    orderMininum = newState.orderMinimum
                )
            }

            is ContextualModuleWidgetState.DeliveryBeforeCutoffOrderStatusModule -> {
                setDeliveryEditingModule(currentOrder = newState.currentOrder,
                    isOrderInEditingMode = false)
            }

            is ContextualModuleWidgetState.DeliveryEditingOrderStatusModule -> {
                setDeliveryEditingModule(currentOrder = newState.currentOrder,
                    isOrderInEditingMode = true)
            }

            is ContextualModuleWidgetState.PickupBeforeCutoffOrderStatusModule -> {
                setPickupEditingModule(currentOrder = newState.currentOrder,
                    isOrderInEditingMode = false)
            }

            is ContextualModuleWidgetState.PickupEditingOrderStatusModule -> {
                setPickupEditingModule(currentOrder = newState.currentOrder,
                    isOrderInEditingMode = true)
            }

            is ContextualModuleWidgetState.DeliveryDeliveredOrderStatusModule -> {
                setDeliveryDeliveredModule()
            }

            is ContextualModuleWidgetState.DeliveryOnTheWayOrderStatusModule -> {
                setDeliveryOnTheWayModule(pendingOrder = newState.pendingOrder?.details)
            }

            is ContextualModuleWidgetState.DeliveryPackedAndReadyOrderStatusModule -> {
                setDeliveryPackedAndReadyModule(pendingOrder = newState.pendingOrder?.details)
            }

            is ContextualModuleWidgetState.DeliveryScheduledOrderStatusModule -> {
                setDeliveryScheduledModule(pendingOrder = newState.pendingOrder?.details)
            }

            is ContextualModuleWidgetState.PickupChatInProgressWithUnreadMessageOrderStatusModule -> {
                setPickupChatInProgressModule(pendingOrder = newState.pendingOrder?.details)
            }

            is ContextualModuleWidgetState.PickupChatInProgressWithoutUnreadMessageOrderStatusModule -> {
                setPickupChatInProgressModule(pendingOrder = newState.pendingOrder?.details)
            }

            is ContextualModuleWidgetState.PickupCompleteOrderStatusModule -> {
                setPickupCompleteModule()
            }

            is ContextualModuleWidgetState.PickupPackedAndReadyOrderStatusModule -> {
                // Unlike the other after-cutoff setters, which take only the query details, this
                // one takes the whole order, because the fly-buy sheet reads its date and times.
                setPickupPackedAndReadyModule(flyBuyOrderId = newState.flyBuyOrderId,
                    pendingOrder = newState.pendingOrder,
                    basketId = newState.basketId)
            }

            is ContextualModuleWidgetState.PickupPickingInProgressOrderStatusModule -> {
                setPickupPickingInProgressModule(pendingOrder = newState.pendingOrder?.details)
            }

            is ContextualModuleWidgetState.PickupScheduledOrderStatusModule -> {
                setPickupScheduledModule(pendingOrder = newState.pendingOrder?.details)
            }

            is ContextualModuleWidgetState.PickupWaitingForCustomerOrderStatusModule -> {
                setPickupWaitingForCustomerModule(pendingOrder = newState.pendingOrder?.details,
                    basketId = newState.basketId,
                    flyBuyOrderId = newState.flyBuyOrderId)
            }

            is ContextualModuleWidgetState.MultiOrderStatusModule -> {

                // Null lists count as empty, so the title count is the sum of both. For example,
                // one current and two pending orders give 3.
                val currentOrders = newState.currentOrders ?: emptyList()
                val pendingOrders = newState.pendingOrders ?: emptyList()

                clearModules()

                binding?.includeMultipleOrdersContextModule?.let {
                    it.btnMultipleOrdersOrderStatus.setOnClickListener {
                        openOrderStatus()
                    }
                }

                val allOrders = currentOrders + pendingOrders
                val count = allOrders.size

                binding?.includeMultipleOrdersContextModule?.let {
                    it.tvMultipleOrdersTitle.text = formatString(this@ContextualModuleWidget, R.string.you_have_orders_scheduled, count)
                    it.tvMultipleOrdersUpdatedDate.text = formatString(this@ContextualModuleWidget,
                        R.string.last_updated_date_time,
                        DateTimeFormatter.getTodayDateAndTime().first,
                        DateTimeFormatter.getTodayDateAndTime().second)

                    it.layoutCartMultipleOrders.isVisible = true
                }
            }

            ContextualModuleWidgetState.None -> {
                clearModules()
            }

            is ContextualModuleWidgetState.SignInModule -> {
                // Register opens the registration graph and sign-in opens the login destination,
                // both through the NavController set on attach.
                clearModules()

                binding?.includeSignInContextModule?.let {
                    it.btnRegister.setOnClickListener {
                        navController.navigate(NavGraphDirections.actionMainActivityToRegistrationGraph())
                    }

                    it.btnSignIn.setOnClickListener {
                        navController.navigate(NavGraphDirections.actionToLogin(false, "none"))
                    }
                }

                binding?.includeSignInContextModule?.let {
                    it.layoutSignInModule.isVisible = true
                }
            }

            else -> {}
        }
    }

    /**
     * Inflates the layout with this view as parent and binds it at construction, so binding is
     * usable before the first attach, while the injected fields are not.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.contextual_module, this)

        binding = ContextualModuleBinding.bind(this)
    }

    /**
     * Null ids and a missing date or times are passed to the sheet as empty strings. The sheet is
     * shown on the parent fragment's child fragment manager, which is set only on attach.
     */
    fun showFlyBuyDialog(flyBuyOrderId: String?, pendingOrder: OrderStatusViewModel.Order?, basketId: String?) {
        FlyBuyDialogFragment().apply {

            val timeStart = pendingOrder?.details?.timeStart ?: ""
            val timeEnd = pendingOrder?.details?.timeEnd ?: ""
            val date = pendingOrder?.details?.date ?: ""

            arguments = bundleOf("flyBuyDialogInputBundle" to FlyBuyDialogFragment.FlyBuyDialogInputBundle(
                flyBuyOrderId ?: "", timeStart, timeEnd, date, basketId.orEmpty()))
        }.show(parentFragment.childFragmentManager, "FlyBuy Bottom Sheet")
    }

    companion object {
        /**
         * Passed as both defStyleAttr and defStyleRes, so no default style attribute or style
         * resource is applied.
         */
        private const val DEFAULT_FLAG = 0

        /**
         * Yields a state only when orderStatusInfo exists and isPastCutoff is exactly false; a
         * null value counts as past cutoff. The service type is read from orderStatusInfo: D gives
         * the delivery card, P the pickup card and anything else None.
         */
        fun stateForCurrentOrder(currentOrder: GetOrderStatusV2Query.CurrentOrder?): ContextualModuleWidgetState {
            return if (currentOrder == null) {
                ContextualModuleWidgetState.None
            } else {
                val orderStatusInfo = currentOrder.orderStatusInfo
                if (orderStatusInfo == null || orderStatusInfo.isPastCutoff != false) {
                    ContextualModuleWidgetState.None
                } else {
                    when (orderStatusInfo.serviceType) {
                        ServiceType.D -> ContextualModuleWidgetState.DeliveryBeforeCutoffOrderStatusModule(
                            currentOrder)
                        ServiceType.P -> ContextualModuleWidgetState.PickupBeforeCutoffOrderStatusModule(
                            currentOrder)
                        else -> ContextualModuleWidgetState.None
                    }
                }
            }
        }

        /**
         * Uses the first order marked primary. With no primary order, or a primary order whose
         * service type is neither D nor P, the result is None.
         */
        fun stateForEditingOrders(orders: List<GetOrderStatusV2Query.CurrentOrder?>?): ContextualModuleWidgetState {
            val primaryOrder = orders?.firstOrNull { it?.primary == true }
            val serviceType: ServiceType? = primaryOrder?.serviceType

            return when (serviceType) {
                ServiceType.D -> ContextualModuleWidgetState.DeliveryEditingOrderStatusModule(primaryOrder)
                ServiceType.P -> ContextualModuleWidgetState.PickupEditingOrderStatusModule(primaryOrder)
                else -> ContextualModuleWidgetState.None
            }

        }

        /**
         * Returns null rather than false for a null list, which is why callers compare the result
         * with true.
         */
        fun anyOrderFlagged(orders: List<GetOrderStatusV2Query.CurrentOrder?>?) =
            orders?.any { it?.primary == true }
    }
}
