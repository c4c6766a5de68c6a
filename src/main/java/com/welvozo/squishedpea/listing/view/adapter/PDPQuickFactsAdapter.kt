/*
 * Shows quick facts as rows, each with a title and an image loaded through Glide. Two rating
 * titles put their image in a separate color image view, while every other title uses the plain
 * image view. Rows are compared by PDPQuickFactsDiffCallback when a new list is submitted.
 */
package com.welvozo.squishedpea.listing.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welvozo.squishedpea.databinding.QuickFactsRowBinding
import com.welvozo.squishedpea.listing.data.model.QuickFactPair
import com.welvozo.squishedpea.R

class PDPQuickFactsAdapter :
    ListAdapter<QuickFactPair, PDPQuickFactsAdapter.QuickFactsViewHolder>(
        PDPQuickFactsDiffCallback()
    ) {

    /**
     * Keeps the title and both image views so a bind can switch between the two images without
     * looking them up again.
     */
    inner class QuickFactsViewHolder(binding: QuickFactsRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val titleView = binding.tvFactTitle
        val imageView = binding.ivFactImage
        val colorImageView = binding.ivColorFactImage
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickFactsViewHolder {
        return QuickFactsViewHolder(
            QuickFactsRowBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.quick_facts_row, parent, false
                )
            )
        )
    }

    override fun onBindViewHolder(holder: QuickFactsViewHolder, position: Int) {

        val item = getItem(position)
        holder.titleView.text = item.title

        // Titles must match exactly, case included. Example: "Guiding Stars Rating" goes to the
        // color view, while "guiding stars rating" falls to the plain image view.
        when {
            // Ratings are shown in the color image view
            item.title.contentEquals("Sustainability Rating") -> {
                // INVISIBLE hides the unused view but keeps its space, so rows of either kind keep
                // the same layout.
                holder.imageView.visibility = View.INVISIBLE
                holder.colorImageView.visibility = View.VISIBLE

                Glide.with(holder.colorImageView.context).load(item.image)
                    .into(holder.colorImageView)
            }

            item.title.contentEquals("Guiding Stars Rating") -> {
                holder.imageView.visibility = View.INVISIBLE
                holder.colorImageView.visibility = View.VISIBLE

                Glide.with(holder.colorImageView.context).load(item.image)
                    .into(holder.colorImageView)

            }

            else -> {
                // Both visibilities are set in every branch so a recycled row does not keep the
                // other branch's state.
                holder.colorImageView.visibility = View.INVISIBLE
                holder.imageView.visibility = View.VISIBLE
                Glide.with(holder.imageView.context).load(item.image).into(holder.imageView)
            }
        }
    }

    companion object
}
