package app.ui

import androidx.appcompat.widget.SearchView
import app.dispatch.onetrust.ui.OtSdkFilterFragment
import app.dispatch.onetrust.ui.SearchInput

/**
 * Clears the search query of the fragment's [consent.ui.viewmodel.ConsentManager] and re-runs
 * its filter when the search view is closed. The close is never consumed.
 */
class SearchCloseListener(
    val fragment: OtSdkFilterFragment,
) : SearchView.OnCloseListener, SearchInput.CloseListener {
    override fun onClose(): Boolean {
        fragment.consentManager().apply {
            // Clearing the query before applyFilter makes the filter run over the unfiltered list.
            searchQuery = ""
            applyFilter()
        }
        // Returning false leaves the close unconsumed, so the search view still collapses.
        return false
    }
}
