package com.welvozo.squishedpea.shop.view.adapter

import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.databinding.ViewHorizontalWrapperBinding

class SponsorHorizontalViewHolder(val binding: ViewHorizontalWrapperBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        scrollOffset: Int,
        onSaveState: (Int) -> Unit,
        adapter: ListAdapter<*, *>
    ) = with(binding) {
        this.root.context

        // Hiding the root when the list is empty keeps an empty strip from taking space.
        root.visibility = if (adapter.currentList.isEmpty()) View.GONE else View.VISIBLE

        // The inner list is only set up when there is something to show.
        if (adapter.currentList.isNotEmpty()) {
            recyclerView.apply {

                // A new horizontal layout manager on each bind; the inner list has no vertical
                // scrolling.
                layoutManager = run {
                    LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL, false
                    )
                }

                this.adapter = adapter

                // The saved offset is applied just before the first draw, once the children are
                // laid out; scrolling earlier would have nothing to move. For example, an offset
                // of 240 moves the row 240 pixels to the right.
                OneShotPreDrawListener.add(this, Runnable {
                    this.scrollBy(scrollOffset, 0)
                })

                // Each scroll reports the absolute offset rather than the delta, so the saved
                // value stays correct however many events arrive. The listener of an earlier bind
                // is dropped first, so a rebound row saves through this bind's callback alone.
                this.clearOnScrollListeners()
                this.addOnScrollListener(object :
                    RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        onSaveState.invoke(recyclerView.computeHorizontalScrollOffset())
                    }
                })
            }
        }
    }
}
