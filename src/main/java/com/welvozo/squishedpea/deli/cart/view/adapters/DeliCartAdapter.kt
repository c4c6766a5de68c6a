/*
 * Shows cart items in a RecyclerView. ListAdapter diffs each submitted list with
 * DeliCartDiffCallback. Each bind fills the image, name, cut and weight line, prices and stock
 * state. Holders are recycled, so every bind sets visibility, colour, text and click listener in
 * both branches. Otherwise a row could keep state from the item it showed before.
 */
package com.welvozo.squishedpea.deli.cart.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welvozo.squishedpea.databinding.ItemsDeliCartBinding
import com.welvozo.squishedpea.deli.cart.data.local.DeliCartItem
import com.welvozo.squishedpea.utils.extension.toSentenceCase
import com.welvozo.squishedpea.R

class DeliCartAdapter : ListAdapter<DeliCartItem, DeliCartAdapter.DeliCartViewHolder>(DeliCartDiffCallback()) {

    /**
     * Read at click time, so assigning it after rows are bound still takes effect. While it is
     * null, taps on in-stock rows do nothing.
     */
    var onItemClick: ((DeliCartItem) -> Unit)? = null

    inner class DeliCartViewHolder(val binding: ItemsDeliCartBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These are captured once at inflation, before any bind changes the views. The non-special
         * branch below restores them.
         */
        val defaultSellPriceColors = binding.tvDeliCartProductSellPrice.textColors
        val defaultRegularPriceVisibility = binding.tvDeliCartProductRegularPrice.visibility
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliCartViewHolder {
        val binding = ItemsDeliCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeliCartViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DeliCartViewHolder, position: Int) {
        val deliCartItem: DeliCartItem = getItem(position)
        val context = holder.itemView.context
        val binding = holder.binding

        // The item's url is appended to a fixed base path to form the image address.
        Glide
            .with(context)
            .load("https://static-test.grocer-images.example/site/" + (deliCartItem.url))
            .into(binding.imgDeliCartProduct)

        // Both brand and name are sentence-cased before they fill the format string.
        binding.tvDeliCartProductName.text = context.getString(
            R.string.deli_cart_product_name,
            deliCartItem.brandName?.toSentenceCase(),
            deliCartItem.name.toSentenceCase()
        )
        binding.tvDeliCartProductTotalPrice.text = context.getString(R.string.deli_cart_price, deliCartItem.totalPrice)

        // The cut and weight text is chosen case by case. A cut "Thin" with weight "500g" uses the
        // cut-weight string. An empty cut with weight "500g" uses the weight-only string. A null
        // weight leaves the raw cut as the text.
        var cartWeight = deliCartItem.selectedCut
        if (cartWeight.isNullOrEmpty() && deliCartItem.selectedWeightDesc != null) {
            cartWeight = context.getString(R.string.deli_cart_weight, deliCartItem.selectedWeightDesc)
        } else if (!cartWeight.isNullOrEmpty() && deliCartItem.selectedWeightDesc != null) {
            cartWeight = context.getString(
                R.string.deli_cart_cut_weight,
                deliCartItem.selectedCut,
                deliCartItem.selectedWeightDesc
            )
        }

        binding.tvDeliCartProductCutWeight.text = cartWeight

        // Configuration when out of stock
        if (!deliCartItem.stockIndicator) {
            // For an out-of-stock item, the total is hidden and the click listener is cleared, so
            // a recycled row stops opening a previous item.
            binding.tvDeliCartProductOutOfStock.visibility = View.VISIBLE
            binding.tvDeliCartProductTotalPrice.visibility = View.GONE
            holder.itemView.setOnClickListener(null)
        } else {
            binding.tvDeliCartProductOutOfStock.visibility = View.GONE
            binding.tvDeliCartProductTotalPrice.visibility = View.VISIBLE

            // The lambda captures this bind's item, so a tap reports the item currently shown in
            // the row.
            holder.itemView.setOnClickListener {
                onItemClick?.invoke(deliCartItem)
            }
        }

        // On special, the sell line shows the special price and the regular price appears as a
        // second line; views changed here are reset in the else branch to their inflated color and
        // visibility.
        if (deliCartItem.specialIndicator) {
            binding.tvDeliCartProductSellPrice.setTextColor(context.getColor(R.color.cta_primary))

            binding.tvDeliCartProductSellPrice.text = context.getString(
                R.string.deli_cart_unit_price,
                deliCartItem.specialPrice
            )
            binding.tvDeliCartProductRegularPrice.text = context.getString(
                R.string.deli_cart_unit_price,
                deliCartItem.regularPrice
            )
            binding.tvDeliCartProductRegularPrice.visibility = View.VISIBLE
        } else {
            binding.tvDeliCartProductSellPrice.setTextColor(holder.defaultSellPriceColors)
            binding.tvDeliCartProductRegularPrice.visibility = holder.defaultRegularPriceVisibility
            binding.tvDeliCartProductSellPrice.text = context.getString(
                R.string.deli_cart_unit_price,
                deliCartItem.regularPrice
            )
        }
    }
}
