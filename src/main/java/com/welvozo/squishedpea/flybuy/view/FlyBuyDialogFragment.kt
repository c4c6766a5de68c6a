/*
 * Shows a non-cancelable bottom sheet for a pickup order that moves through three panels in one
 * inflated layout (on-my-way, all-set and reminder) by switching their visibility. Dependencies
 * are injected in onAttach, and the order details come from a Parcelable argument read in
 * onViewCreated. FlyBuyViewModel LiveData drive dismissal, order refreshes and the on-my-way
 * button label. Button taps send ecommerce analytics through companion extension functions that
 * read the bound views and the input bundle.
 */
package com.welvozo.squishedpea.flybuy.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.LayoutFlybuyBottomSheetBinding
import com.welvozo.squishedpea.flybuy.viewmodel.FlyBuyViewModel
import com.welvozo.squishedpea.home.viewmodel.HomeViewModel
import com.welvozo.squishedpea.login.viewmodel.UserProfileViewModel
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.utils.extension.observe
import com.welvozo.squishedpea.view.EcommerceParam
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.parcelize.Parcelize
import java.util.Locale
import javax.inject.Inject

@ExperimentalCoroutinesApi
class FlyBuyDialogFragment @Inject constructor() : BottomSheetDialogFragment() {

    /**
     * All fields are non-null assured.
     */
    @Parcelize
    data class FlyBuyDialogInputBundle(
        val orderId: String,
        val timeStart: String,
        val timeEnd: String,
        val date: String,
        val basketId: String
    ) : Parcelable

    /**
     * View Model
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Assigned in onViewCreated; reading it earlier, for example from sendAnalyticsEvent, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inputBundle: FlyBuyDialogInputBundle

    /**
     * Resolved on first access through homeViewModel, which is scoped to the parent fragment. It
     * therefore needs the fragment to be hosted inside another fragment and the factory to be
     * injected already.
     */
    val orderStatusViewModel: OrderStatusViewModel by lazy { homeViewModel.orderStatusViewModel }

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! in this class relies
     * on being called inside that window.
     */
    var binding: LayoutFlybuyBottomSheetBinding? = null

    /**
     * Lazy Initialization
     */
    private val homeViewModel: HomeViewModel by viewModels({ requireParentFragment() }) { viewModelFactory }

    val userProfileViewModel: UserProfileViewModel by viewModels { viewModelFactory }

    private val viewModel: FlyBuyViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var remoteConfig: RemoteConfig

