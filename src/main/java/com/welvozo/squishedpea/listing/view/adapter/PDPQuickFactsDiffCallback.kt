/*
 * Lets the diff match quick fact rows by title and redraw a row when any field of the pair differs
 * under data class equality.
 */
package com.welvozo.squishedpea.listing.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.welvozo.squishedpea.listing.data.model.QuickFactPair

internal class PDPQuickFactsDiffCallback : DiffUtil.ItemCallback<QuickFactPair>() {
    override fun areItemsTheSame(oldItem: QuickFactPair, newItem: QuickFactPair): Boolean {
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: QuickFactPair, newItem: QuickFactPair): Boolean {
        return oldItem == newItem
    }
}
