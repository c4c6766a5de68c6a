/*
 * Receives a value that must be a list of product-list data items and submits it to the weekly ad
 * adapter, replacing the rows shown.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.save.view.adapter.WeeklyAdDetailsAdapter

internal class AdapterListSubmitter(private val adapter: WeeklyAdDetailsAdapter) :
    (Any?) -> Unit {
    override fun invoke(storeItems: Any?) {
        val finalList = storeItems as List<ProductListViewModel.DataItem>
        adapter.submitList(finalList)
    }
}
