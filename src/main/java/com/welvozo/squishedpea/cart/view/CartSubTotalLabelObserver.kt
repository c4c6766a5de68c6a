/*
 * Writes a new subtotal into the count header row of the cart list. It walks every adapter
 * position, keeps only rows that currently have a bound view holder, and sets the formatted price
 * on that holder's total text view directly.
 */
package com.welvozo.squishedpea.cart.view

import androidx.lifecycle.Observer
import com.welvozo.squishedpea.cart.view.adapter.CartAdapter
import com.welvozo.squishedpea.databinding.FragmentCartBinding
import com.welvozo.squishedpea.utils.extension.formatWithResource
import com.welvozo.squishedpea.R

/**
 * Used to update the Sub Total Accordian Header label, without re-drawing (or over drawing) the entire screen.
 */
class CartSubTotalLabelObserver(
    private val binding: FragmentCartBinding
) : Observer<Double?> {
    override fun onChanged(newPrice: Double?) {
        // A null price leaves the label as it was.
        newPrice?.let { totalPrice ->
            binding.recyclerView.let { recyclerView ->

                recyclerView.adapter?.let { adapter ->

                    for (childIndex in 0 until adapter.itemCount) {

                        // Positions with no laid-out view holder return null and are skipped.
                        recyclerView.findViewHolderForAdapterPosition(childIndex)?.let { holder ->

                            // View type 1 is the cart count/sub total header
                            if (holder.itemViewType == 1) {
                                // The cast relies on view type 1 always being a
                                // CartAdapter.ViewHolderCount; any other holder with that type
                                // would throw here.
                                val tvLabel = (holder as CartAdapter.ViewHolderCount).binding.tvCartTotal

                                val formattedText = recyclerView.formatWithResource(
                                    R.string.cart_item_sub_total_price,
                                    totalPrice
                                )

                                tvLabel.text = formattedText

                            }

                        }
                    }
                }
            }
        }
    }
}
