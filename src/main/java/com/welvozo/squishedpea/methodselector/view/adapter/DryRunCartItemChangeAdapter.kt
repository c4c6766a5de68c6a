/*
 * Shows the products held by a DryRunRemovedCartProducts in a RecyclerView, one row per entry,
 * with name, formatted size and unit price, quantity and image. The row count is the collection's
 * size, and each bound row reads its entry by position.
 */
package com.welvozo.squishedpea.methodselector.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welvozo.squishedpea.databinding.ItemDryRunCartProductBinding
import com.welvozo.squishedpea.methodselector.data.dataclass.DryRunRemovedCartProducts
import com.welvozo.squishedpea.utils.formatPriceLabel
import com.welvozo.squishedpea.R

class DryRunCartItemChangeAdapter(
    private val dryRunRemovedCartProducts: DryRunRemovedCartProducts
) : RecyclerView.Adapter<DryRunCartItemChangeAdapter.CartItemProductViewHolder>() {

    inner class CartItemProductViewHolder(val binding: ItemDryRunCartProductBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: CartItemProductViewHolder, position: Int) {
        /**
         * An entry read at a position may be null; such a row is left unchanged, so a recycled row
         * keeps the previous product's views.
         */
        val product = dryRunRemovedCartProducts[position]
        product?.let {
            with(holder.binding) {
                with(tvName.context.resources) {
                    tvName.text = it.name
                    val unitPrice = formatPriceLabel(
                        sellingSize = it.size,
                        price = it.unitPrice,
                        sellingUnits = it.unitMeasure
                    )
                    tvSizeUnitPrice.text = unitPrice
                    // The quantity is inserted into the cart_item_qty format string from the
                    // view's resources.
                    val qtyText = getString(R.string.cart_item_qty, it.qty)
                    tvQty.text = qtyText

                    // Without an image, Glide is not called, so a recycled row can still show the
                    // image loaded for an earlier product.
                    it.image?.let {
                        Glide.with(ivItemImage.context).load(it).into(ivItemImage)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int = dryRunRemovedCartProducts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemProductViewHolder {
        val binding = ItemDryRunCartProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CartItemProductViewHolder(binding)
    }
}
