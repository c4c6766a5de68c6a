package com.welvozo.squishedpea.save.data.model

/**
 * Loaded holds a mutable ArrayList that callers may change after it is emitted.
 */
sealed class FacetsLoadingState {
    class Loaded(val facets: ArrayList<Mapper>) : FacetsLoadingState()
    object Failed : FacetsLoadingState()
    object Loading : FacetsLoadingState()
}
