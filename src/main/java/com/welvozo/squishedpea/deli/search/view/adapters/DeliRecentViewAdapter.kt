package com.welvozo.squishedpea.deli.search.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.welvozo.squishedpea.databinding.CardDeliSearchRecentViewBinding
import com.welvozo.squishedpea.deli.search.data.local.DeliRecentlyViewed

/**
 * Images of the recently viewed deli products; the list is the view model's, so a change shows
 * once the adapter is notified.
 */
class DeliRecentViewAdapter(
    private val items: List<DeliRecentlyViewed>,
    private val glide: RequestManager
) : RecyclerView.Adapter<DeliRecentViewAdapter.RecentViewHolder>() {

    var onItemClick: ((DeliRecentlyViewed) -> Unit)? = null

    inner class RecentViewHolder(val binding: CardDeliSearchRecentViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentViewHolder =
        RecentViewHolder(CardDeliSearchRecentViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecentViewHolder, position: Int) {
        val item = items[position]
        glide.load(item.url).into(holder.binding.searchIcon)
        holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
    }

    override fun getItemCount(): Int = items.size
}
