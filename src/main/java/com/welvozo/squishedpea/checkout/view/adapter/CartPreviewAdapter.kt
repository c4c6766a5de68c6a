/*
 * BaseAdapter that builds cart preview cells, each with an item image loaded by Glide and a
 * quantity label. getView inflates card_cart_preview_item only when no view is passed in for
 * reuse. It stores the binding in the view's tag, so later calls can take the binding back instead
 * of binding again. setItems replaces the backing list in place and then asks the widget to
 * redraw.
 */
package com.welvozo.squishedpea.checkout.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.welvozo.squishedpea.databinding.CardCartPreviewItemBinding
import com.welvozo.squishedpea.fragment.CartDetails
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

class CartPreviewAdapter constructor(
    context: Context,
    val items: ArrayList<CartDetails.CartItem>,
) : BaseAdapter() {

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any? {
        return items.getOrNull(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = items.getOrNull(position)

        val (view, binding) = when (convertView) {
            null -> {
                val view = LayoutInflater.from(parent?.context)
                    .inflate(R.layout.card_cart_preview_item, parent, false)
                val binding = CardCartPreviewItemBinding.bind(view)

                Pair(view, binding)
            }
            else -> {
                // The cast holds because every view this adapter returns gets its binding set as
                // its tag before it is returned.
                Pair(convertView, convertView.tag as CardCartPreviewItemBinding)
            }
        }

        // When there is no small image URL, the request on the image view is cleared so that a
        // reused cell does not keep the previous item's picture.
        item?.fragments?.cartItem?.let { cartItem ->

            cartItem.image.small?.let { imgUrl ->
                Glide.with(binding.itemImage.context).load(imgUrl).into(binding.itemImage)
            } ?: Glide.with(binding.itemImage.context).clear(binding.itemImage)

            binding.itemImage.contentDescription = cartItem.name

            // For example, a qty of 3 shows "3", while a qty of 1 hides the label. If qty is null,
            // the label is left as it was.
            cartItem.qty?.toInt()?.let { qty ->

                binding.itemText.text = qty.nullSafeString()

                val isVisible = qty > 1
                binding.itemText.isVisible = isVisible

            }

        }

        // Setting the tag on every call, new or reused, is what lets the convertView branch
        // recover the binding.
        view.tag = binding

        return view
    }

    /**
     * Shows the given items in place of the current ones, e.g. all of them once the preview is
     * expanded.
     */
    fun setItems(newItems: List<CartDetails.CartItem>) {
        // The list from the constructor is changed in place, so the caller's reference sees the
        // new items too. newItems must not be that same list, because clearing it first would
        // leave nothing to add.
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
