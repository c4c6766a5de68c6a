package com.welvozo.squishedpea.store.view

import com.welvozo.squishedpea.GetServiceLocationsQuery
import com.welvozo.squishedpea.databinding.FragmentDeliveryStoreSearchBinding
import com.welvozo.squishedpea.utils.nullSafeString

/**
 * Selects the tapped store row, as StoreItemClickHandler does; for a complex ferry ZIP the select
 * button stays off, since that search continues with delivery instead.
 */
class StoreItemSelectionHandler(
    private val binding: FragmentDeliveryStoreSearchBinding,
    private val fragment: DeliveryStoreSearchFragment
) : (Int, GetServiceLocationsQuery.Location) -> Unit {
    override fun invoke(position: Int, store: GetServiceLocationsQuery.Location) {
        val adapter = fragment.storesSearchAdapter
        adapter.selectedPosition = position
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
        binding.btnSelect.isEnabled = !fragment.ortecZipUtility.isComplexOrtecZip(binding.etSearch.text.nullSafeString())
    }
}
