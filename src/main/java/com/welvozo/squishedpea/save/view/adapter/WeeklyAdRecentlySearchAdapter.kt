/*
 * Shows recent search words as a list of plain labels: each submitted string is bound into one
 * row's label, and tapping the row reports that word with the fixed search type "recent" through
 * onSearchWordClick.
 */
package com.welvozo.squishedpea.save.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.databinding.ItemSimpleSearchWordBinding

class WeeklyAdRecentlySearchAdapter :
    ListAdapter<String, WeeklyAdRecentlySearchAdapter.ViewHolder>(
        StringDiffCallback()
    ) {

    /**
     * While null, row taps do nothing.
     */
    var onSearchWordClick: ((word: String, searchType: String) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        // The cast requires the parent to be a RecyclerView and throws ClassCastException
        // otherwise.
        val binding = ItemSimpleSearchWordBinding.inflate(
            LayoutInflater.from(parent.context),
            parent as RecyclerView
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val word = getItem(position)

        holder.binding.wordLabel.text = word

        holder.itemView.setOnClickListener {
            onSearchWordClick?.invoke(word, "recent")
        }
    }

    inner class ViewHolder(val binding: ItemSimpleSearchWordBinding) :
        RecyclerView.ViewHolder(binding.root)
}
