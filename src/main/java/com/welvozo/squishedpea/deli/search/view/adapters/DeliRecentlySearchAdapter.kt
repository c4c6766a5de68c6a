package com.welvozo.squishedpea.deli.search.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.databinding.CardDeliRecentSearchBinding

/**
 * The deli searches made on this screen; the list is the view model's, so a new search shows once
 * the adapter is notified.
 */
class DeliRecentlySearchAdapter(
    private val items: List<String>
) : RecyclerView.Adapter<DeliRecentlySearchAdapter.RecentSearchViewHolder>() {

    var onItemClick: ((String) -> Unit)? = null

    inner class RecentSearchViewHolder(val binding: CardDeliRecentSearchBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSearchViewHolder =
        RecentSearchViewHolder(CardDeliRecentSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecentSearchViewHolder, position: Int) {
        val query = items[position]
        holder.binding.searchText.text = query
        holder.itemView.setOnClickListener { onItemClick?.invoke(query) }
    }

    override fun getItemCount(): Int = items.size
}
