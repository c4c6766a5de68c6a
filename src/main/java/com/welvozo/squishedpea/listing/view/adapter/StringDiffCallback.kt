/*
 * Matches strings by equality for both identity and contents, so a word equal to one in the
 * previous list is kept as is and not rebound.
 */
package com.welvozo.squishedpea.listing.view.adapter

import androidx.recyclerview.widget.DiffUtil

class StringDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}
