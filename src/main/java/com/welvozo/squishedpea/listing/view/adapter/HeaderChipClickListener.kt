/*
 * Forwards a header click to an adapter callback picked by the index given at construction,
 * passing the holder's matching button.
 */
package com.welvozo.squishedpea.listing.view.adapter

import android.view.View

class HeaderChipClickListener(
    val adapter: SearchResultsAdapter, val holder: SearchResultsAdapter.HeaderViewHolder, val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {

            0 -> {
                adapter.onProductAddClick?.invoke(
                    holder.binding.btnOnSale
                )
            }

            else -> {
                // Any index other than 0, negatives included, lands here.
                adapter.onProductImageClick?.invoke(
                    holder.binding.btnPastPurchasesResults
                )
            }
        }
    }
}
