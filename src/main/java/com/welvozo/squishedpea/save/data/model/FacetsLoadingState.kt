/*
 * Facet loading states: Loaded holds the facets, while Failed and Loading are singletons.
 */
package com.welvozo.squishedpea.save.data.model

import com.welvozo.squishedpea.GetCouponsFacetsQuery

sealed class FacetsLoadingState {
    class Loaded(val facets: ArrayList<GetCouponsFacetsQuery.Facet>) : FacetsLoadingState()
    object Failed : FacetsLoadingState()
    object Loading : FacetsLoadingState()
}
