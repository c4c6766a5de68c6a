/*
 * Declares list controls: visibility, an empty state, and a count shown against a total.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

internal interface BarcodeCountListUiHandler {
    fun setListVisible(visible: Boolean)

    fun showEmptyList()
    fun updateCounts(count: Int, totalCount: Int)
}
