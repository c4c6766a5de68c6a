/*
 * Callback for a mainland service choice. It acts only when the search field holds a complex ortec
 * zip, enabling Select according to whether the choice is ready and logging a click.
 */
package com.welvozo.squishedpea.store.view

import com.welvozo.squishedpea.GetServiceLocationsQuery
import com.welvozo.squishedpea.databinding.FragmentDeliveryStoreSearchBinding
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

class ZipMainlandListener(
    private val binding: FragmentDeliveryStoreSearchBinding,
    private val fragment: DeliveryStoreSearchFragment
) : (Boolean, GetServiceLocationsQuery.Location1) -> Unit {
    override fun invoke(zipMainlandReady: Boolean, it: GetServiceLocationsQuery.Location1) {
        val isOrtecZip = fragment.ortecZipUtility.isComplexOrtecZip(binding.etSearch.text.nullSafeString())
        // For any other search text it does nothing, with no analytics either.
        if (!isOrtecZip) return
        binding.btnSelect.isEnabled = zipMainlandReady

        // A location with city Oslo and zip 0150 is logged as "Oslo, 0150".
        val clickContent = "${it.city}, ${it.zip}"
        MainActivityAnalyticsHelper.trackClick(clickContent, fragment.getString(R.string.select_mainland_service), fragment.getString(R.string.choose_store_title))
    }
}
