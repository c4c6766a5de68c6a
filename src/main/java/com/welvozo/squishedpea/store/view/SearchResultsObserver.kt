/*
 * Reacts to a new list of service locations. For a simple ortec zip in the search field, a single
 * result switches the method selector to pickup there. Otherwise a single result whose zip is not
 * a complex ortec zip is selected, published and closes the screen.
 */
package com.welvozo.squishedpea.store.view

import com.welvozo.squishedpea.GetServiceLocationsQuery
import com.welvozo.squishedpea.databinding.FragmentDeliveryStoreSearchBinding
import com.welvozo.squishedpea.methodselector.data.dataclass.ServiceLocation
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.nullSafeString

class SearchResultsObserver(
    private val binding: FragmentDeliveryStoreSearchBinding,
    private val fragment: DeliveryStoreSearchFragment
) : (List<GetServiceLocationsQuery.Location?>?) -> Unit {
    override fun invoke(searchResults: List<GetServiceLocationsQuery.Location?>?) {
        if (fragment.ortecZipUtility.isSimpleOrtecZip(binding.etSearch.text.nullSafeString())) {
            // Only a list of exactly one element with a non-null location qualifies; an empty list
            // or several results change nothing.
            if (!searchResults.isNullOrEmpty() && searchResults.size == 1 && searchResults.firstOrNull()?.location != null) {
                val location = ServiceLocation.fromLocation(searchResults.firstOrNull()?.location!!)

                fragment.methodSelectorViewModel.updateMethodToPickup(location.id.nullSafeString(), location.pupId)
            }
        } else {
            if (!searchResults.isNullOrEmpty() && searchResults.size == 1 && searchResults[0]?.location != null) {
                // A single result in a complex ortec zip stays on screen so the ferry or mainland
                // choice can still be made.
                if (!fragment.ortecZipUtility.isComplexOrtecZip(searchResults[0]?.location?.zip.nullSafeString())) {
                    val loc = searchResults.firstOrNull()?.location!!
                    fragment.storesSearchAdapter.selectedPosition = 0
                    fragment.publishSelectedLocation(ServiceLocation.fromLocation(loc))
                    fragment.navigateUp()
                }
            }
            // Runs for every result list in this branch, but never after a simple ortec zip match.
            fragment.storesSearchAdapter.notifyDataSetChanged()
        }
    }
}
