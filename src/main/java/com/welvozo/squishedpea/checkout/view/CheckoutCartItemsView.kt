/*
 * Shows a compact grid preview of cart items with a "more" label, and lets the caller expand it.
 * setCartItems sorts the items, shows at most previewLimit of them, measures one item to get the
 * row height, and updates the label. updateGrid then uses that height and itemsPerRow to size the
 * grid, either to every row when expanded or to a single row when collapsed. A tap on the grid,
 * the label or the surrounding layout all invoke the same onItemsClick callback.
 */
package com.welvozo.squishedpea.checkout.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.GridView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvozo.squishedpea.checkout.view.adapter.CartPreviewAdapter
import com.welvozo.squishedpea.databinding.CardCartPreviewBinding
import com.welvozo.squishedpea.fragment.CartDetails
import com.welvozo.squishedpea.utils.extension.getFormattedViewString
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

class CheckoutCartItemsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0, 0) {

    private lateinit var gvItemGrid: GridView
    private lateinit var tvMoreItems: TextView
    private lateinit var cartPreviewAdapter: CartPreviewAdapter

    /**
     * Row height in pixels; it stays 0 until setCartItems measures an item, so updateGrid before
     * that sets a zero height.
     */
    private var itemHeight = DEFAULT_COUNT
    private var itemCount = DEFAULT_COUNT
    /**
     * Used only to compute the number of rows when the grid is expanded.
     */
    private val itemsPerRow = 6
    val previewLimit = 4

    private var cartItems = listOf<CartDetails.CartItem>()
    /**
     * Holds the first previewLimit sorted items after setCartItems; before that it is the same
     * empty list as cartItems.
     */
    var displayedItems = cartItems
    var onItemsClick: (() -> Unit)? = null

    init {
        val binding = CardCartPreviewBinding.inflate(LayoutInflater.from(context), this)
        gvItemGrid = binding.itemsGrid
        tvMoreItems = binding.moreText
        val clickableLayout = binding.previewLayout

        gvItemGrid.setOnItemClickListener { _, _, _, _ ->
            onItemsClick?.invoke()
        }

        tvMoreItems.setOnClickListener {
            onItemsClick?.invoke()
        }
        clickableLayout.setOnClickListener {
            onItemsClick?.invoke()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * A null list is ignored entirely, leaving the previous items, adapter and label in place.
     */
    fun setCartItems(items: List<CartDetails.CartItem>?) {
        items?.let {
            // Sorts by root category sequence, then by name; compareBy places null keys before
            // non-null ones.
            cartItems = it
                .sortedWith(compareBy({ it?.fragments?.cartItem?.rootCatSeq }, { it?.fragments?.cartItem?.name }))
            // display only items up to the limit
            displayedItems = if (cartItems.size in 0..previewLimit) cartItems else cartItems.take(previewLimit)
            cartPreviewAdapter = CartPreviewAdapter(context, ArrayList(displayedItems))
            gvItemGrid.adapter = cartPreviewAdapter
            itemCount = items.size
            /*
             measure a single item to get the row height used for the grid.
            */
            gvItemGrid.apply {
                val adapter = this.adapter

                // measure(0, 0) passes UNSPECIFIED specs, so the row height is the item's natural
                // height.
                adapter.getView(0, null, this)?.apply grid@{
                    this@grid.measure(0, 0)
                    itemHeight =
                        this@grid.measuredHeight // height of the grid = number of rows * (height of each item).
                }
            }

            if (itemCount <= previewLimit) {
                tvMoreItems.visibility = GONE
            } else {
                tvMoreItems.visibility = VISIBLE
                // For example, 7 items gives the label the number 3.
                tvMoreItems.text = getFormattedViewString(R.string.cart_preview_more, itemCount - previewLimit)
            }
        }
    }

    private fun setGridHeight(height: Int) {
        val params = gvItemGrid.layoutParams
        params.height = height
        gvItemGrid.layoutParams = params
    }

    /**
     * Expanding with 13 items: 13 % 6 = 1 adds an extra row, so totalRows = 2 + 1 = 3 and the
     * height becomes 3 × itemHeight.
     */
    fun updateGrid(showMore: Boolean) {
        // The adapter is only set by setCartItems, so this call does nothing before the first
        // items arrive.
        if (gvItemGrid.adapter != null) {
            val items = cartItems.size
            val extraRow = if (items % itemsPerRow != 0) 1 else 0
            val totalRows = (items / itemsPerRow) + extraRow

            if (showMore && items > previewLimit) {
                tvMoreItems.visibility = GONE
                setGridHeight(itemHeight * totalRows)
                cartPreviewAdapter.setItems(cartItems)
            } else {
                tvMoreItems.visibility = if (items > previewLimit) VISIBLE else GONE
                setGridHeight(itemHeight)
                // With previewLimit items or fewer the adapter is left as it is, because it
                // already holds every item.
                if (items > previewLimit) cartPreviewAdapter.setItems(cartItems.take(previewLimit))
            }
        }
    }

    fun getTvMoreItemsText(): String = tvMoreItems.text.nullSafeString()

    companion object {
        private const val DEFAULT_COUNT = 0
    }
}
