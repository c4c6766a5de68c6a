/*
 * Shows search suggestion words as a list. Each row's text is set to its word, and its click
 * listener is a DispatchingClickListener built from 11 and that word.
 */
package com.welvozo.squishedpea.listing.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.DispatchingClickListener
import com.welvozo.squishedpea.databinding.SearchSuggestionWordBinding
import com.welvozo.squishedpea.listing.view.adapter.SearchSuggestionAdapter.StringDifCallback

class SearchSuggestionAdapter : ListAdapter<String, SearchSuggestionAdapter.SearchSuggestionViewHolder>(StringDifCallback()) {


    inner class SearchSuggestionViewHolder(val binding: SearchSuggestionWordBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchSuggestionViewHolder {
        return SearchSuggestionViewHolder(SearchSuggestionWordBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: SearchSuggestionViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.wordText.text = item
        // A fresh listener on each bind ties the click to the word now at this position, even in a
        // recycled row.
        holder.itemView.setOnClickListener(DispatchingClickListener(11, item))
    }

    // Never reports items as equal, so every submitted list is fully rebound
    class StringDifCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = false

        override fun areContentsTheSame(oldItem: String, newItem: String) = false

    }

}
