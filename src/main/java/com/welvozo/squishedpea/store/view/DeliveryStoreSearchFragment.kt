/*
 * Runs a delivery store search screen. The user enters a zip or place,
 * DeliveryStoreSearchViewModel fetches stores, and the results fill a RecyclerView;
 * publishSelectedLocation returns a chosen ServiceLocation through a fragment result. Dagger
 * injection in onAttach supplies the factory that every lazily created view model needs, so no
 * view model may be read before onAttach. The binding exists only between onCreateView and
 * onDestroyView. onViewCreated wires the listeners, may start a search from navigation arguments,
 * and then calls registerObservers, which attaches LiveData observers tied to the view lifecycle.
 */
package com.welvozo.squishedpea.store.view

import android.content.Context
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel
import com.welvozo.squishedpea.customviews.TextEditorActionListener
import com.welvozo.squishedpea.databinding.FragmentDeliveryStoreSearchBinding
import com.welvozo.squishedpea.methodselector.OrtecZipUtility
import com.welvozo.squishedpea.methodselector.data.dataclass.ServiceLocation
import com.welvozo.squishedpea.methodselector.viewmodel.MethodSelectorViewModel
import com.welvozo.squishedpea.store.view.adapter.DeliveryStoreSearchAdapter
import com.welvozo.squishedpea.store.viewmodel.DeliveryStoreSearchViewModel
import com.welvozo.squishedpea.store.viewmodel.StoreSearchViewModel
import com.welvozo.squishedpea.utils.MemStore
import com.welvozo.squishedpea.utils.extension.hideKeyboard
import com.welvozo.squishedpea.utils.extension.showKeyboard
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class DeliveryStoreSearchFragment : Fragment() {

    @Inject
    lateinit var ortecZipUtility: OrtecZipUtility

    /**
     * Nullable and exposed as a plain Java field so Dagger can assign it directly; it is not read
     * in this class.
     */
    @JvmField
    @Inject
    var memStore: MemStore? = null

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Each view model is created lazily on first access through viewModelFactory, which stays
     * uninitialised until onAttach injects it.
     */
    val deliveryStoreSearchViewModel: DeliveryStoreSearchViewModel by viewModels { viewModelFactory }

    private val cartViewModel: CartViewModel by viewModels { viewModelFactory }

    val storeSearchViewModel: StoreSearchViewModel by viewModels { viewModelFactory }

    val methodSelectorViewModel: MethodSelectorViewModel by viewModels { viewModelFactory }

    private val navArgs: DeliveryStoreSearchFragmentArgs by navArgs()

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var storesSearchAdapter: DeliveryStoreSearchAdapter

    /**
     * Non-null only while the view exists, so every binding!! access in this class must run
     * between onCreateView and onDestroyView.
     */
    var binding: FragmentDeliveryStoreSearchBinding? = null

    /**
     * Starts empty and is set to the auto-search text in onCreateView; it switches to the
     * user-entered text whenever a search comes from a navigation argument.
     */
    var searchStatus = ""
    /**
     * The current query text; resetSearchViews uses whether it is empty to choose between the
     * start hint and the no-result message.
     */
    var searchQuery = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.storeSearchComponent().create().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDeliveryStoreSearchBinding.inflate(inflater, container, false)
        // Default status for a fresh view; a prefilled zip later overrides it.
        searchStatus = getString(R.string.auto_search)
        return binding!!.root
    }

    fun hideProgressBar() {
        // Uses safe calls, so a late call after onDestroyView does nothing instead of throwing.
        binding?.progressBar?.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not retain it while on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cartViewModel.getCartStatus()

        binding!!.apply {

            // Each integer passed to these handlers selects which action that handler performs.
            tvStoreSearchCurrentLocation.setOnClickListener(DeliveryStoreSearchClickHandler(0, this@DeliveryStoreSearchFragment))

            etSearch.requestFocus()

            // Shows the entered characters as plain text rather than masking them.
            etSearch.transformationMethod = HideReturnsTransformationMethod.getInstance()
            showKeyboard(this@DeliveryStoreSearchFragment.requireView())
            etSearch.setOnClickListener(DeliveryStoreSearchClickHandler(2, this))

            // When the caller passes a zip, the search runs at once. Ferry zips accepted by
            // isSimpleOrtecZip show the ferry prompt instead of querying stores. Any other zip
            // calls getStores with the delivery mode "D".
            if (navArgs.zip.isNotEmpty()) {
                binding!!.etSearch.setText(navArgs.zip)
                searchQuery = etSearch.text.nullSafeString()
                searchStatus = getString(R.string.user_entered_search)

                if (ortecZipUtility.isSimpleOrtecZip(searchQuery))
                    showFerryStartPrompt()
                else
                    deliveryStoreSearchViewModel.getStores(
                        etSearch.text.nullSafeString(),
                        "D",
                        ortecZipUtility.isSimpleOrtecZip(searchQuery)
                    )
            }

            etSearch.setOnEditorActionListener(TextEditorActionListener(1, this@DeliveryStoreSearchFragment, this))

            etSearch.addTextChangedListener(SearchQueryTextWatcher(this@DeliveryStoreSearchFragment))

            btnContinue.setOnClickListener(DeliveryStoreSearchClickListener(this@DeliveryStoreSearchFragment, this, 0))

            btnContinueWithPickup.setOnClickListener(DeliveryStoreSearchClickListener(this@DeliveryStoreSearchFragment, this, 1))

            lFService.btnChangeToPickup.setOnClickListener(DeliveryStoreSearchClickListener(this@DeliveryStoreSearchFragment, this, 2))

            ivBackButton.setOnClickListener(DeliveryStoreSearchClickHandler(1, this@DeliveryStoreSearchFragment))

            rvStoreSearchList.layoutManager = LinearLayoutManager(requireActivity())
            // The adapter starts from the view model's cached stores, so results survive a view
            // recreation without a new request.
            storesSearchAdapter = DeliveryStoreSearchAdapter(deliveryStoreSearchViewModel.cachedStores)
            rvStoreSearchList.adapter = storesSearchAdapter

            rvStoreSearchList.visibility = View.VISIBLE

            btnSelect.setOnClickListener(DeliveryStoreSearchClickListener(this@DeliveryStoreSearchFragment, this, 3))

            // registerObservers runs next and assigns onItemClick again, so the handler set here
            // is not the one left in effect.
            storesSearchAdapter.onItemClick = StoreItemClickHandler(this, this@DeliveryStoreSearchFragment)

            val currentBackStackEntry = findNavController().currentBackStackEntry
            val savedStateHandle = currentBackStackEntry?.savedStateHandle

            savedStateHandle?.contains(getString(R.string.is_from_ecommerce_entry_modal))

            registerObservers()
        }
    }

    private fun registerObservers() {

        binding!!.apply {
            // Observers are bound to viewLifecycleOwner, so they detach at onDestroyView and never
            // reach a null binding.
            deliveryStoreSearchViewModel.searchState.observe(
                viewLifecycleOwner,
                Observer(SearchStateObserver(this, this@DeliveryStoreSearchFragment))
            )

            deliveryStoreSearchViewModel.stores.observe(
                viewLifecycleOwner,
                Observer(SearchResultsObserver(this, this@DeliveryStoreSearchFragment))
            )

            // Replaces the item-click handler set in onViewCreated; this handler stays in effect
            // after setup.
            storesSearchAdapter.onItemClick = StoreItemSelectionHandler(this, this@DeliveryStoreSearchFragment)

            val zipCodeFromStoreSearchJourney = navArgs.searchZipCode

            // A zip carried over from the store search journey is placed in the field with the
            // cursor at its end. The keyboard is hidden and a delivery search starts, passing
            // whether the zip is a ferry zip.
            if (zipCodeFromStoreSearchJourney.isNotEmpty()) {
                etSearch.setText(zipCodeFromStoreSearchJourney)
                etSearch.setSelection(zipCodeFromStoreSearchJourney.length)
                searchQuery = zipCodeFromStoreSearchJourney
                searchStatus = getString(R.string.user_entered_search)
                hideKeyboard()

                deliveryStoreSearchViewModel.getStores(
                    zipCodeFromStoreSearchJourney,
                    "D",
                    ortecZipUtility.isSimpleOrtecZip(zipCodeFromStoreSearchJourney)
                )
            }

            cartViewModel.cartUpdates.observe(
                viewLifecycleOwner,
                Observer(CartUpdateObserver(this@DeliveryStoreSearchFragment))
            )

            methodSelectorViewModel.updateMethodState.observe(viewLifecycleOwner, Observer(MethodUpdateObserver(this@DeliveryStoreSearchFragment)))

            storeSearchViewModel.zipCode.observe(viewLifecycleOwner, Observer(ZipCodeObserver(this@DeliveryStoreSearchFragment)))
        }
    }

    /**
     * Switches the screen to the ferry state: only the ferry header, the description and the
     * continue-with-pickup button stay visible. It also records a ferry screen view for analytics.
     */
    fun showFerryStartPrompt() {
        binding!!.apply {
            tvStoreSearchStartFerryHeader.visibility = View.VISIBLE
            tvStoreSearchStartFerryDesc.visibility = View.VISIBLE
            tvStoreSearchNoResult.visibility = View.GONE
            rvStoreSearchList.visibility = View.GONE
            tvStoreSearchStart.visibility = View.GONE
            btnContinue.visibility = View.GONE
            btnContinueWithPickup.visibility = View.VISIBLE
            lFService.layoutFerryService.visibility = View.GONE
            tvMainland.visibility = View.GONE
        }
        MainActivityAnalyticsHelper.trackScreenView(
            getString(R.string.ferry_order_update_analytics),
            DeliveryStoreSearchFragment::class.simpleName.nullSafeString()
        )
    }

    /**
     * Returns the binding after restoring the idle layout. For example, with searchQuery "" the
     * start hint is shown and the no-result text is hidden. With "12345" the no-result text is
     * shown and the hint is hidden.
     */
    fun resetSearchViews() = binding!!.apply {
        rvStoreSearchList.visibility = View.GONE
        btnSelect.visibility = View.GONE
        progressBar.visibility = View.GONE
        btnContinue.visibility = View.VISIBLE
        btnContinueWithPickup.visibility = View.GONE
        tvStoreSearchNoResult.visibility = if (searchQuery.isNotEmpty()) View.VISIBLE else View.GONE
        tvStoreSearchStartFerryHeader.visibility = View.GONE
        tvStoreSearchStartFerryDesc.visibility = View.GONE
        tvStoreSearchStart.visibility = if (searchQuery.isEmpty()) View.VISIBLE else View.GONE
        lFService.layoutFerryService.visibility = View.GONE
        tvMainland.visibility = View.GONE
    }

    /**
     * bundleOf accepts the location only if it is Parcelable or Serializable and throws otherwise.
     * A listener must be registered under the same request key to receive the result.
     */
    fun publishSelectedLocation(selectedStoreLocation: ServiceLocation) {
        setFragmentResult(
            "STORE_SEARCH_REQUEST_KEY",
            bundleOf("SELECTED_STORE_LOCATION" to selectedStoreLocation)
        )
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Unlike the instance method, this uses binding!!, so calling it after onDestroyView
         * throws.
         */
        fun hideProgressBar(fragment: DeliveryStoreSearchFragment) = fragment.run {
            binding!!.progressBar.visibility = View.GONE
        }
    }
}
