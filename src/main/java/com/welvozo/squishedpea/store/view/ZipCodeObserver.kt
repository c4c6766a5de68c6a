/*
 * Turns a non-empty zip code into a store search: it fills the search field, requests stores, then
 * clears the zip code value.
 */
package com.welvozo.squishedpea.store.view

import com.welvozo.squishedpea.utils.nullSafeString

/** Observe zip code param and perform search call */
internal class ZipCodeObserver(private val fragment: DeliveryStoreSearchFragment) : (String?) -> Unit {
    override fun invoke(zipCode: String?) {
        zipCode?.let {
            if (it.isNotEmpty()) {
                with(fragment.binding!!) {
                    etSearch.setText(nullSafeString(it))
                }
                fragment.storeSearchViewModel.getStores("D", it)
                // Clearing the value means that a repeated delivery cannot start the same search
                // again.
                fragment.storeSearchViewModel.mutableZipCode.value = null
            }
        }
    }
}
