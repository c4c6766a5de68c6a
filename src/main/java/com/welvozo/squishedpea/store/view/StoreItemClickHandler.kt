package com.welvozo.squishedpea.store.view

import com.welvozo.squishedpea.GetServiceLocationsQuery
import com.welvozo.squishedpea.databinding.FragmentDeliveryStoreSearchBinding

/**
 * A tapped store row becomes the selected one; the select button then acts on it.
 */
class StoreItemClickHandler(
    private val binding: FragmentDeliveryStoreSearchBinding,
    private val fragment: DeliveryStoreSearchFragment
) : (Int, GetServiceLocationsQuery.Location) -> Unit {
    override fun invoke(position: Int, store: GetServiceLocationsQuery.Location) {
        val adapter = fragment.storesSearchAdapter
        adapter.selectedPosition = position
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
        binding.btnSelect.isEnabled = true
    }
}
