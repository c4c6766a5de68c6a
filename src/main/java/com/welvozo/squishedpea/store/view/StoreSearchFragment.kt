/*
 * Lets the user find a store by zip code and hands the chosen store back to the calling screen or
 * saves it for the active service type. The search zip comes from the navigation argument, the
 * last typed term, the remote config default, the keyboard, or the device's last location. Several
 * view model LiveData streams drive the UI: search state sets list, progress and empty-text
 * visibility and sends analytics, while update events navigate after a store is saved. Tapping a
 * store saves it through selectLocation, except ferry or Ortec locations, which first show a
 * bottom sheet and save on confirm. The previous back stack destination decides the save flags and
 * where to go next.
 */
package com.welvozo.squishedpea.store.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.LocationServices
import com.welvozo.squishedpea.GetServiceLocationsQuery
import com.welvozo.squishedpea.analytics.AnalyticsHelper
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel
import com.welvozo.squishedpea.customviews.SoftAskContentBundle
import com.welvozo.squishedpea.customviews.SoftAskPermissionResult
import com.welvozo.squishedpea.databinding.FragmentStoreSearchBinding
import com.welvozo.squishedpea.methodselector.OrtecZipUtility
import com.welvozo.squishedpea.methodselector.data.dataclass.DryRunRemovedCartProducts
import com.welvozo.squishedpea.methodselector.data.dataclass.ServiceLocation
import com.welvozo.squishedpea.onboarding.OnboardingAnalyticsHelper
import com.welvozo.squishedpea.store.view.adapter.StoreSearchAdapter
import com.welvozo.squishedpea.store.viewmodel.StoreSearchViewModel
import com.welvozo.squishedpea.timeslot.DropFerryBottomSheetFragment
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.CheckInternetAvailability
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateSafely
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.requestLocationPermission
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

/**
 *
 * A simple [Fragment] subclass.
 */
