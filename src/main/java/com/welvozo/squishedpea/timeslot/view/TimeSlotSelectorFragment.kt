/*
 * Shows a dialog where the user picks a delivery or pickup time slot, reserves it, and then leaves
 * for a screen chosen by the navigation arguments. onViewCreated first wires the two lists, the
 * unattended toggle and the restricted-items bottom sheet. It then works out the service type and
 * query from the arguments and submits Initialize and FetchTimeSlot intents. Results come back
 * through the shared view model's state and cart-delete LiveData, and the observers redraw the
 * lists or navigate. The fragment keeps the current date, time label and analytics position as
 * plain fields, and the refetches and tracking calls read them.
 */
package com.welvozo.squishedpea.timeslot.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welvozo.squishedpea.GetTimeSlotsQuery
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentTimeSlotSelectorBinding
import com.welvozo.squishedpea.methodselector.OrtecZipUtility
import com.welvozo.squishedpea.methodselector.view.MethodSelectorDialog
import com.welvozo.squishedpea.timeslot.view.adapter.RestrictedItemAdapter
import com.welvozo.squishedpea.timeslot.view.adapter.TimeSlotSelectorHeaderAdapter
import com.welvozo.squishedpea.timeslot.view.adapter.TimeSlotSelectorItemAdapter
import com.welvozo.squishedpea.timeslot.viewmodal.CartDeleteState
import com.welvozo.squishedpea.timeslot.viewmodal.TimeSlotIntent
import com.welvozo.squishedpea.timeslot.viewmodal.TimeSlotSelectorViewModel
import com.welvozo.squishedpea.timeslot.viewmodal.TimeSlotState
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.utils.MemStore
import com.welvozo.squishedpea.utils.getScreenBounds
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.handleDeepLink
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.extension.popBackStackTo
import com.welvozo.squishedpea.view.BaseDialogFragment
import com.welvozo.squishedpea.view.EcommerceParam
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import timber.log.Timber

