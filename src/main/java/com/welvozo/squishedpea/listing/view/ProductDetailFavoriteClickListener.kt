/*
 * Toggles a product's list state from either of two add-to-list icons on the product detail card.
 * Action 0 uses the primary icon and any other action uses the secondary one. Both branches read
 * and flip the fragment's isDataLoaded flag, show a loading drawable and then ask the view model
 * to remove or add the product's prodId.
 */
package com.welvozo.squishedpea.listing.view

import android.view.View
import android.widget.ImageView
import com.welvozo.squishedpea.databinding.CardProductDetailInfoBinding
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.R

/**
 * Listener for the add-to-list icons in the ProductDetailCard. Toggles the product's list state,
 * shows a loading icon and asks the view model to update the product.
 */
class ProductDetailFavoriteClickListener(
    val product: ProductData,
    val detailFragment : ProductDetailFragment,
    val binding : CardProductDetailInfoBinding,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                detailFragment.apply {
                    // The label selects the card binding given to this listener, not any member
                    // with the same name that the apply scope brings in from the fragment.
                    val favorite: ImageView = this@ProductDetailFavoriteClickListener.binding.addToListIcon
                    val productId = product.prodId
                    // isDataLoaded works as the current list state: when it is true, a click
                    // removes the product from the list.
                    if (isDataLoaded) {
                        // The flag flips before the view model call, so a second quick click goes
                        // the other way instead of repeating the same request.
                        isDataLoaded = false
                        favorite.setImageResource(R.drawable.ic_add_to_list_gm_pdp_loading)
                        productDetailViewModel.removeFromList(productId)
                    } else {
                        isDataLoaded = true
                        favorite.setImageResource(R.drawable.ic_add_to_list_pdp_loading)
                        productDetailViewModel.addToList(productId)
                    }
                }
            }
            else -> {
                detailFragment.apply {
                    // This branch matches the primary one. Because the flag is shared, a toggle
                    // through one icon changes what the next click on the other icon does.
                    val favorite: ImageView = this@ProductDetailFavoriteClickListener.binding.secondaryAddToListIcon
                    val productId = product.prodId
                    if (isDataLoaded) {
                        isDataLoaded = false
                        favorite.setImageResource(R.drawable.ic_add_to_list_gm_pdp_loading)
                        productDetailViewModel.removeFromList(productId)
                    } else {
                        isDataLoaded = true
                        favorite.setImageResource(R.drawable.ic_add_to_list_pdp_loading)
                        productDetailViewModel.addToList(productId)
                    }
                }
            }
        }

    }
}
