/*
 * Lets the user find a deli store, either by typing a query or by using the device's last known
 * location, and then pick one from a list. Both inputs end up as a query string passed to
 * viewModel.getStores. The view model's searchState and stores LiveData then drive the progress
 * bar, the result list and the empty-state texts. The chosen store is read back from
 * LiveSharedPreferences under "UserSelectedStore" as JSON and parsed with Gson into
 * viewModel.selectedStore, which decides how the back button behaves. Injection in onAttach must
 * happen before onViewCreated touches the view model or the preferences.
 */
package com.welvozo.squishedpea.deli.storesearch.view

import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.welvozo.squishedpea.analytics.AnalyticsHelper
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentDeliStoreSearchBinding
import com.welvozo.squishedpea.deli.model.dataclass.Store
import com.welvozo.squishedpea.deli.storesearch.view.adapter.DeliStoresSearchAdapter
import com.welvozo.squishedpea.deli.storesearch.viewmodel.DeliStoreSearchViewModel
import com.welvozo.squishedpea.utils.extension.navigateSafely
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class DeliStoreSearchFragment :
    BaseFragment<FragmentDeliStoreSearchBinding>(FragmentDeliStoreSearchBinding::inflate),
    ActivityCompat.OnRequestPermissionsResultCallback {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Created lazily through the injected factory, so it must not be read before onAttach has run
     * the injection.
     */
    val viewModel by viewModels<DeliStoreSearchViewModel> {
        viewModelFactory
    }

    @Inject
    lateinit var liveSharedPreferences: LiveSharedPreferences

    /**
     * Assigned in onViewCreated before the stores observer that calls notifyDataSetChanged on it
     * is registered.
     */
    private lateinit var storesSearchAdapter: DeliStoresSearchAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val app = activity?.application as MainApplication
        // Fills viewModelFactory and liveSharedPreferences; both are lateinit and would throw if
        // read before this call.
        app.component.deliComponent().create().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        binding.run {

            txtDeliStoreSearchCurrentLocation.setOnClickListener { getLocation() }
            wrapperDeliStoreSearchSearchview.run {

                // Starts hidden. afterTextChanged makes it visible on any edit, including the
                // clear done by this button.
                btnDeliCancelSearch.visibility = View.GONE

                btnDeliCancelSearch.setOnClickListener {
                    edtxtDeliSearchQueryBar.text?.clear()
                }

                edtxtDeliSearchQueryBar.run {

                    hint = getString(R.string.deli_store_search_placeholder)

                    addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(editable: Editable?) {
                            cancelSearchButtonVisible()
                        }

                        private fun cancelSearchButtonVisible() {
                            btnDeliCancelSearch.visibility = View.VISIBLE
                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }
                    })

                    // Only the keyboard's search action starts a search; returning false for other
                    // actions leaves them to the default handling.
                    setOnEditorActionListener { textView, actionId, _ ->
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            viewModel.getStores(textView.text.toString())
                            true
                        } else {
                            false
                        }
                    }
                }
            }

            // Gson returns null for a null JSON string, so a cleared preference leaves
            // selectedStore unchanged in this observer.
            liveSharedPreferences.observe("UserSelectedStore", null).observe(viewLifecycleOwner, Observer {

                val store = Gson().fromJson(it, Store::class.java)
                if (store != null) {
                    viewModel.selectedStore = store
                }
            })

            // The callback is tied to the view lifecycle and enabled from the start, so it
            // replaces the default back behaviour while this view exists.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
                if (viewModel.selectedStore != null) {
                    // With a store already chosen, back simply returns to the previous screen.
                    findNavController().popBackStack()
                } else {
                    // Without a selected store, ask before leaving deli ordering
                    AlertDialog.Builder(requireContext())
                        .setTitle(getString(R.string.deli_store_search_exit_deli))
                        .setMessage(getString(R.string.deli_store_search_exit_deli_subheader))
                        .setNegativeButton(getString(R.string.deli_store_search_exit_deli_cancel_button)) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setPositiveButton(getString(R.string.deli_store_search_exit_deli_confirm_button)) { _, _ ->
                            activity?.finish()
                        }
                        .create()
                        .show()
                }
            }

            // Registered after the observer above on the same key, so on each change it runs
            // second. A null preference sets selectedStore back to null here, which the back
            // handler then treats as no store chosen.
            liveSharedPreferences.observe("UserSelectedStore", null).observe(viewLifecycleOwner, Observer {

                val store = it?.let { Gson().fromJson(it, Store::class.java) }
                viewModel.selectedStore = store

            })

            binding.rvDeliStoreSearchList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

            // The adapter keeps the view model's list itself, not a copy made here.
            storesSearchAdapter = DeliStoresSearchAdapter(viewModel.storeList)

            // A tap hands the tapped store to saveSelectedStore.
            storesSearchAdapter.onItemClickListener = {
                viewModel.saveSelectedStore(it)
            }

            rvDeliStoreSearchList.adapter = storesSearchAdapter
            rvDeliStoreSearchList.addItemDecoration(
                DividerItemDecoration(rvDeliStoreSearchList.context, DividerItemDecoration.VERTICAL)
            )

            // IN_PROGRESS only reveals the progress bar and leaves the list and texts as the
            // previous state set them. FOUND and EMPTY both hide the progress bar, and each shows
            // exactly one of the two message texts.
            viewModel.searchState.observe(viewLifecycleOwner, Observer {
                when (it) {
                    DeliStoreSearchViewModel.SearchState.IN_PROGRESS -> {
                        binding.wrapperDeliStoreSearchProgressbar.progressBar.visibility = View.VISIBLE
                    }
                    DeliStoreSearchViewModel.SearchState.FOUND -> {
                        binding.rvDeliStoreSearchList.visibility = View.VISIBLE
                        binding.wrapperDeliStoreSearchProgressbar.progressBar.visibility = View.GONE
                        binding.txtDeliStoreSearchStoreNone.visibility = View.GONE
                        binding.txtDeliStoreSearchDontSeeStore.visibility = View.VISIBLE
                    }

                    DeliStoreSearchViewModel.SearchState.COMPLETE -> {
                        // COMPLETE moves on to the deli landing screen rather than changing any
                        // view here.
                        navigateSafely(R.id.deliLandingFragment, null)
                    }
                    DeliStoreSearchViewModel.SearchState.EMPTY -> {

                        binding.wrapperDeliStoreSearchProgressbar.progressBar.visibility = View.GONE
                        binding.rvDeliStoreSearchList.visibility = View.GONE
                        binding.txtDeliStoreSearchStoreNone.visibility = View.VISIBLE
                        binding.txtDeliStoreSearchDontSeeStore.visibility = View.GONE
                    }

                    else -> {}
                }
            })

            viewModel.stores.observe(viewLifecycleOwner, Observer {
                // The adapter reads viewModel.storeList directly, so the whole list is redrawn
                // whenever the stores change.
                storesSearchAdapter.notifyDataSetChanged()
            })
        }
    }

    /**
     * Called from the location text's click listener and again after the permission is granted, so
     * it re-checks the permission each time.
     */
    private fun getLocation() {
        val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The location is fetched again once the permission is granted
            requestPermissions(arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), 2)
            return
        }

        // lastLocation can succeed with a null location, for example when no fix is cached. The
        // let below then skips the search, so the user sees no change.
        val locationTask: Task<Location> = fusedLocationClient.lastLocation

        locationTask.addOnSuccessListener {
            it?.let {
                // The query is the latitude and longitude joined by one space, e.g. 42.36 and
                // -71.06 give "42.36 -71.06"; getStores receives this in place of typed search
                // text.
                var location = "${it.latitude} ${it.longitude}"
                viewModel.getStores(location)
            }
        }
    }

    /**
     * A cancelled request can arrive with empty arrays. In that case the loop does nothing and no
     * analytics event is sent.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // permissions and grantResults are parallel arrays, so index i links each permission to
        // its result.
        for (i in permissions.indices) {
            val permission = permissions[i]
            when (permission) {
                android.Manifest.permission.ACCESS_FINE_LOCATION -> {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        // Granting retries the lookup immediately, so the user does not have to
                        // tap the location text a second time.
                        getLocation()
                        context?.let { AnalyticsHelper.trackLocationPermission(it, true) }
                    } else {
                        context?.let { AnalyticsHelper.trackLocationPermission(it, false) }
                    }
                }
            }
        }
        // The superclass is called after this fragment has handled the results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
