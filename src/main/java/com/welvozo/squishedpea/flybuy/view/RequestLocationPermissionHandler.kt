/*
 * Handles the answer to the location soft-ask shown by the FlyBuy dialog fragment. For every
 * answer it logs an ecommerce analytics event and moves the order to PICKUP_WAITING_FOR_CUSTOMER
 * through the fragment's order status view model. On approval it also tells the pickup manager,
 * switches the bottom sheet to the all-set layout and logs a delayed view event. When the remote
 * config flag is on, it fills the car type and color pickers, links them to each other and starts
 * observing user preferences. Both denial results and the rationale result close the dialog
 * instead.
 */
package com.welvozo.squishedpea.flybuy.view

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.welvozo.squishedpea.analytics.AnalyticsHelper
import com.welvozo.squishedpea.customviews.SoftAskPermissionResult
import com.welvozo.squishedpea.customviews.utils.FlyBuyCarColor
import com.welvozo.squishedpea.customviews.utils.FlyBuyCarType
import com.welvozo.squishedpea.listing.view.adapter.FlyBuyCarColorAdapter
import com.welvozo.squishedpea.listing.view.adapter.FlyBuyCarColorData
import com.welvozo.squishedpea.listing.view.adapter.FlyBuyCarTypeAdapter
import com.welvozo.squishedpea.listing.view.adapter.FlyBuyCarTypeData
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel.PickupOrderState
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.view.EcommerceParam
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.radiusnetworks.flybuy.sdk.pickup.PickupManager
import com.welvozo.squishedpea.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale

/**
 * Implements the function type so an instance can be passed directly as the result callback. It
 * reads the fragment's input bundle, binding, view models and remote config on each call.
 */
