/*
 * Lets the user choose an order method on a tabbed pager, where positions 0, 1 and 2 mean pickup
 * (P), delivery (D) and in-store (B), and saves it through the view models. Saving goes from
 * submitSelectedMethod to a cart check, or to a zip lookup for delivery whose response calls
 * onPrimaryButtonClick. The result in updateMethodState closes the screen, shows a dialog, or
 * opens the cart change screen. That screen's confirmation comes back through saved state and
 * commits directly. The current pager item is the shared state that picks the method at every
 * step, together with selectedAddressId, selectedSlotId and isLoggedIn.
 */
package com.welvozo.squishedpea.methodselector.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel
import com.welvozo.squishedpea.databinding.FragmentMethodSelectorBinding
import com.welvozo.squishedpea.methodselector.OrtecZipUtility
import com.welvozo.squishedpea.methodselector.view.adapter.MethodSelectorAdapter
import com.welvozo.squishedpea.methodselector.viewmodel.DeliveryAddressViewModel
import com.welvozo.squishedpea.methodselector.viewmodel.MethodSelectorViewModel
import com.welvozo.squishedpea.methodselector.data.dataclass.DryRunRemovedCartProducts
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R
import android.os.Build
import android.os.Parcelable
import com.welvozo.squishedpea.methodselector.data.dataclass.ServiceLocation
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * The view models are built lazily from viewModelFactory, so none of them may be read before
 * onAttach has injected it.
 */
