package app.adapters

import android.view.View
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.welvozo.squishedpea.analytics.AnalyticsHelper
import com.welvozo.squishedpea.cart.UndoCart
import com.welvozo.squishedpea.cart.view.CartFragment
import com.welvozo.squishedpea.cart.view.adapter.CartItem
import com.welvozo.squishedpea.databinding.ItemPdpSponsoredProductBinding
import com.welvozo.squishedpea.databinding.ItemPortraitWeeklyAdTileBinding
import com.welvozo.squishedpea.databinding.ItemProductResultBinding
import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.home.ui.adapter.PastPurchaseCarouselAdapter
import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData
import com.welvozo.squishedpea.listing.view.adapter.ProductOutOfStockAdapter
import com.welvozo.squishedpea.listing.view.adapter.ProductTypeAdapter
import com.welvozo.squishedpea.listing.view.adapter.SponsoredProductAdapter
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.save.data.model.CouponDataItem
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.save.view.adapter.CouponListHorizontalAdapter
import com.welvozo.squishedpea.save.view.adapter.CouponProductAdapter
import com.welvozo.squishedpea.save.view.adapter.CouponsListVerticalAdapter
import com.welvozo.squishedpea.save.view.adapter.WeeklyAdItemsAdapter
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel
import com.welvozo.squishedpea.shop.view.adapter.PastPurchasesAdapter
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel
import com.welvozo.squishedpea.R
import app.dispatch.ToStringHelper
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * One click listener shared by many adapters: type picks the branch, and value, extra and thisRef
 * are cast per branch. A mismatched type and argument set throws ClassCastException at click time,
 * not at construction.
 */
class OtherVersionAdapterClickListener : View.OnClickListener {

    val type: Int
    val extra: Any?
    val value: Any?
    val position: Int
    val thisRef : Any?


    constructor(value: Any?, extra: Any?, position: Int, thisRef : Any?, type: Int) {
        this.type = type
        this.value = value
        this.extra = extra
        this.thisRef = thisRef
        this.position = position
    }

    /**
     * Same fields as the first constructor, with thisRef and position swapped in the parameter
     * order so either call order compiles.
     */
    constructor(value: Any?, extra: Any?, thisRef : Any?, position: Int, type: Int) {
        this.type = type
        this.value = value
        this.extra = extra
        this.thisRef = thisRef
        this.position = position
    }

