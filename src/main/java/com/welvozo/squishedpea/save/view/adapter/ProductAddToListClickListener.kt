/*
 * Handles a tap on a product row's add-to-list icon. It casts the adapter to SearchResultsAdapter
 * and the holder to its ProductViewHolder, swaps the icon to a loading image, and calls one of two
 * adapter callbacks chosen by the product's shopping-list state. Both actionId branches run
 * identical code, so the id does not change the behaviour.
 */
package com.welvozo.squishedpea.save.view.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.listing.view.adapter.SearchResultsAdapter
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.R

/**
 * The declared adapter type is WeeklyAdsDetailsQualifyingAdapter, so the runtime casts succeed
 * only if the passed instance is also a SearchResultsAdapter and the holder is its
 * ProductViewHolder.
 */
class ProductAddToListClickListener(
    val productItem: ProductListViewModel.DataItem.ProductItem,
    val holder: RecyclerView.ViewHolder,
    val adapter: WeeklyAdsDetailsQualifyingAdapter,
    val position: Int,
    val actionId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(actionId){
            0 ->{
                val adapter = adapter as SearchResultsAdapter
                // In the RemoveShoppingList state, the click shows ic_add_to_list_loading and
                // calls onCouponCarouselItemClick. Any other state shows the gm loading icon and
                // calls onCouponCarouselViewed. The icon changes before the callback runs, and
                // nothing here resets it.
                if (productItem.stateShoppingList is ShoppingListState.RemoveShoppingList) {
                    (holder as SearchResultsAdapter.ProductViewHolder).binding.icAddToList.setImageResource(R.drawable.ic_add_to_list_loading)

                    adapter.onCouponCarouselItemClick?.invoke(productItem, position)
                } else {
                    (holder as SearchResultsAdapter.ProductViewHolder).binding.icAddToList.setImageResource(R.drawable.ic_add_to_list_gm_loading)
                    adapter.onCouponCarouselViewed?.invoke(productItem, position)
                }
            }
            else ->{
                val adapter = adapter as SearchResultsAdapter
                if (productItem.stateShoppingList is ShoppingListState.RemoveShoppingList) {
                    (holder as SearchResultsAdapter.ProductViewHolder).binding.icAddToList.setImageResource(R.drawable.ic_add_to_list_loading)

                    adapter.onCouponCarouselItemClick?.invoke(productItem, position)
                } else {
                    (holder as SearchResultsAdapter.ProductViewHolder).binding.icAddToList.setImageResource(R.drawable.ic_add_to_list_gm_loading)
                    adapter.onCouponCarouselViewed?.invoke(productItem, position)
                }
            }
        }
    }
}
