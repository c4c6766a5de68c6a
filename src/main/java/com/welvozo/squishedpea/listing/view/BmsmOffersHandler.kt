/*
 * Switches the bottom sticky price labels between a BMSM look and a standard look for the given
 * product. A true flag shows the first tier's discounted price in the sales color and makes the
 * regular price label visible. False or null shows the normal price in the primary text color and
 * hides the regular price label. Weighted products read the weighted or unit price fields instead
 * of the plain ones.
 */
package com.welvozo.squishedpea.listing.view

import android.view.View
import androidx.core.content.ContextCompat
import com.welvozo.squishedpea.databinding.FragmentProductDetailBinding
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.utils.extension.getString
import com.welvozo.squishedpea.R

// Updates the price labels depending on whether a BMSM offer applies
internal class BmsmOffersHandler(
    private val fragment: ProductDetailFragment
) : (Pair<Boolean?, ProductData>) -> Unit {
    override fun invoke(pair: Pair<Boolean?, ProductData>) {
        val isBmsm = pair.first
        val product = pair.second
        // Only an explicit true counts, so a null flag takes the standard branch.
        if (isBmsm == true) {
            (fragment.getBinding() as FragmentProductDetailBinding).includeBottomStickyPdp.apply {
                txtProductPrice.run {
                    // If the product has no tiers, the discounted price argument is null.
                    text = getString(R.string.product_price, product.bmsmTiers?.firstOrNull()?.discountedPrice)
                    setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.sales_header))
                }
                val price = (if (fragment.isWeightedProduct(product.variableWeight)) product.weightedRegularPrice else product.regularPrice)
                txtProductRegularPrice.run {
                    text = getString(R.string.product_price, price)
                    visibility = View.VISIBLE
                }
            }
        } else {
            val price = if (fragment.isWeightedProduct(product.variableWeight)) product.unitPrice else product.price
            (fragment.getBinding() as FragmentProductDetailBinding).includeBottomStickyPdp.txtProductPrice.run {
                setTextColor(context.getColor(R.color.primary_txt))
                this.text = this.context.getString(R.string.product_price, price)
            }
            (fragment.getBinding() as FragmentProductDetailBinding).includeBottomStickyPdp.txtProductRegularPrice.visibility = View.GONE
        }
    }
}
