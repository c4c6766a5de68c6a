/*
 * Wraps a sponsored-product adapter as a single row of an outer list, shown as a horizontal strip.
 * This adapter keeps the strip's scroll offset, which the holder reports on each scroll and gets
 * back on each bind, so a recycled row returns to where it was scrolled.
 */
package com.welvozo.squishedpea.shop.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.databinding.ViewHorizontalWrapperBinding
import com.welvozo.squishedpea.listing.view.adapter.SponsoredProductAdapter

class SponsorHorizontalAdapter(
    val adapter: SponsoredProductAdapter,
) : RecyclerView.Adapter<SponsorHorizontalViewHolder>() {
    private var scrollOffset = 0

    /**
     * Always one row; the holder hides it when the sponsored list is empty.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: SponsorHorizontalViewHolder, position: Int) {
        // The offset passed in starts at 0, so the first bind does not scroll.
        holder.bind(
            scrollOffset,
            onSaveState = {
                scrollOffset = it
            },
            adapter = adapter
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SponsorHorizontalViewHolder {
        return SponsorHorizontalViewHolder(
            ViewHorizontalWrapperBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemViewType(position: Int): Int {
        return 3333
    }

    companion object
}