    companion object {
        const val DEFAULT_ZERO = 0

        /**
         * Builds an EcommerceParam from the input bundle and string resources. result falls back
         * to an empty string when the user has no profile, and the call needs inputBundle to be
         * assigned.
         */
        fun FlyBuyDialogFragment.sendAnalyticsEvent(action: String, label: String) {
            MainActivityAnalyticsHelper.trackEcommerce(
                param = EcommerceParam(
                    content_type = getString(R.string.order),
                    basket_id = inputBundle.basketId,
                    transaction_id = inputBundle.orderId,
                    action = action,
                    link_text = label,
                    site_location = getString(R.string.action_flybuy_pikcup_change_site_location),
                    type = getString(R.string.flybuy),
                    result = orderStatusViewModel.user.userProfile?.currentOrderId ?: ""
                )
            )
        }

        /**
         * A non-empty string shows the car-details row and hides tvVehicleInfo. For example, ""
         * gives layoutCarDetails GONE and tvVehicleInfo VISIBLE. It needs a live binding.
         */
        fun FlyBuyDialogFragment.updateCarDetails(carDetails: String) {
            binding!!.flybuyBottomSheetAllset.apply {
                tvCarTypeAndColor.text = carDetails
                layoutCarDetails.visibility = if (carDetails.isNotEmpty()) View.VISIBLE else View.GONE
                tvVehicleInfo.visibility = if (carDetails.isNotEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs here, before any view-model delegate is read, because every delegate uses
        // viewModelFactory. The cast assumes the application is MainApplication.
        super.onAttach(context)
        (activity?.application as MainApplication).component.flyBuyComponent().create().inject(this)
    }

    enum class FlyBuyDialogResult {
        ON_MY_WAY, ALREADY_PICKED, NOT_NOW
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container; the fragment machinery adds the returned
        // root.
        val bind = LayoutFlybuyBottomSheetBinding.inflate(inflater, container, false)
        binding = bind
        return bind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references because the fragment can outlive its view.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Always open the bottom sheet fully expanded
        val bottomSheetDialog = dialog as BottomSheetDialog
        // The cast works because BottomSheetDialogFragment supplies a BottomSheetDialog. By
        // onStart the dialog exists, so its behavior can be set.
        val bottomSheet = bottomSheetDialog.behavior
        bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With this set, back press and outside taps do nothing. The sheet closes only through the
        // close icon, Not Now, the reminder's Got It, or an updating value of false.
        this.isCancelable = false
        this.userProfileViewModel.getUserPreferredData()

        // When the argument is missing, every field becomes an empty string, so the time-range
        // text below is formatted from empty inputs.
        inputBundle = (arguments?.get("flyBuyDialogInputBundle")) as FlyBuyDialogInputBundle?
            ?: FlyBuyDialogInputBundle(orderId = "", timeStart = "", timeEnd = "", date = "", basketId = "")

        this.viewModel.apply {

            // Only an explicit false dismisses; null and true leave the sheet open.
            updating.observe(viewLifecycleOwner) { isUpdating ->
                if (isUpdating == false) dismiss()
            }

            userPreferenceUpdates.observe(viewLifecycleOwner) {
                // Each emission reloads orders; the emitted value is ignored.
                orderStatusViewModel.getOrders()
            }

            customerCreation.observe(viewLifecycleOwner) { customer ->
                    if (customer != null) {
                        binding?.flybuyBottomSheetOmw?.btnFlybuyOmwOnMyWay?.visibility = View.VISIBLE
                        binding?.flybuyBottomSheetOmw?.btnFlybuyOmwOnMyWay?.text = getString(R.string.flybuy_bottom_sheet_button_on_my_way)
                    } else {
                        binding?.flybuyBottomSheetOmw?.btnFlybuyOmwOnMyWay?.text = getString(R.string.retry)
                        binding?.flybuyBottomSheetOmw?.btnFlybuyOmwOnMyWay?.visibility = View.VISIBLE
                    }
            }
        }

        binding!!.apply {
            icFlybuyCloseImage.setOnClickListener {
                // Uses dismissAllowingStateLoss so closing after state has been saved does not
                // throw.
                this@FlyBuyDialogFragment.dismissAllowingStateLoss()
            }
        }

        binding!!.apply { // flybuy_bottom_sheet_omw
            flybuyBottomSheetOmw.btnFlybuyOmwNotNow.setOnClickListener {
                sendAnalyticsEvent(
                    action = getString(R.string.flybuy_bottom_sheet_btn_not_now),
                    label = getString(R.string.action_flybuy_pikcup_change_site_location_click)
                )
                this@FlyBuyDialogFragment.dismissAllowingStateLoss()
            }

            flybuyBottomSheetOmw.btnFlybuyOmwOnMyWay.setOnClickListener {
                // Both times are copied into the view model before the branch, so they are stored
                // whichever path runs.
                viewModel.userSelectedAvailableTimeStart = this@FlyBuyDialogFragment.inputBundle.timeStart
                viewModel.userSelectedAvailableTimeEnd = this@FlyBuyDialogFragment.inputBundle.timeEnd

                // When the scheduler flag is off, this button stores the times and shows the
                // all-set panel.
                if (remoteConfig.enableFlybuyScheduler) {
                    // Navigates to the time-picker destination and leaves the panels unchanged.
                    findNavController().navigate(R.id.flybuyBottomSheetTimePickerDialogFragment)
                } else {
                    flybuyBottomSheetOmw.layoutFlybuyBottomSheetOmw.visibility = View.GONE
                    flybuyBottomSheetAllset.layoutFlybuyBottomSheetAllset.visibility = View.VISIBLE
                }
            }

            // Sends analytics only; the sheet stays open on the current panel.
            flybuyBottomSheetOmw.tvFlybuyOmwAlreadyPicked.setOnClickListener {
                sendAnalyticsEvent(
                    action = getString(R.string.flybuy_bottom_sheet_btn_already_picked_up),
                    label = getString(R.string.action_flybuy_pickup_already_delivered)
                )
            }
        }

        binding!!.flybuyBottomSheetAllset.apply {
            // Fills a format string with the formatted time range in upper case for the default
            // locale; the reminder panel gets the same text.
            tvFlybuyAllsetDesc.text = getString(
                R.string.flybuy_allset_desc,
                DateTimeFormatter.formatTimeRange(inputBundle.timeStart, inputBundle.timeEnd).uppercase(Locale.getDefault())
            )
            // After logging the event, it moves to the reminder panel.
            btnFlybuyAllsetGotIt.setOnClickListener {
                sendAnalyticsEvent(
                    action = getString(R.string.flybuy_bottom_sheet_btn_got_it_have_my_order_waiting),
                    label = getString(R.string.action_flybuy_pickup_update_availability_click)
                )
                showReminderState()
            }
        }

        binding!!.apply {
            flybuyBottomSheetReminder.tvFlybuyReminderDesc.text = getString(
                R.string.flybuy_allset_desc,
                DateTimeFormatter.formatTimeRange(inputBundle.timeStart, inputBundle.timeEnd).uppercase(Locale.getDefault())
            )
            flybuyBottomSheetReminder.btnFlybuyReminderGotIt.setOnClickListener {
                this@FlyBuyDialogFragment.dismissAllowingStateLoss()
            }

            // Runs last in onViewCreated, so each new view starts on the on-my-way panel with the
            // other two hidden.
            flybuyBottomSheetOmw.layoutFlybuyBottomSheetOmw.visibility = View.VISIBLE
            flybuyBottomSheetAllset.layoutFlybuyBottomSheetAllset.visibility = View.GONE
            flybuyBottomSheetReminder.layoutFlybuyBottomSheetReminder.visibility = View.GONE
        }
    }

    /**
     * Leaves only the reminder panel visible and needs a live binding.
     */
    fun showReminderState() {
        binding!!.apply {
            flybuyBottomSheetOmw.layoutFlybuyBottomSheetOmw.visibility = View.GONE
            flybuyBottomSheetAllset.layoutFlybuyBottomSheetAllset.visibility = View.GONE
            flybuyBottomSheetReminder.layoutFlybuyBottomSheetReminder.visibility = View.VISIBLE
        }
    }
}