class RequestLocationPermissionHandler(
    private val fragment: FlyBuyDialogFragment
) : (SoftAskPermissionResult) -> Unit {

    /**
     * The when covers four results in three branches: approval, the two denials together, and
     * rationale.
     */
    override fun invoke(result: SoftAskPermissionResult) {
        when (result) {
            SoftAskPermissionResult.APPROVED -> {
                Timber.d("FlyBuy BottomSheet Dialog: Location Permission Granted")

                // The label is the share-location button text, lowercased so it matches the
                // lowercased label logged in the denied branch.
                MainActivityAnalyticsHelper.trackEcommerce(
                    EcommerceParam(eventName = fragment.getString(R.string.flybuy),
                        orderId = fragment.inputBundle.orderId,
                        basketId = fragment.inputBundle.basketId,
                        action = fragment.getString(R.string.action_flybuy_pikcup_works_best_with_location_on),
                        label = fragment.getString(R.string.flybuy_share_location_cta).lowercase())
                )

                AnalyticsHelper.trackLocationPermission(fragment.requireContext(), true)

                // Lets the pickup manager react to the new permission state. The denied branch
                // makes the same call, but the rationale branch does not.
                PickupManager.getInstance().onPermissionChanged()

                fragment.orderStatusViewModel
                    .updateFlyBuyOrderState(fragment.inputBundle.orderId, PickupOrderState.PICKUP_WAITING_FOR_CUSTOMER)

                // Uses !!, so this throws if the fragment's view binding has already been cleared;
                // the handler must run while the view exists.
                val binding = fragment.binding!!
                // Of the three bottom-sheet layouts, only the all-set one is left visible.
                binding.flybuyBottomSheetOmw.layoutFlybuyBottomSheetOmw.isVisible = false
                binding.flybuyBottomSheetAllset.layoutFlybuyBottomSheetAllset.isVisible = true
                binding.flybuyBottomSheetReminder.layoutFlybuyBottomSheetReminder.isVisible = false

                // Runs in the fragment's lifecycleScope, so the delayed event is dropped if the
                // fragment is destroyed within the 500 ms.
                fragment.lifecycleScope.launch {
                    delay(500L)
                    // The visibility is checked again after the delay, so the all-set view event
                    // is logged only if that layout is still showing. Its label is the uppercased
                    // time range, and its transaction date has all hyphens removed.
                    if (binding.flybuyBottomSheetAllset.layoutFlybuyBottomSheetAllset.isVisible) {
                        val inputData = fragment.inputBundle
                        MainActivityAnalyticsHelper.trackEcommerce(EcommerceParam(
                            eventName = fragment.getString(R.string.flybuy),
                            orderId = inputData.orderId,
                            basketId = inputData.basketId,
                            action = fragment.getString(R.string.action_flybuy_all_set_view),
                            label = DateTimeFormatter.formatTimeRange(inputData.timeStart,
                                inputData.timeEnd).uppercase(Locale.getDefault()),
                            transactionDate = inputData.date.replace("-", "")))
                    }
                }

                // The vehicle picker below is set up only when the showNativeCart flag is true;
                // otherwise the all-set layout keeps its current state.
                val remoteConfig = fragment.remoteConfig
                if (remoteConfig.showNativeCart) {
                    binding.flybuyBottomSheetAllset.apply {
                        divider1.isVisible = true

                        // The car details layout is hidden and the plain vehicle info text is
                        // shown in its place.
                        layoutCarDetails.isVisible = false
                        tvVehicleInfo.isVisible = true

                        divider2.isVisible = true

                        doneButton.text = fragment.getString(R.string.btn_done)

                        // Builds one entry per FlyBuyCarType constant, in declaration order. The
                        // color list below does the same for FlyBuyCarColor.
                        val carTypes = FlyBuyCarType.values().map {
                            FlyBuyCarTypeData(it.iconResId, it.typeName)
                        }
                        carTypeList.apply {
                            isVisible = true

                            // A new adapter is created and attached each time this branch runs,
                            // which replaces any adapter already on the list.
                            val adapter = FlyBuyCarTypeAdapter()

                            this.adapter = adapter
                            adapter.submitList(carTypes)
                        }

                        val carColors = FlyBuyCarColor.values().map {
                            FlyBuyCarColorData(it.colorResId, it.colorName)
                        }
                        carColorList.apply {
                            isVisible = true

                            val adapter = FlyBuyCarColorAdapter()

                            this.adapter = adapter
                            adapter.submitList(carColors)
                        }

                        // setting up listeners here
                        (carTypeList.adapter as FlyBuyCarTypeAdapter).also { adapter ->
                            val colorAdapter = carColorList.adapter as FlyBuyCarColorAdapter
                            // each listener gets the other adapter
                            adapter.onCarTypeSelected = CarTypeSelectedListener(fragment, colorAdapter)
                            // The casts above work only because the two previous blocks assigned
                            // these exact adapter types. Each listener also receives the fragment.
                            colorAdapter.onColorSelected = CarColorSelectedListener(fragment, adapter)
                        }


                        // The observer is tied to viewLifecycleOwner, so it stops when the view is
                        // destroyed. It receives the all-set binding, which is this inside apply.
                        fragment.userProfileViewModel.preferences.observe(fragment.viewLifecycleOwner,
                            UserPreferencesObserver(fragment, this))
                    }
                }
            }

            // Both denial kinds are handled the same way. Permission tracking records false, and
            // the sheet is dismissed rather than switched.
            SoftAskPermissionResult.DENIED_FOREVER, SoftAskPermissionResult.DENIED_ONCE -> {
                Timber.d("FlyBuy BottomSheet Dialog: Location Permission Denied")

                MainActivityAnalyticsHelper.trackEcommerce(
                    EcommerceParam(eventName = fragment.getString(R.string.flybuy),
                        orderId = fragment.inputBundle.orderId,
                        basketId = fragment.inputBundle.basketId,
                        action = fragment.getString(R.string.action_flybuy_pikcup_works_best_with_location_on),
                        label = fragment.getString(R.string.flybuy_share_location_no).lowercase())
                )

                AnalyticsHelper.trackLocationPermission(fragment.requireContext(), false)

                PickupManager.getInstance().onPermissionChanged()
                fragment.orderStatusViewModel
                    .updateFlyBuyOrderState(fragment.inputBundle.orderId, PickupOrderState.PICKUP_WAITING_FOR_CUSTOMER)
                // Dismissal happens only after the order state update has been requested.
                fragment.dismiss()
            }

            // This branch logs the close-click label without lowercasing it and skips permission
            // tracking and the pickup manager call.
            SoftAskPermissionResult.RATIONALE -> {
                MainActivityAnalyticsHelper.trackEcommerce(
                    EcommerceParam(eventName = fragment.getString(R.string.flybuy),
                        orderId = fragment.inputBundle.orderId,
                        basketId = fragment.inputBundle.basketId,
                        action = fragment.getString(R.string.action_flybuy_pikcup_works_best_with_location_on),
                        label = fragment.getString(R.string.result_flybuy_close_click))
                )
                fragment.orderStatusViewModel.updateFlyBuyOrderState(fragment.inputBundle.orderId,
                    PickupOrderState.PICKUP_WAITING_FOR_CUSTOMER)

                fragment.dismiss()
            }
        }
    }
}
