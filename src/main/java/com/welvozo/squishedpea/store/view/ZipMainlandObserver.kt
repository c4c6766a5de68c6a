/*
 * Responds to the mainland-ready flag and its location by gating the Select button and logging the
 * choice, but only while the search text is a complex ortec zip.
 */
package com.welvozo.squishedpea.store.view

import com.welvozo.squishedpea.GetServiceLocationsQuery
import com.welvozo.squishedpea.databinding.FragmentDeliveryStoreSearchBinding
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

class ZipMainlandObserver(
    private val binding: FragmentDeliveryStoreSearchBinding,
    private val fragment: DeliveryStoreSearchFragment
) : (Boolean, GetServiceLocationsQuery.Location1) -> Unit {
    override fun invoke(zipMainlandReady: Boolean, it: GetServiceLocationsQuery.Location1) {
        val isOrtecZip = fragment.ortecZipUtility.isComplexOrtecZip(binding.etSearch.text.nullSafeString())
        // A search text that is not a complex ortec zip returns here, leaving the button state and
        // analytics untouched.
        if (!isOrtecZip) return
        binding.btnSelect.isEnabled = zipMainlandReady

        // City and zip are joined with a comma; for Bergen and 5003 this gives "Bergen, 5003".
        val clickContent = "${it.city}, ${it.zip}"
        MainActivityAnalyticsHelper.trackClick(clickContent, fragment.getString(R.string.select_mainland_service), fragment.getString(R.string.choose_store_title))
    }
}
