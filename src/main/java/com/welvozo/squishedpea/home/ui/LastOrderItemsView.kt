/*
 * Compound view that previews a past order as a grid of at most four product tiles, plus a label
 * counting the rest. It inflates its card layout into itself at construction and wires the grid's
 * item clicks to one listener. The "more" label and the whole preview area share a dialog
 * listener, told apart by the codes 0 and 1. setLastOrderItems sorts the items, fills the grid and
 * sets the label. A null list leaves the earlier contents untouched.
 */
package com.welvozo.squishedpea.home.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvozo.squishedpea.databinding.CardCartPreviewBinding
import com.welvozo.squishedpea.home.ui.adapter.LastOrderPreviewAdapter
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.utils.extension.getFormattedString
import com.welvozo.squishedpea.R

class LastOrderItemsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0, 0) {

    companion object {
        private const val ZERO_VALUE = 0
    }

    private lateinit var gvItemGrid: GridView

    private var itemCount: Int = 0
    private lateinit var tvMoreItems: TextView
    private val maxVisibleItems = 4 // Constant to limit the maximum visible items
    private var visibleItems = listOf<ProductData>()
    private var allItems = listOf<ProductData>()

    init {
        val binding: CardCartPreviewBinding =
            CardCartPreviewBinding.inflate(LayoutInflater.from(context), this)

        gvItemGrid = binding.itemsGrid
        tvMoreItems = binding.moreText
        val previewLayout = binding.previewLayout
        gvItemGrid.onItemClickListener = LastOrderItemsItemClickListener(this@LastOrderItemsView)

        tvMoreItems.setOnClickListener(HomeDialogClickListener(0, this@LastOrderItemsView))

        previewLayout.setOnClickListener(HomeDialogClickListener(1, this@LastOrderItemsView))
    }

    /**
     * Writes the height into the existing layout params and assigns them back, which makes the
     * grid lay out again.
     */
    private fun setGridHeight(height: Int) {
        val gridView = this.gvItemGrid
        val layoutParams = gridView.layoutParams
        layoutParams.height = height
        gridView.layoutParams = layoutParams
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun setLastOrderItems(items: List<ProductData>?) {
        if (items != null) {
            // Sorts by rootCatSeq, breaking ties by name. Only the first entries of this order
            // reach the grid.
            allItems = items.sortedWith(compareBy({ item -> item.rootCatSeq }, { item -> item.name }))

            // With 6 items, the first 4 of the sorted list are shown. With 3 items, all of them
            // are shown.
            visibleItems = if (allItems.size in 0..maxVisibleItems) {
                allItems // Use all items if count is 0 or up to maxVisibleItems
            } else {
                allItems.take(maxVisibleItems) // Use only the first maxVisibleItems items
            }
            // The adapter gets its own ArrayList copy of the visible slice.
            gvItemGrid.adapter = LastOrderPreviewAdapter(context, ArrayList(visibleItems))
            itemCount = items.size
            gvItemGrid.height
            val itemView = gvItemGrid.adapter.getView(ZERO_VALUE, null, gvItemGrid)
            itemView?.measure(ZERO_VALUE, ZERO_VALUE)
            itemView?.measuredHeight
            val count = itemCount
            tvMoreItems.apply {
                // The label counts the items left out of the grid. With 7 items it shows 3 more,
                // and with 4 or fewer it is removed from the layout.
                if (count <= maxVisibleItems) {
                    this.visibility = View.GONE
                } else {
                    this.visibility = View.VISIBLE
                    this.text =
                        this@LastOrderItemsView.getFormattedString(R.string.cart_preview_more, count - maxVisibleItems)
                }
            }
        }
    }
}