@ExperimentalCoroutinesApi
class TimeSlotSelectorFragment :
    BaseDialogFragment<FragmentTimeSlotSelectorBinding>(FragmentTimeSlotSelectorBinding::inflate) {

    /**
     * Used as the fragment-manager tag for the error dialog shown on TimeSlotState.Error.
     */
    private val logTag: String = "TimeSlotSelectorFragment"

    /**
     * Navigation arguments; origin, destination, zip and pickupLocationId decide the service type,
     * the post-reserve route and the zip notes.
     */
    val args: TimeSlotSelectorFragmentArgs by navArgs()

    @Inject
    lateinit var timeSlotSelectorHeaderAdapter: TimeSlotSelectorHeaderAdapter

    @Inject
    lateinit var timeSlotSelectorItemAdapter: TimeSlotSelectorItemAdapter

    @Inject
    lateinit var ortecZipUtility: OrtecZipUtility

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var memStore: MemStore

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Assigned in onViewCreated before either observer is registered, so the cart-delete observer
     * can read it safely.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * Injection has to run here, before onViewCreated, because the adapters and viewModelFactory
     * are lateinit and the viewModel delegate reads the factory on first access.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.timeSlotSelectorComponent()
            .create()
            .inject(this)
    }

    /**
     * Scoped to the activity, so this state is shared with any other fragment of the same activity
     * that asks for this view model.
     */
    val viewModel by activityViewModels<TimeSlotSelectorViewModel> { viewModelFactory }

    /**
     * Sent as the position in both ecommerce events; the shown code only gives it its initial -1.
     */
    var selectedPosition: Int = -1
    /**
     * Holds the day being shown; toggle changes and cart-delete refetches reuse it, and the
     * reserve event turns it into a day of week.
     */
    var selectedDate = ""
    /**
     * Formatted range of the last selected slot, kept so navigateAfterReserve can report it after
     * the selection state has passed.
     */
    private var selectedTimeLabel = ""

    /**
     * Maps the origin argument to a label for analytics; any origin other than "Pickup" gets the
     * delivery label.
     */
    val typeLabel: String
        get() = when (args.origin) {
            "Delivery" -> getString(R.string.type_delivery)
            "Pickup" -> getString(R.string.type_pickup)
            else -> getString(R.string.type_delivery)
        }

    /**
     * Unknown or null service types fall back to the generic title; this matches the toolbar title
     * set in onViewCreated.
     */
    val screenTitle: String
        get() = when (viewModel.serviceType) {
            ServiceType.D -> getString(R.string.time_slot_selector_delivery_title)
            ServiceType.P -> getString(R.string.time_slot_selector_pickup_title)
            else -> getString(R.string.time_slot_selector_title)
        }

    /**
     * Only pickup gets its own message; every other service type uses the delivery wording.
     */
    val restrictedItemMessage: String
        get() = when (viewModel.serviceType) {
            ServiceType.D -> getString(R.string.select_delivery_time_restricted_item)
            ServiceType.P -> getString(R.string.select_pick_up_time_restricted_item)
            else -> getString(R.string.select_delivery_time_restricted_item)
        }

    /**
     * Runs on every resume, so returning to this dialog logs the screen view again.
     */
    override fun onResume() {
        super.onResume()

        MainActivityAnalyticsHelper.trackScreenView(
            screenTitle,
            TimeSlotSelectorFragment::class.simpleName.nullSafeString()
        )
    }

    /**
     * Listeners and adapters are wired first, the observers next, and the service type last,
     * because the closing FetchTimeSlot intents need viewModel.serviceType and lastQuery to be
     * set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvTimeSlotHeaderList.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvTimeSlotHeaderList.adapter = timeSlotSelectorHeaderAdapter
        // Clears the item selection and the toggle, then fetches slots for the tapped day. If the
        // toggle was on, unchecking it also fires the listener below, which submits a fetch for
        // selectedDate.
        timeSlotSelectorHeaderAdapter.onHeaderSelected = { apiDate ->
            timeSlotSelectorItemAdapter.selectedPosition = -1
            binding.toggleUnattended.isChecked = false
            viewModel.submitIntent(TimeSlotIntent.FetchTimeSlot(apiDate.date.nullSafeString()))
        }

        // Called by the header adapter when it drops its selection; the user only sees a short
        // toast.
        timeSlotSelectorHeaderAdapter.onSelectionCleared = {
            Toast.makeText(
                requireActivity(),
                this.getString(R.string.there_are_no_time_slots_available_for_that_day),
                Toast.LENGTH_SHORT
            ).show()
        }

        binding.rvTimeSlotList.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.rvTimeSlotList.adapter = timeSlotSelectorItemAdapter
        // Any toggle change, whether from the user or from code, refetches the current day so the
        // list can be filtered again by the unattended flag.
        binding.toggleUnattended.setOnCheckedChangeListener { _, _ ->
            viewModel.submitIntent(TimeSlotIntent.FetchTimeSlot(selectedDate))
        }
        // Copies the tapped slot into a query SelectedSlot tagged "Slot". The service type comes
        // from the view model, not the slot. The result is pushed straight into stateLiveData
        // instead of going through submitIntent.
        timeSlotSelectorItemAdapter.onSlotSelected = { slot ->
            viewModel.selectedSlot = GetTimeSlotsQuery.SelectedSlot(
                "Slot",
                slot.id,
                slot.providerSlotId,
                slot.date,
                slot.timeStart,
                slot.timeEnd,
                viewModel.serviceType,
                slot.cutoffTime,
                slot.selected,
                slot.available,
                slot.isExternalSlotPartialZip,
                slot.providerId,
                slot.sameDay,
                slot.unattended,
                slot.restricted
            )
            viewModel.stateLiveData.value = TimeSlotState.SelectedSlot(viewModel.selectedSlot)
        }

        // The FAQ link from resources is opened through handleDeepLink, not through the nav graph.
        timeSlotSelectorItemAdapter.onDismiss = {
            val uri = Uri.parse(getString(R.string.unattended_delivery_faq_link))
            handleDeepLink(uri)
        }

        binding.btnSelectTimeSlot.setOnClickListener {
            viewModel.submitIntent(TimeSlotIntent.ReserveTimeSlot)
        }

        bottomSheetBehavior = BottomSheetBehavior.from(
            binding.includeRestrictedBottomSheet.restrictedItemBottomSheet
        )
        // With dragging off, the sheet only opens and closes through the state changes made in
        // this class.
        bottomSheetBehavior.isDraggable = false

        // Runs when a restricted slot's action is tapped. It logs the click, shows the sheet with
        // a shadow, and fills it with that slot's restriction info. The listeners are set again on
        // each call, so Remove always deletes the items of the last tapped slot.
        timeSlotSelectorItemAdapter.onSlotAction = { prismTimeSlotSlot ->
            MainActivityAnalyticsHelper.trackClick(
                getString(R.string.restricted),
                getString(R.string.restricted_timeslot_info),
                this@TimeSlotSelectorFragment.screenTitle,
                DateTimeFormatter.formatTimeRange(
                    prismTimeSlotSlot.timeStart.nullSafeString(),
                    prismTimeSlotSlot.timeEnd.nullSafeString()
                ),
                getString(R.string.restricted_items_in_cart),
                getString(R.string.order)
            )

            binding.includeRestrictedBottomSheet.apply {
                Timber.tag(TimeSlotSelectorFragment::class.java.simpleName)
                    .d(getString(R.string.restricted_items_bottom_sheet))

                restrictedItemBottomSheetContainer.visibility = View.VISIBLE

                val shadowBackground =
                    ContextCompat.getDrawable(root.context, R.color.shadowSurfaceBlack)
                restrictedItemBottomSheet.run {
                    this.background = shadowBackground
                }

                // Expanded only after the container is made visible and the shadow applied, so the
                // sheet opens over the darkened background.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

                // Caps the item list at half the screen; a 2000 px tall screen gives a max height
                // of 1000 px.
                binding.includeRestrictedBottomSheet.layoutRecyclerviewParent.maxHeight =
                    (SCREEN_HEIGHT * 0.5f).toInt()

                rvRestrictItem.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

                // A slot with null slotRestrictionInfo leaves the list with no adapter, so it
                // shows no items.
                rvRestrictItem.adapter =
                    prismTimeSlotSlot.slotRestrictionInfo?.let { restrictionInfo ->
                        RestrictedItemAdapter(ArrayList(restrictionInfo))
                    }

                // Tapping the sheet itself and tapping the close icon do the same thing: drop the
                // shadow and collapse.
                restrictedItemBottomSheet.setOnClickListener {
                    restrictedItemBottomSheet.background = null
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }

                ivCloseBottomSheet.setOnClickListener {
                    restrictedItemBottomSheet.background = null
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }

                // The result arrives through cartDeleteEventAlias, whose observer closes the sheet
                // and decides where to go.
                btnRemoveRestrictedItem.setOnClickListener {
                    viewModel.submitIntent(
                        TimeSlotIntent.DeleteInvalidItems(
                            prismTimeSlotSlot.slotRestrictionInfo
                        )
                    )
                }
            }
        }

        // Each state sets the visibility of the progress bar, list, bottom bar and empty view; a
        // state only touches the views it names.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is TimeSlotState.Initialize -> {
                    Timber.d("Time Slot - initialize")
                }
                is TimeSlotState.Loading -> {
                    // Loading hides the list, bottom bar and empty view; Error does not bring them
                    // back, so they stay hidden until a later SlotResult.
                    binding.prismSearchProgressbar.visibility =
                        View.VISIBLE
                    binding.rvTimeSlotList.visibility =
                        View.GONE
                    binding.timeSlotBottomLayout.visibility =
                        View.GONE
                    binding.timeSlotEmpty.visibility =
                        View.GONE
                }
                is TimeSlotState.Error -> {
                    binding.prismSearchProgressbar.visibility =
                        View.GONE

                    MethodSelectorDialog(
                        getString(R.string.method_selector_save_error_subtitle),
                        ""
                    ).show(childFragmentManager, logTag)
                }
                is TimeSlotState.SlotResult -> {
                    // The callback runs after the adapter has applied the new header list, so the
                    // scroll targets see the new dates.
                    timeSlotSelectorHeaderAdapter.submitList(state.result.headers) {
                        // Bring the header strip back to its start once the new dates are shown, then to
                        // the selected day, which becomes selectedDate
                        binding.rvTimeSlotHeaderList.scrollToPosition(0)
                        SelectedHeaderScroller(this).run()
                    }

                    val prismTimeSlot = state.result

                    // An empty slot list also hides the unattended header row and shows the empty
                    // view instead of the list.
                    if (prismTimeSlot.slotItems.isEmpty()) {
                        binding.rvTimeSlotList.visibility =
                            View.GONE
                        binding.timeSlotBottomLayout.visibility =
                            View.GONE
                        binding.layoutSlotHeaderUnattended.visibility =
                            View.GONE
                        binding.timeSlotEmpty.visibility =
                            View.VISIBLE
                    } else {
                        timeSlotSelectorItemAdapter.submitSlots(
                            prismTimeSlot.slotItems.filter {
                                // Keeps only the slots whose unattended flag equals the toggle. A
                                // null entry gives null, which never equals the Boolean isChecked,
                                // so null entries are dropped.
                                it?.unattended == binding.toggleUnattended.isChecked
                            }
                        )

                        binding.rvTimeSlotList.visibility =
                            View.VISIBLE
                        binding.timeSlotBottomLayout.visibility =
                            View.VISIBLE
                        binding.timeSlotEmpty.visibility =
                            View.GONE

                        // Zip notes are set up only when slots exist; the text uses the origin and
                        // zip arguments plus the zip code the view model resolves.
                        ortecZipUtility.setupZipNotesText(
                            binding.tvZipNotes,
                            args.origin,
                            args.zip,
                            parentFragmentManager,
                            requireContext(),
                            viewModel.resolveZipCode()
                        )
                    }
                }
                is TimeSlotState.SelectedSlot -> {
                    binding.prismSearchProgressbar.visibility =
                        View.GONE

                    val slot = state.slot
                    if (slot != null) {
                        // A slot with a null id gets -1, the same value the adapter is given when
                        // there is no selection.
                        timeSlotSelectorItemAdapter.selectedSlotId = slot.id ?: -1

                        // An id of 0 disables reserving; a null id is not 0, so it leaves the
                        // button enabled.
                        binding.btnSelectTimeSlot.isEnabled = slot.id != 0

                        // Checked only for a delivery slot marked unattended. Because this changes
                        // the toggle, it can start the refetch listener.
                        binding.toggleUnattended.isChecked = (viewModel.serviceType == ServiceType.D &&
                                (slot.unattended == true))

                        selectedTimeLabel = DateTimeFormatter.formatTimeRange(
                            slot.timeStart.nullSafeString(),
                            slot.timeEnd.nullSafeString()
                        )

                        // Every selection, including a cleared one, sends a select-time event with
                        // the current list size.
                        trackOrderTimeSelection(selectedTimeLabel)
                    } else {
                        timeSlotSelectorItemAdapter.selectedSlotId = -1
                        binding.btnSelectTimeSlot.isEnabled = false

                        trackOrderTimeSelection("")
                    }
                }
                is TimeSlotState.ReserveResult -> {
                    // ReserveResult hides the progress bar before leaving; ReserveDelayed
                    // navigates without touching it.
                    binding.prismSearchProgressbar.visibility =
                        View.GONE
                    navigateAfterReserve()
                }
                is TimeSlotState.ReserveDelayed -> {
                    navigateAfterReserve()
                }
            }
        }

        // Every cart-delete result first removes the shadow and collapses an expanded sheet,
        // whether or not the delete worked.
        viewModel.cartDeleteEventAlias.observe(viewLifecycleOwner) { state ->
            binding.includeRestrictedBottomSheet.restrictedItemBottomSheet.apply {
                background = null
            }

            bottomSheetBehavior.run {
                if (this.state == BottomSheetBehavior.STATE_EXPANDED) {
                    this.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            when (state) {
                is CartDeleteState.DeleteSuccess -> {
                    // Checkout-summary destination with success goes to the summary;
                    // checkout-summary without success pops back to the cart; any other
                    // destination refetches the current day.
                    when {
                        args.destination == "checkout_summary" && state.success -> navigateToCheckoutSummary()
                        args.destination == "checkout_summary" -> popBackStackTo(
                            R.id.cartFragment,
                            false
                        )
                        else -> viewModel.submitIntent(TimeSlotIntent.FetchTimeSlot(selectedDate))
                    }
                }
                is CartDeleteState.DeleteError -> {
                    // Nothing is shown when the error has no message; the host must be a
                    // MainActivity for the snackbar call.
                    state.message?.let {
                        (activity as MainActivity).showSnackbar(it)
                    }
                }
            }
        }

        // Any origin other than "Pickup" or "Delivery" gives null, which makes the branch below
        // use the user's saved preference.
        val serviceType = if (args.origin == "Pickup") {
            ServiceType.P
        } else if (args.origin == "Delivery") {
            ServiceType.D
        } else null

        // An empty pickupLocationId is treated the same as a missing one.
        val pupId = if (args.pickupLocationId.isNullOrEmpty()) null else args.pickupLocationId

        when (serviceType) {
            ServiceType.P -> {
                viewModel.serviceType = serviceType
                // Pickup queries by the argument's location if given, else the user's preferred
                // pupId, else "".
                viewModel.lastQuery = if (pupId.isNullOrEmpty()) {
                    viewModel.user.servicePreference.location?.pupId ?: ""
                } else {
                    pupId
                }
            }
            ServiceType.D -> {
                viewModel.serviceType = serviceType
                // Delivery always clears lastQuery, so no pickup location is sent.
                viewModel.lastQuery = ""
            }
            else -> {
                viewModel.serviceType = viewModel.user.servicePreference.type
                viewModel.lastQuery = viewModel.user.servicePreference.location?.pupId ?: ""
            }
        }

        // Set after the service type is decided, so the adapter sees the same value as the view
        // model.
        timeSlotSelectorItemAdapter.serviceType = viewModel.serviceType

        (activity as MainActivity).appBarConfiguration.let { config ->
            binding.includeToolbar.toolbar.run {
                // The toolbar uses the activity's AppBarConfiguration; its title mirrors
                // screenTitle.
                setupWithNavController(findNavController(), config)

                title = when (viewModel.serviceType) {
                    ServiceType.D -> getString(R.string.time_slot_selector_delivery_title)
                    ServiceType.P -> getString(R.string.time_slot_selector_pickup_title)
                    else -> getString(R.string.time_slot_selector_title)
                }
            }
        }

        // Set after setupWithNavController, so this listener replaces the one that call installed
        // and back goes through the navigateUp extension.
        binding.includeToolbar.toolbar.setNavigationOnClickListener {
            navigateUp()
        }

        // Initialize goes first; the empty date in the fetch means no day has been chosen yet.
        viewModel.submitIntent(TimeSlotIntent.Initialize)
        viewModel.submitIntent(TimeSlotIntent.FetchTimeSlot(""))
    }

    fun navigateToCheckoutSummary() {
        // Stores the destination in memStore before popping back to the summary screen.
        memStore.put(args.destination, "CheckoutDestionationKey")

        popBackStackTo(R.id.checkoutSummaryFragment, false)
    }

    /**
     * Picks the route from args.destination, with unknown values going up, then sends the reserve
     * analytics event after the navigation call.
     */
    private fun navigateAfterReserve() {
        when (args.destination) {
            "checkout_summary" -> {
                navigateToCheckoutSummary()
            }
            "cart" -> {
                // A remote-config flag decides between the native cart screen and switching the
                // bottom navigation to the cart tab.
                if (remoteConfig.showNativeCart) {
                    navigateIfCurrentDestination(ActionOnlyNavDirections(R.id.action_to_cartFragment))
                } else {
                    MainApplication.nativeEventEndpoint = "/cart"
                    MainApplication.nativeEventEndpoint = "CART"
                    with(activity as MainActivity) {
                        bottomNavigation.selectedItemId = R.id.cartFragment
                    }
                }
            }
            "login" -> navigateIfCurrentDestination(
                ActionOnlyNavDirections(R.id.action_timeSlotSelectorFragment_to_login)
            )
            else -> navigateUp()
        }

        // The item label is the day of week and selectedTimeLabel joined by "|"; a null day leaves
        // the part before "|" empty.
        MainActivityAnalyticsHelper.trackEcommerce(
            EcommerceParam(
                getString(R.string.order),
                viewModel.userId ?: "",
                "",
                getString(R.string.order_slot_selection),
                "",
                "${DateTimeFormatter.getDayOfWeek(selectedDate) ?: ""}|$selectedTimeLabel",
                timeSlotSelectorItemAdapter.currentList.size,
                selectedPosition,
                screenTitle,
                typeLabel,
                ""
            )
        )
    }

    /**
     * Sends the select-time event; an empty timeLabel means the selection was cleared.
     */
    private fun trackOrderTimeSelection(timeLabel: String) {
        MainActivityAnalyticsHelper.trackEcommerce(
            EcommerceParam(
                getString(R.string.order),
                viewModel.userId ?: "",
                "",
                getString(R.string.select_order_time),
                "",
                timeLabel,
                timeSlotSelectorItemAdapter.currentList.size,
                selectedPosition,
                screenTitle,
                typeLabel,
                ""
            )
        )
    }

    companion object {
        /**
         * Worked out lazily once on first use and shared by every instance of the fragment.
         */
        private val SCREEN_HEIGHT: Int by lazy { getScreenBounds().height() }
    }
}