@ExperimentalCoroutinesApi
class StoreSearchFragment :
    BaseFragment<FragmentStoreSearchBinding>(FragmentStoreSearchBinding::inflate) {

    /**
     * Injected in onAttach; the viewModels delegates read it on first access, so neither view
     * model may be touched before injection.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Supplies the comma-separated ferry pickup location ids and the simple Ortec zip check that
     * decide whether choosing a store opens the ferry bottom sheet.
     */
    @Inject
    lateinit var ortecZipUtility: OrtecZipUtility

    /**
     * Assigned in bindStoresData. The stores observer registered earlier in onViewCreated uses it,
     * which works because LiveData delivers to viewLifecycleOwner only once it is started, after
     * onViewCreated returns.
     */
    private lateinit var storesSearchAdapter: StoreSearchAdapter
    /**
     * Assigned at the end of onViewCreated; every reader (selectLocation and the cart-change
     * observer) runs from callbacks that fire later.
     */
    private lateinit var serviceType: ServiceType

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Uses zip, serviceType, isFromPickup and shouldShowNearByStores.
     */
    val navArgs: StoreSearchFragmentArgs by navArgs()
    val viewModel: StoreSearchViewModel by viewModels { viewModelFactory }
    /**
     * Used here only to request and observe the cart status.
     */
    private val cartViewModel: CartViewModel by viewModels { viewModelFactory }

    /**
     * Search-type label sent with store search analytics; starts as the auto-search text and
     * becomes the manual text after a keyboard DONE search.
     */
    var autoSearchText: String = ""
    /**
     * Fragment field, so it outlives a destroyed view; initializeUI reuses it as the search term
     * when the view is recreated with no zip argument.
     */
    var lastSearchText = ""

    companion object {
        /**
         * Fallback for a missing previous destination; it equals none of the destination ids
         * compared below, so navigation takes the default branches.
         */
        const val NO_ID = 0
    }

    /**
     * Injection happens here so the injected fields are set before onCreateView and every later
     * callback.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.storeSearchComponent().create()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Reset on every view creation, so a manual label left from an earlier view becomes the
        // auto-search label again.
        autoSearchText = getString(R.string.auto_search)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The previous back stack entry's destination id identifies the calling screen, such as
        // checkout summary, cart or find store.
        val navController = findNavController().previousBackStackEntry
        val sourceFragment: Int? = navController?.destination?.id

        val isFromEcommerceModal: Boolean =
            findNavController().currentBackStackEntry?.savedStateHandle?.contains(
                getString(R.string.is_from_ecommerce_entry_modal)
            ) ?: false

        // For example, with no previous entry the id is 0 (NO_ID), so an Updated event navigates
        // home rather than to the cart.
        val sourceFragmentId: Int = sourceFragment ?: NO_ID

        // Outcomes of saveSelectedStore calls made by selectLocation or the cart-change
        // confirmation.
        viewModel.updateEvent.observe(viewLifecycleOwner, Observer {
            when (it) {
                is StoreSearchViewModel.UpdateMethodState.Updated -> {
                    binding.progressBar.visibility = View.GONE
                    // Coming from checkout returns to the cart; otherwise home is opened only if
                    // this fragment is still the current destination.
                    if (sourceFragmentId == R.id.checkoutSummaryFragment) {
                        navigateSafely(R.id.cartFragment, null)
                    } else {
                        navigateIfCurrentDestination(StoreSearchFragmentDirections.actionStoreSearchFragmentToHomeFragment())
                    }
                }

                is StoreSearchViewModel.UpdateMethodState.MethodUpdateDryRunCartChange -> {
                    // Saving would remove cart items, so the confirmation screen is shown; its
                    // answer comes back as CART_CHANGE_CONFIRMED on this entry's saved state.
                    val products =
                        DryRunRemovedCartProducts.fromRemovedCartItems(it.removedCartItems)
                    navigateIfCurrentDestination(
                        StoreSearchFragmentDirections.actionStoreSearchFragmentToDryRunCartItemChangeFragment(
                            products,
                            "none"
                        )
                    )
                }

                is StoreSearchViewModel.UpdateMethodState.MethodUpdateError -> {
                    // Both progress bars are hidden because selectLocation shows one or the other
                    // depending on the calling screen.
                    binding.progressBar.visibility = View.GONE
                    binding.includeStoreSearchProgressBar.progressBar.visibility = View.GONE
                    showAlert(
                        title = it.titleResId,
                        message = it.messageResId
                    )
                }

                is StoreSearchViewModel.UpdateMethodState.CHANGED -> {
                    // When the calling screen was find store, the next screen is home; otherwise
                    // it is the cart.
                    binding.progressBar.visibility = View.GONE
                    if (sourceFragmentId == R.id.findStoreFragment) {
                        navigateIfCurrentDestination(StoreSearchFragmentDirections.actionStoreSearchFragmentToHomeFragment())
                    } else {
                        // The remote config flag chooses the native cart fragment; otherwise the
                        // cart tab of the activity's bottom navigation is selected.
                        if (remoteConfig.showNativeCart) {
                            navigateSafely(R.id.cartFragment, null)
                        } else {
                            MainApplication.nativeEventEndpoint = "/cart"
                            MainApplication.nativeEventEndpoint = "CART"
                            (activity as MainActivity).bottomNavigation.selectedItemId =
                                R.id.cartFragment
                        }
                    }
                }
            }
        })

        // Search states map to visibility: FOUND shows the list, EMPTY the no-result text,
        // PROGRESS the spinner.
        viewModel.searchState.observe(viewLifecycleOwner, Observer {
            if (it == StoreSearchViewModel.SearchState.FOUND) {
                binding.rvStoreSearchList.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                binding.tvStoreSearchNoResult.visibility = View.GONE

                // The result count is read from the view model's store list at the moment FOUND
                // arrives.
                OnboardingAnalyticsHelper.trackStoreSearchEvents(
                    resultCount = viewModel.storeList.size,
                    searchTerm = lastSearchText,
                    searchType = autoSearchText,
                    response = getString(R.string.success),
                    contentType = getString(R.string.store)
                )
            } else if (it == StoreSearchViewModel.SearchState.EMPTY) {
                binding.progressBar.visibility = View.GONE
                binding.rvStoreSearchList.visibility = View.GONE
                binding.tvStoreSearchNoResult.visibility = View.VISIBLE
                // An empty result is reported with a count of 0 and the fail response.
                OnboardingAnalyticsHelper.trackStoreSearchEvents(
                    resultCount = 0,
                    searchTerm = lastSearchText,
                    searchType = autoSearchText,
                    response = getString(R.string.fail),
                    contentType = getString(R.string.store)
                )
            } else if (it == StoreSearchViewModel.SearchState.PROGRESS) {
                binding.rvStoreSearchList.visibility = View.GONE
                binding.tvStoreSearchNoResult.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
            } else if (it == StoreSearchViewModel.SearchState.SELECTED) {
                // An empty ServiceLocation is sent back when no location is selected, so the
                // previous screen always receives a value.
                val selectedLocation =
                    viewModel.selectedLocationLiveData.value?.location?.let { location ->
                        ServiceLocation(
                            name = location.name,
                            addressLine1 = location.address,
                            city = location.city,
                            state = location.state,
                            zip = location.zip,
                            id = location.id,
                            pupId = location.pickupLocationId
                        )
                    } ?: ServiceLocation()
                // The calling screen reads the result under the key matching its flow: pickup or
                // in-store.
                val key =
                    if (navArgs.isFromPickup) "PickupLocationData" else "InstoreLocationData"
                // The result is written before navigateUp so the previous entry already holds it
                // when it resumes.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    key,
                    selectedLocation
                )
                navigateUp()
            } else if (it == StoreSearchViewModel.SearchState.CHECKOUT) {
                // CHECKOUT only shows progress; the update event handlers hide it again.
                binding.progressBar.visibility = View.VISIBLE
            }
        })

        viewModel.stores.observe(viewLifecycleOwner, Observer {
            // The adapter shows the view model's store list, refreshed here as a whole.
            storesSearchAdapter.notifyDataSetChanged()
        })
        // Filled by getZipCodeFromLocation after a location lookup. Setting it to null afterwards
        // keeps a later redelivery from searching again; that null emission fails the empty check.
        viewModel.zipCode.observe(viewLifecycleOwner, Observer { zipcode ->
            if (zipcode.isNullOrEmpty().not()) {
                binding.etSearch.setText(zipcode.nullSafeString())
                viewModel.getStores(serviceType = navArgs.serviceType, zipcode = zipcode)
                viewModel.mutableZipCode.value = null
            }
        })

        // Result from the dry-run cart change screen: true saves the remembered store with the
        // third flag true, false leaves this screen.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("CART_CHANGE_CONFIRMED")
            ?.observe(viewLifecycleOwner, Observer {
                if (it.getBoolean("CART_CHANGE_CONFIRMED")) {
                    // Removed once used, so a recreated view does not save the store again.
                    findNavController().currentBackStackEntry?.savedStateHandle
                        ?.remove<Bundle>("CART_CHANGE_CONFIRMED")
                    // selectedLocation is set when a store is tapped; if it is null nothing is
                    // saved.
                    viewModel.selectedLocation?.let { location ->
                        viewModel.saveSelectedStore(
                            location,
                            false,
                            serviceType,
                            true
                        )
                    }
                } else {
                    navigateUp()
                }
            })

        // Opening with nearby stores requested starts the location flow immediately, in parallel
        // with initializeUI's zip search.
        if (navArgs.shouldShowNearByStores) {
            getLocation()
        }

        // Creates the adapter and starts the first search; the editor listener it sets is replaced
        // just below.
        initializeUI(sourceFragment)

        binding.tvStoreSearchCurrentLocation.setOnClickListener {
            getLocation()
        }

        // This replaces the editor listener that initializeUI registered just above. It returns
        // false, so the keyboard's default DONE handling still happens.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && binding.etSearch.text.toString()
                    .isNotEmpty()
            ) {
                // Empty text is ignored by this listener. The listener it replaces in
                // initializeUI searches even with empty text.
                lastSearchText = binding.etSearch.text.toString()
                viewModel.getStores(serviceType = navArgs.serviceType, zipcode = lastSearchText)
                // The label stays manual for the rest of this view, including later location-based
                // searches.
                autoSearchText = getString(R.string.manual)
            }
            return@setOnEditorActionListener false
        }

        // Matches the argument by enum name, for example "P" gives P, "D" gives D, and any other
        // text, empty included, falls to B.
        serviceType = when (navArgs.serviceType) {
            ServiceType.P.name -> ServiceType.P
            ServiceType.D.name -> ServiceType.D
            else -> ServiceType.B
        }
    }

    /**
     * Takes string resource ids, as delivered in MethodUpdateError.
     */
    private fun showAlert(title: Int, message: Int) {
        AlertDialog.Builder(requireActivity())
            .setMessage(message)
            .setTitle(title)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    /**
     * The calling screen picks the flags and the spinner. Checkout, cart or time slot uses (true,
     * false) with the main spinner; find store uses (false, true) with the included spinner; any
     * other screen uses (false, false) and shows no spinner.
     */
    private fun selectLocation(location: GetServiceLocationsQuery.Location?, sourceFragment: Int?) {
        when (sourceFragment) {
            R.id.checkoutSummaryFragment, R.id.cartFragment, R.id.timeSlotSelectorFragment -> {
                binding.progressBar.visibility = View.VISIBLE
                // A null location saves nothing.
                if (location != null) {
                    viewModel.saveSelectedStore(location, true, serviceType, false)
                }
            }

            R.id.findStoreFragment -> {
                binding.includeStoreSearchProgressBar.progressBar.visibility = View.VISIBLE
                if (location != null) {
                    viewModel.saveSelectedStore(location, false, serviceType, true)
                }
            }

            else -> {
                if (location != null) {
                    viewModel.saveSelectedStore(location, false, serviceType, false)
                }
            }
        }
    }

    private fun initializeUI(sourceFragment: Int?) {
        // Requests the cart status that the observer at the end of this method receives.
        cartViewModel.getCartStatus()

        // When the previous entry is the dry-run screen this one pops itself; the rest of the
        // setup still runs.
        if (sourceFragment == R.id.dryRunCartItemChangeFragment) {
            navigateUp()
        }

        binding.ivBackButton.setOnClickListener {
            navigateUp()
        }
        binding.tvStoreSearchCurrentLocation.setOnClickListener {
            getLocation()
        }
        binding.progressBar.visibility = View.GONE

        // Search term priority: nav argument zip, then the last typed term, then the remote config
        // default. For example, zip "" and lastSearchText "10001" searches "10001".
        val isZipFromNavArgs = (navArgs.zip.length > 0)
        if (isZipFromNavArgs) {
            binding.etSearch.setText(navArgs.zip)
            viewModel.getStores(navArgs.serviceType, navArgs.zip)
        } else if (lastSearchText.isNotEmpty()) {
            viewModel.getStores(serviceType = navArgs.serviceType, zipcode = lastSearchText)
        } else {
            viewModel.getStores(serviceType = navArgs.serviceType, zipcode = viewModel.remoteConfig.defaultSearchZipcode)
        }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                autoSearchText = getString(R.string.manual)
                lastSearchText = binding.etSearch.text.toString()
                viewModel.getStores(
                    serviceType = navArgs.serviceType,
                    zipcode = binding.etSearch.text.toString()
                )
            }
            return@setOnEditorActionListener false
        }
        // Needs sourceFragment so tapped stores can be saved with the flags for the calling
        // screen.
        bindStoresData(sourceFragment)
        // Fragment result registered under the dry-run confirmation request key; it reads the same
        // CART_CHANGE_CONFIRMED boolean, defaulting to false.
        setFragmentResultListener("DRY_RUN_CART_CHANGE_CONFIRMATION_REQUEST_KEY") { _, bundle ->
            val isProceedPressed =
                bundle.getBoolean("CART_CHANGE_CONFIRMED", false)
            if (isProceedPressed) {
                val pendingLocation: GetServiceLocationsQuery.Location? = null
                if (pendingLocation != null)
                    viewModel.saveSelectedStore(
                        pendingLocation,
                        false,
                        serviceType,
                        true
                    )
            }
        }
        cartViewModel.cartStatus.observe(viewLifecycleOwner, Observer { state ->
            val rv = state as? CartViewModel.CartUpdateState.GetCartItemSuccess
            rv?.cartDetails?.cartItemCount?.toInt() ?: 0
        })
    }

    private fun bindStoresData(sourceFragment: Int?) {
        binding.rvStoreSearchList.apply {
            // A vertical linear list, one store per row.
            layoutManager = LinearLayoutManager(requireActivity())
            // No item animator, so the whole-list notifyDataSetChanged refresh redraws without
            // change animations.
            itemAnimator = null
            // The adapter receives the view model's storeList itself, so refreshes show whatever
            // that list holds.
            storesSearchAdapter = StoreSearchAdapter(
                ortecZipUtility.remoteConfig.ortecFerryPickupServiceLocationIds,
                viewModel.storeList,
                ortecZipUtility.simpleZipcodes
            )
            storesSearchAdapter.apply {
                // The tapped location is remembered for the cart-change confirmation path. The
                // ferry check splits the id list on commas and trims each id, so "12, 34" matches
                // a location id of "34". A null zip is checked as "".
                onStoreSelected = {
                    viewModel.selectedLocation = it
                    val isFerry =
                        ortecZipUtility.remoteConfig.ortecFerryPickupServiceLocationIds.split(",").any { id ->
                            id.trim() == it.location?.id.nullSafeString()
                        }
                    val isOrtec =
                        isFerry || ortecZipUtility.isSimpleOrtecZip(it.location?.zip ?: "")
                    if (!isOrtec) {
                        selectLocation(it, sourceFragment)
                    } else {
                        // The flag argument is read by the bottom sheet; it isn't interpreted
                        // here.
                        val ferrySheet = DropFerryBottomSheetFragment().apply {
                            arguments = Bundle().apply {
                                putBoolean("ortecBottomSheetMethodSelector", true)
                            }
                        }
                        // Shown on the parent fragment manager, tagged with this class's simple
                        // name.
                        ferrySheet.show(this@StoreSearchFragment.parentFragmentManager,
                            StoreSearchFragment::class.java.simpleName)

                        MainActivityAnalyticsHelper.trackClick(
                            linkText = getString(R.string.learn_more),
                            linkAction = getString(R.string.learn_more_about_ferry_pickup),
                            siteLocation = getString(R.string.choose_store_title),
                            type = getString(R.string.howferry_orders_work)
                        )

                        // For Ortec or ferry stores the save waits for this confirm callback;
                        // without it the sheet would never save the choice.
                        ferrySheet.onConfirm = {
                            selectLocation(it, sourceFragment)
                        }
                    }
                }
                // Dismissing from the adapter opens the ferry pickup FAQ web page through a global
                // web view deep link.
                onDismiss = {
                    navigateToDeepLink(
                        DeeplinkConstant.getGlobalWebViewUri(
                            "pages/island-ferry-pickup",
                            getString(R.string.ferry_pickup_faqs)
                        )
                    )
                }
            }
            adapter = storesSearchAdapter
            visibility = View.VISIBLE
        }
    }

    /**
     * Flow: soft-ask for fine location, check that fine or coarse permission is granted, read the
     * last known location, then geocode it to a zip off the main thread. The result returns
     * through the zipCode LiveData observed in onViewCreated.
     */
    fun getLocation() {
        // Skips the request when the fragment is detached; the callback checks again because the
        // soft ask can finish after the fragment leaves.
        if (isAdded && context != null) {
            val fusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(requireActivity())
            requestLocationPermission(
                parentFragmentManager,
                SoftAskContentBundle(
                    type = Manifest.permission.ACCESS_FINE_LOCATION,
                    title = getString(R.string.soft_ask_enable_location),
                    description = getString(R.string.alert_service_location_message, getString(R.string.app_name)),
                    ctaText = getString(R.string.alert_service_enable),
                )
            ) { softAskPermissionResult ->
                if (isAdded && context != null) {
                    // Only an accepted soft ask continues; either outcome is sent to analytics.
                    if (softAskPermissionResult == SoftAskPermissionResult.ACCEPTED) {
                        // Either fine or coarse permission is enough to read the last location.
                        if (ContextCompat.checkSelfPermission(
                                requireActivity(),
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                                requireActivity(),
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            // The last known location can be null; the let makes a null result do
                            // nothing.
                            fusedLocationProviderClient.lastLocation.addOnSuccessListener {
                                it?.let {
                                    // This work runs on the IO dispatcher, so it stays off the
                                    // main thread while the network check and the Geocoder run.
                                    // The scope isn't tied to the view lifecycle, so the block
                                    // checks isAdded and reads the activity once before the
                                    // Geocoder uses it.
                                    CoroutineScope(Dispatchers.IO).launch {
                                        val activity = activity
                                        if (isAdded && activity != null) {
                                            // Without a network connection nothing is geocoded and
                                            // no zip is produced.
                                            if (CheckInternetAvailability.isInternetAvailable()) {
                                                val geocoder = Geocoder(
                                                    activity,
                                                    Locale.getDefault()
                                                )
                                                // The view model receives the geocoder and the
                                                // location, and its zip result reaches the zipCode
                                                // observer above.
                                                viewModel.getZipCodeFromLocation(
                                                    geocoder,
                                                    it
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Recorded as true whenever the soft ask is accepted, whether or not the
                        // system permission check passed.
                        AnalyticsHelper.trackLocationPermission(
                            requireContext(),
                            true
                        )
                    } else {
                        AnalyticsHelper.trackLocationPermission(
                            requireContext(),
                            false
                        )
                    }
                }
            }
        }
    }
}
