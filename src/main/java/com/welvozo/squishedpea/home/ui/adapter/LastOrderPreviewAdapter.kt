/*
 * Feeds a list of ordered products to an AdapterView, inflating one card per product and reusing
 * cards through the binding kept in each view's tag. getView creates a card or recycles one, then
 * fills in the image, the content description and the quantity text from the product at that
 * index.
 */
package com.welvozo.squishedpea.home.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.welvozo.squishedpea.databinding.CardLastOrderPreviewItemBinding
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

internal class LastOrderPreviewAdapter(context: Context, items: ArrayList<ProductData>) : BaseAdapter() {

    private val items: List<ProductData> = items

    override fun getCount(): Int = items.count()

    /**
     * An index at or past the end returns null instead of throwing. With three items, getItem(3)
     * is null.
     */
    override fun getItem(option: Int): Any? = if (count > option) items[option] else null

    override fun getItemId(option: Int): Long = option.toLong()

    override fun getView(option: Int, view: View?, root: ViewGroup?): View {
        val item: ProductData? = if (count > option) items[option] else null

        val (binding, resultView) = when (view) {
            null -> {
                val inflater = LayoutInflater.from(root?.context)
                val ret = inflater.inflate(R.layout.card_last_order_preview_item, root, false) as ConstraintLayout

                val holder = CardLastOrderPreviewItemBinding.bind(ret)
                Pair(holder, ret)
            }

            else -> {
                // A recycled view must carry the binding that an earlier getView call stored in
                // its tag.
                Pair(view.tag as CardLastOrderPreviewItemBinding, view)
            }
        }

        // For an index past the end, the view is returned with whatever it showed before.
        item?.let {
            // With no URL, any pending load is cleared and the placeholder is shown, so a recycled
            // view does not keep the previous product's image.
            it.image.medium?.let { url ->
                Glide.with(binding.itemImage.context)
                    .load(url)
                    .placeholder(R.drawable.ic_product_placeholder)
                    .error(R.drawable.ic_product_placeholder)
                    .into(binding.itemImage)
            } ?: run {
                Glide.with(binding.itemImage.context).clear(binding.itemImage)
                binding.itemImage.setImageResource(R.drawable.ic_product_placeholder)
            }

            binding.itemImage.contentDescription = it.name

            val qty = it.quantity
            val quantityString: String = qty.nullSafeString()
            binding.itemText.text = quantityString
            // The quantity text is shown only above one: quantity 1 hides it, and quantity 3 shows
            // it.
            binding.itemText.visibility = if (qty > 1) View.VISIBLE else View.GONE
        }

        // The binding is stored on every call, so a later call that gets this view back for
        // recycling can find it.
        resultView.tag = binding

        return resultView
    }
}