    override fun onClick(v: View?) {
        when (type) {
            // Type 0: value is the adapter, extra the parent JSON, thisRef the view holder. Only
            // JSONException is caught and logged; a missing "Parent" key or an out-of-range group
            // index lands there.
            2 -> {
                // Undo a swipe-to-remove: restore the item, report the undo and close the snackbar
                val fragment = value as CartFragment
                val item = extra as CartItem.Item
                val snackbar = thisRef as Snackbar
                val adapter = fragment.adapter
                // Removing the id first means the item is no longer treated as removed; the list
                // entry is found by equality with item, and if it's absent only the row at
                // position is refreshed.
                adapter.removedItemIds.remove(item.itemId)
                val currentList = adapter.currentList
                val cartItem = currentList.getOrNull(adapter.currentList.indexOf(item))
                if (cartItem != null) {
                    (cartItem as CartItem.Item).isRemoved = false
                }
                adapter.notifyItemChanged(position)
                val action = fragment.getString(R.string.undo_remove_cart)
                // Missing basket id or store number are sent as empty strings, so the event is
                // still tracked.
                val basketId = fragment.viewModel.basketId ?: ""
                val storeNumber = fragment.viewModel.storeNumber.value ?: ""
                // Locale.ROOT keeps the content type lowercase the same on every device locale.
                val contentType = fragment.getString(R.string.cart_text).lowercase(Locale.ROOT)
                val undoCart = UndoCart(contentType, basketId, action, item.product.name, fragment.siteLocation, storeNumber)
                AnalyticsHelper.trackEvent(
                    mapOf(
                        "content_type" to undoCart.contentType,
                        "basket_id" to undoCart.basketId,
                        "transaction_id" to undoCart.transactionId,
                        "action" to undoCart.action,
                        "item" to undoCart.item,
                        "site_location" to undoCart.siteLocation,
                        "store_number" to undoCart.storeNumber
                    ),
                    emptyList(),
                    "ecommerce"
                )
                // Dismissed last, after analytics, so the undo is recorded even if the dismiss
                // callback changes fragment state.
                snackbar.dismiss()
            }
            // Types 3, 4 and 6 to 10 and the fallback share a pattern: a loading icon matching the
            // current list state is set at once, then the adapter callback at position is invoked.
            // The callback is skipped if null, leaving the loading icon in place.
            3 -> {
                // A RemoveShoppingList state picks the remove path; any other state picks the add
                // path with the other loading icon.
                if ((value as PastPurchasesListViewModel.DataItem.ProductItem).stateShoppingList is ShoppingListState.RemoveShoppingList) {
                    (extra as PastPurchaseCarouselAdapter.ProductViewHolder).binding.icAddToList.setImageResource(
                        R.drawable.ic_add_to_list_loading
                    )
                    (thisRef as PastPurchaseCarouselAdapter).onAddToListClick?.invoke(
                        value,
                        position
                    )
                } else {
                    (extra as PastPurchaseCarouselAdapter.ProductViewHolder).binding.icAddToList.setImageResource(
                        R.drawable.ic_add_to_list_gm_loading
                    )
                    (thisRef as PastPurchaseCarouselAdapter).onWeightedItemClick?.invoke(
                        value, position
                    )
                }
            }
            4 -> {
                // Type 4: the same pattern for the out-of-stock product list.
                if ((value as ProductListViewModel.DataItem.ProductItem).stateShoppingList is ShoppingListState.RemoveShoppingList) {
                    (extra as ItemProductResultBinding).icAddToList.setImageResource(R.drawable.ic_add_to_list_loading)
                    val addToList = (thisRef as ProductOutOfStockAdapter).onRemoveFromList
                    addToList?.invoke((value as ProductListViewModel.DataItem.ProductItem), position)
                } else {
                    (extra as ItemProductResultBinding).icAddToList.setImageResource(R.drawable.ic_add_to_list_gm_loading)
                    (thisRef as ProductOutOfStockAdapter).onAddToList?.invoke((value as ProductListViewModel.DataItem.ProductItem), position)
                }
            }
            6 -> {
                // Type 6: the same pattern for sponsored products; the remove path uses
                // onCouponViewAllClick.
                if ((value as ProductSponsoredData).stateShoppingList is ShoppingListState.RemoveShoppingList) {
                    (extra as ItemPdpSponsoredProductBinding).icAddToList.setImageResource(R.drawable.ic_add_to_list_loading)
                    val addToList = (thisRef as SponsoredProductAdapter).onCouponViewAllClick
                    addToList?.invoke((value as ProductSponsoredData), position)
                } else {
                    (extra as ItemPdpSponsoredProductBinding).icAddToList.setImageResource(R.drawable.ic_add_to_list_gm_loading)
                    (thisRef as SponsoredProductAdapter).onAddToListClick?.invoke((value as ProductSponsoredData), position)
                }
            }

            7 -> {
                // Type 7: the same pattern for the horizontal coupon list; the remove path uses
                // onClipClick.
                if ((value as CouponCarouselItem.CouponItem).stateShoppingList is ShoppingListState.RemoveShoppingList) {
                    (extra as CouponListHorizontalAdapter.CouponViewHolder).binding.icAddToList.setImageResource(R.drawable.ic_add_to_list_loading)
                    val addToList = (thisRef as CouponListHorizontalAdapter).onClipClick
                    addToList?.invoke((value as CouponCarouselItem.CouponItem), position)
                }else {
                    (extra as CouponListHorizontalAdapter.CouponViewHolder).binding.icAddToList.setImageResource(R.drawable.ic_add_to_list_gm_loading)
                    (thisRef as CouponListHorizontalAdapter).onShoppingListClick?.invoke((value as CouponCarouselItem.CouponItem), position)
                }

            }

            8 -> {
                // Type 8: the same pattern as type 4, for the coupon product adapter.
                if ((value as ProductListViewModel.DataItem.ProductItem).stateShoppingList is ShoppingListState.RemoveShoppingList) {
                    (extra as ItemProductResultBinding).icAddToList.setImageResource(R.drawable.ic_add_to_list_loading)
                    val addToList = (thisRef as CouponProductAdapter).onRemoveFromList
                    addToList?.invoke((value as ProductListViewModel.DataItem.ProductItem), position)
                } else {
                    (extra as ItemProductResultBinding).icAddToList.setImageResource(R.drawable.ic_add_to_list_gm_loading)
                    (thisRef as CouponProductAdapter).onAddToList?.invoke((value as ProductListViewModel.DataItem.ProductItem), position)
                }

            }

            9 -> {
                // Type 9: the same pattern for the vertical coupon list; the remove path uses
                // onTileClickListener.
                if ((value as CouponDataItem.CouponItem).stateShoppingList is ShoppingListState.RemoveShoppingList) {
                    (extra as CouponsListVerticalAdapter.CouponViewHolder).binding.icAddToList.setImageResource(R.drawable.ic_add_to_list_loading)
                    val addToList = (thisRef as CouponsListVerticalAdapter).onTileClickListener
                    addToList?.invoke((value as CouponDataItem.CouponItem), position)
                } else {
                    (extra as CouponsListVerticalAdapter.CouponViewHolder).binding.icAddToList.setImageResource(R.drawable.ic_add_to_list_gm_loading)
                    (thisRef as CouponsListVerticalAdapter).onClipClickListener?.invoke((value as CouponDataItem.CouponItem), position)
                }
            }

            // Type 10 uses equality with RemoveShoppingList rather than a type check, and passes
            // the product id as a string paired with position instead of the item.
            10 -> {
                (value as StorefrontViewModel.DataItem.WeeklyAdItems).let { weeklyAdItem ->
                    if (weeklyAdItem.stateShoppingList == ShoppingListState.RemoveShoppingList) {
                        (extra as ItemPortraitWeeklyAdTileBinding).imgIcAddToList.setImageResource(R.drawable.ic_add_to_shopping_list_loading)
                        val addToList = (thisRef as WeeklyAdItemsAdapter).onCouponClick
                        addToList?.invoke(Pair(weeklyAdItem.product.productId.toString(), position))
                    } else {
                        (extra as ItemPortraitWeeklyAdTileBinding).imgIcAddToList.setImageResource(R.drawable.ic_added_shopping_list_loading)
                        (thisRef as WeeklyAdItemsAdapter).onProductClick?.invoke(Pair(weeklyAdItem.product.productId.toString(), position))
                    }
                }

            }
        }
    }
}