@ExperimentalCoroutinesApi
class MethodSelectorFragment :
    BaseFragment<FragmentMethodSelectorBinding>(FragmentMethodSelectorBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * This is public because ServiceLocationResultListener and the companion extensions read and
     * write it through the fragment.
     */
    val methodSelectorViewModel: MethodSelectorViewModel by viewModels { viewModelFactory }

    val deliveryAddressViewModel: DeliveryAddressViewModel by viewModels { viewModelFactory }

    private val cartViewModel: CartViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var ortecZipUtility: OrtecZipUtility

    val args: MethodSelectorFragmentArgs by navArgs()

    /**
     * These are only read here, passed as they are to the pickup and in-store calls; in-store
     * sends the address but never a slot.
     */
    var selectedAddressId: String? = null
    var selectedSlotId: String? = null
    /**
     * Starts false and becomes true only when a store result with a location arrives. It decides
     * which zip source delivery uses.
     */
    var isLoggedIn: Boolean = false

    override fun onAttach(context: Context) {
        // Injection runs right after super.onAttach; the lateinit fields throw if read before this
        // point.
        super.onAttach(context)
        (activity?.application as MainApplication).component.methodSelectorComponent()
            .create().inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Tells the view model the service type of the current tab; tab 2 (in store) changes
        // nothing.
        updateServiceType()

        MainActivityAnalyticsHelper.trackScreenView(
            getString(R.string.select_order_method),
            MethodSelectorFragment::class.simpleName.nullSafeString()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup AppBarConfiguration to make navigation controller handle back button automatically
        val mainActivity = activity as MainActivity
        // Uses the activity's AppBarConfiguration, so the toolbar treats the same top-level
        // destinations as the activity does.
        val appBarConfiguration = mainActivity.appBarConfiguration
        binding.includeToolbar.toolbar.setupWithNavController(
            navController = findNavController(), configuration = appBarConfiguration
        )
        binding.includeToolbar.toolbar.title = getString(R.string.method_selection)

        try {
            // getBackStackEntry throws IllegalArgumentException when the id is not on the back
            // stack; the catch below then skips the resume observer.
            val navBackEntry = findNavController().getBackStackEntry(R.id.methodSelectorFragment)

            // Refresh the service type whenever this destination resumes
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    updateServiceType()
                }
            }
            navBackEntry.lifecycle.addObserver(observer)
            // The back stack entry can outlive this view, so its observer is removed when the view
            // is destroyed. Otherwise it would call updateServiceType against a dead binding.
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    navBackEntry.lifecycle.removeObserver(observer)
                }
            })
        } catch (e: IllegalArgumentException) {
            // This destination is not on the back stack.
        }

        // Only false acts; a true value leaves the progress bar as it is.
        methodSelectorViewModel.loading.observe(viewLifecycleOwner, Observer {
            if (!it) {
                hideSearchProgress()
            }
        })
        cartViewModel.loading.observe(viewLifecycleOwner, Observer {
            if (!it) {
                binding.prismSearchProgressbar.visibility = View.GONE
            }
        })
        // Success closes the screen, an error keeps the user here with a dialog, and cart items the
        // change would remove are shown for review first.
        methodSelectorViewModel.updateMethodState.observe(viewLifecycleOwner, Observer { isUpdated ->
            if (isUpdated == MethodSelectorViewModel.UpdateMethodState.MethodUpdateSuccess) {
                // On success, popping the back stack returns to the screen that opened this one.
                findNavController().popBackStack()
            } else if (isUpdated is MethodSelectorViewModel.UpdateMethodState.MethodUpdateError) {
                showMethodSelectorDialog(isUpdated.titleResId, isUpdated.messageResId)
            } else if (isUpdated is MethodSelectorViewModel.UpdateMethodState.MethodUpdateDryRunCartChange) {
                // The removed cart items are wrapped by DryRunRemovedCartProducts into the
                // navigation argument for the review screen.
                navigateIfCurrentDestination(MethodSelectorFragmentDirections.actionToDryRunCartItemChangeFragment(
                    DryRunRemovedCartProducts.fromRemovedCartItems(isUpdated.removedCartItems)))
            }
        })
        // The response value is never inspected: any emission hides progress and commits the
        // method for the current tab, which is delivery when it comes from submitSelectedMethod.
        deliveryAddressViewModel.serviceLocationByZipResponse.observe(
            viewLifecycleOwner,
            Observer {
                hideSearchProgress()
                onPrimaryButtonClick()
            }
        )

        binding.viewPager.adapter = MethodSelectorAdapter(this)
        val tabConfigurationStrategy =
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                with(binding.viewPager) {
                    // Positions other than 0 to 2 get null text.
                    tab.text = when (position) {
                        0 -> getString(R.string.abc_grocery_pick_up)
                        1 -> getString(R.string.abc_grocery_delivery)
                        2 -> getString(R.string.in_store_pick_up)
                        else -> null
                    }
                }
            }
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager, tabConfigurationStrategy
        ).attach()

        // Posting waits until the pager has its adapter and layout. Passing false jumps to the tab
        // without scrolling.
        binding.viewPager.post {
            binding.viewPager.setCurrentItem(args.fromSelectedTab, false)
        }
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The isLoggedIn argument is ignored by updateTabs, which only re-selects the tab
                // for the pager's current item.
                updateTabs(isLoggedIn)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        binding.btnSaveMethod.setOnClickListener {
            submitSelectedMethod()
        }

        // A store search result takes the chosen store, then re-enables saving and re-syncs the
        // selected tab.
        setFragmentResultListener("STORE_SEARCH_REQUEST_KEY") { key, bundle ->
            ServiceLocationResultListener(this)(key, bundle)
            // A new ServiceLocationResultListener is built for each result, and the save button is
            // enabled even when the bundle holds no location.
            enableSaveButton()
        }

        // Set by the cart change screen through this entry's saved state, as a bundle with the flag
        // under the same key; only an explicit true goes on to save the method, so false does
        // nothing. The result is removed once used, so a recreated view does not save again.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Bundle>("CART_CHANGE_CONFIRMED")
            ?.observe(viewLifecycleOwner) { result ->
                if (result.getBoolean("CART_CHANGE_CONFIRMED")) {
                    findNavController().currentBackStackEntry?.savedStateHandle
                        ?.remove<Bundle>("CART_CHANGE_CONFIRMED")
                    // This skips updateMethodCartItemCheck, because the cart change was already
                    // reviewed and confirmed.
                    onPrimaryButtonClick()
                }
            }
        // Each status is handed to a new OrderStatusObserver bound to this fragment.
        methodSelectorViewModel.orderStatus.observe(viewLifecycleOwner) { status ->
            OrderStatusObserver(this@MethodSelectorFragment)(status)
        }
        methodSelectorViewModel.cancelOrderState.observe(viewLifecycleOwner) { response ->
            trackFullRefund(if (response is MethodSelectorViewModel.CancelOrderState.CancelOrderFailed) getString(R.string.fail) + " :" + response.message + ")" else getString(R.string.success))
        }
        // P goes to tab 0, D to tab 1, and any other non-empty name to tab 2; an empty value
        // leaves the fromSelectedTab choice. This post is queued after the fromSelectedTab one, so
        // it runs later and wins.
        val serviceType = args.switchToServiceType.nullSafeString()
        if (serviceType.isNotEmpty()) {
            binding.viewPager.post {
                binding.viewPager.currentItem = when (serviceType) {
                    ServiceType.P.name -> 0
                    ServiceType.D.name -> 1
                    else -> 2
                }
            }
        }
    }

    /**
     * Update service type based on tab chosen by the user
     */
    fun updateServiceType() {
        // Reads the pager position, so before the posted tab changes run it still reflects the
        // previous tab.
        when (binding.viewPager.currentItem) {
            0 -> {
                methodSelectorViewModel.updateSelectedTimeSlot(ServiceType.P)
            }
            1 -> {
                methodSelectorViewModel.updateSelectedTimeSlot(ServiceType.D)
            }
            2 -> {
                // In store
            }
        }
    }

    fun hideSearchProgress() {
        binding.prismSearchProgressbar.visibility = View.GONE
    }

    fun submitSelectedMethod() {
        // Pickup and in-store go through a cart check first. Delivery first looks up its service
        // location by zip.
        when (binding.viewPager.currentItem) {
            0 -> {
                methodSelectorViewModel.updateMethodCartItemCheck(
                    ServiceType.P, selectedAddressId, selectedSlotId
                )
            }

            1 -> {
                // Logged-in users use the zip of the chosen store location; others use the profile
                // zip. A missing zip becomes "" and is still sent to the lookup.
                val zipcode = if (isLoggedIn) {
                    methodSelectorViewModel.deliveryServiceLocation.zip ?: ""
                } else {
                    deliveryAddressViewModel.buildUserProfile()?.zipCode ?: ""
                }
                deliveryAddressViewModel.getServiceLocationByZip(zipcode)
            }

            2 -> {
                // In-store sends ServiceType.B with the selected address and no time slot.
                methodSelectorViewModel.updateMethodCartItemCheck(
                    ServiceType.B, selectedAddressId, null
                )
            }
        }
    }

    fun enableSaveButton() {
        binding.btnSaveMethod.isEnabled = true
        updateTabs(isLoggedIn)
    }

    fun updateTabs(isLoggedIn: Boolean) {
        // After detach, the context and binding may be gone, so nothing is scheduled.
        if (!isAdded || context == null) return

        val viewPager = binding.viewPager
        // Posted so the selection follows any pending pager change, such as the posted
        // setCurrentItem calls above.
        viewPager.post {
            binding.tabLayout.getTabAt(viewPager.currentItem)?.select()
        }
    }

    companion object {
        /**
         * This is the commit step, reached from the zip lookup response or the cart change
         * confirmation. These companion extensions reach fragment members through their receiver.
         */
        private fun MethodSelectorFragment.onPrimaryButtonClick() {
            when (binding.viewPager.currentItem) {
                0 -> methodSelectorViewModel.updateMethodToPickup(
                    selectedAddressId, selectedSlotId
                )

                1 -> methodSelectorViewModel.updateMethodToDelivery()

                2 -> methodSelectorViewModel.updateMethodToInStore(selectedAddressId)
            }
        }

        private fun MethodSelectorFragment.showMethodSelectorDialog(
            title: Int,
            label: Int?
        ) {
            // A null label gives an empty message.
            val dialog = MethodSelectorDialog(getString(title), label?.let { getString(it) } ?: "")
            dialog.show(childFragmentManager, "MethodSelectorAlertDialog")
        }

        private fun MethodSelectorFragment.showCancelOrderDialog(response: String) {
            // Shows no dialog; it only sends an analytics event with fixed cancel-order strings
            // and the given response.
            methodSelectorViewModel.trackMethodSelected(
                getString(R.string.content_type_order),
                getString(R.string.cancel_current_confirmation),
                getString(R.string.cancel_order),
                getString(R.string.cancel_order),
                response
            )
        }

        private fun MethodSelectorFragment.trackFullRefund(response: String){
            // The store number and basket id become empty strings when any link in their chains is
            // null.
            MethodSelectorAnalyticsHelper.trackCancelOrderRefundEvents(
                MethodSelectorAnalyticsHelper.RefundEventParam(
                    action = getString(R.string.full_refund),
                    affiliation = methodSelectorViewModel.user.userProfile?.refData?.deliveryServiceLocation?.storeNumber.nullSafeString(),
                    transaction_id = methodSelectorViewModel.currentOrderId,
                    basket_id = methodSelectorViewModel.user.basketId.nullSafeString(),
                    type = methodSelectorViewModel.getMethodSummary(),
                    response = response
                )
            )
        }
    }

    /**
     * Implements Function2 so the fragment result lambda can call it directly with the key and
     * bundle.
     */
    internal class ServiceLocationResultListener(private val fragment: MethodSelectorFragment) :
        Function2<String, Bundle, Unit> {
        override fun invoke(key: String, bundle: Bundle) {
            // API 33 and above use the typed getParcelable. Older versions cast with as?, so a
            // parcel of another type yields null.
            val serviceLocation: ServiceLocation? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelable("SELECTED_STORE_LOCATION", ServiceLocation::class.java)
                else bundle.getParcelable<Parcelable>("SELECTED_STORE_LOCATION") as? ServiceLocation

            // A null location changes nothing, and isLoggedIn stays as it was.
            serviceLocation?.let {
                fragment.isLoggedIn = true
                val prevSelectedServiceLocation = fragment.methodSelectorViewModel.deliveryServiceLocation
                // The same id keeps the old location. A new one replaces it, and a zip such as "
                // 12345 " is shown as "12345"; an empty zip leaves deliveryMethodText untouched.
                if (it.id != prevSelectedServiceLocation.id) {
                    fragment.methodSelectorViewModel.deliveryServiceLocation = it
                    if (!it.zip.isNullOrEmpty()) fragment.methodSelectorViewModel.deliveryMethodText.value =
                        it.zip.orEmpty().trim()
                }
            }
        }
    }
}
