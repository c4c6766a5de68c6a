/*
 * Lets a ListAdapter diff plain strings, treating two entries as the same item with the same
 * contents exactly when they are equal.
 */
package com.welvozo.squishedpea.save.view.adapter

import androidx.recyclerview.widget.DiffUtil

class StringDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
    
    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}
