/*
 * Shows plain words in a list and hands the tapped word to onWordClick. The word is captured at
 * bind time, and StringDiffCallback matches rows by string equality.
 */
package com.welvozo.squishedpea.listing.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.databinding.ItemSimpleSearchWordBinding

class SimpleSearchWordAdapter : ListAdapter<String, SimpleSearchWordAdapter.SearchWordViewHolder>(
    StringDiffCallback()) {

    /**
     * Looked up on each tap, so it may be assigned after binding; while it is null, taps do
     * nothing.
     */
    var onWordClick: ((String) -> Unit)? = null

    inner class SearchWordViewHolder(val binding: ItemSimpleSearchWordBinding) :
        RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchWordViewHolder {
        return SearchWordViewHolder(ItemSimpleSearchWordBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: SearchWordViewHolder, position: Int) {
        val word = getItem(position)
        holder.binding.wordLabel.text = word

        // Replaced on every bind, so a recycled row passes on its current word.
        holder.itemView.setOnClickListener {
            onWordClick?.invoke(word)
        }

    }

}
