/*
 * Copies the facet names and the sort parameter from a result bundle into the product results view
 * model, then flags the filters as loaded.
 */
package com.welvozo.squishedpea.listing.view

import android.os.Bundle
import com.welvozo.squishedpea.utils.nullSafeString

class FacetAndSortHandler(
    private val fragment: ProductResultsFragment,
) : (Bundle) -> Unit {
    override fun invoke(data: Bundle) {
        // The bundle must hold this list, because a null result fails the cast.
        fragment.productResultsViewModel.facetParamNames = data.getStringArrayList("FACET_PARAM_NAME") as ArrayList<String>
        fragment.productResultsViewModel.sortParam = nullSafeString(data.getString("FACET_PARAM_SORT"))
        fragment.productResultsViewModel.filtersLoaded = true
    }
}
