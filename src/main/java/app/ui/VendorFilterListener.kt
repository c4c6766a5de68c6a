/*
 * Keeps the host screen's vendor filters and search in step with its view model. Each callback
 * writes filter input into the view model and then calls updateVendorLists so the shown lists are
 * rebuilt from it.
 */
package app.ui

import androidx.appcompat.widget.SearchView
import app.consent.listeners.PurposeListFragment
import app.consent.listeners.ScreenFragment
import app.consent.listeners.VendorConsentFragment
import app.consent.listeners.VendorListAdapter
import app.consent.model.ThemeConfig
import app.consent.util.LiveDataUtils

class VendorFilterListener(
    private val host: ScreenFragment,
    private val type: Int
) : VendorListAdapter.Listener, VendorConsentFragment.Listener, PurposeListFragment.Listener,
    SearchView.OnCloseListener {

    /**
     * Rebuilds the vendor lists through the host's view model; both type branches make the same
     * call.
     */
    override fun onRefresh() {
        host.apply {
            if (type == 0) {
                viewModel().updateVendorLists()
            } else {
                viewModel().updateVendorLists()
            }
        }
    }

    /**
     * The map goes to the IAB purpose filter when IAB is selected, otherwise to the general
     * filter. The lists are rebuilt only after that write. An empty map marks the filter as
     * inactive in updateFilterState.
     */
    override fun onSelectionChanged(map: Map<String, List<String>>) {
        val vendorListViewModel = host.viewModel()
        if (vendorListViewModel.isIabSelected()) {
            vendorListViewModel.getPurposeVendorsLive().value = map
        } else {
            vendorListViewModel.getGeneralFilterLive().value = map
        }
        vendorListViewModel.updateVendorLists()
        host.apply {
            updateFilterState(map.isNotEmpty(), LiveDataUtils.requireValue(viewModel().vendorListData) as ThemeConfig)
        }
    }

    /**
     * Clearing filterKey before the rebuild makes the lists come back unfiltered. Returning false
     * lets SearchView run its default close behaviour.
     */
    override fun onClose(): Boolean {
        host.viewModel().apply {
            filterKey = ""
            updateVendorLists()
        }
        return false
    }
}
