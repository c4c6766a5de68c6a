/*
 * Handles clicks on list rows, choosing what to do by an integer type and casting the untyped
 * value, extra and thisRef to what that branch expects. Type 5 checks a Chip and, when the
 * option's product id differs from the ProductTypeAdapter's selectedValue, stores it, redraws the
 * row and calls onOptionClick. Other types show a loading icon on the row binding and pass the
 * past-purchase item and its position to an adapter callback.
 */
package app.adapters

import android.view.View
import com.google.android.material.chip.Chip
import com.welvozo.squishedpea.databinding.ItemProductResultBinding
import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.listing.view.adapter.ProductTypeAdapter
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.shop.view.adapter.PastPurchasesAdapter
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel
import com.welvozo.squishedpea.R
import org.json.JSONException

class AdapterClickListener : View.OnClickListener {

    /**
     * Picks the branch in onClick: 5 for the product option chip, any other value for the
     * past-purchase add-to-list button.
     */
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
     * Takes the same arguments as the first constructor with thisRef and position swapped, so
     * callers may pass them in either order.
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
            // Type 0, the consent SDK's group item click, is in ConsentAdapterClickListener,
            // which is out of the build.
            5 -> {
                (value as Chip).isChecked = true
                // Clicking the option that is already selected only checks the chip, so the row is
                // not redrawn and onOptionClick is not called again.
                if ((extra as Product.Option?)?.productId.toString() != (thisRef as ProductTypeAdapter).selectedValue) {
                    thisRef.apply {
                        selectedValue = extra?.productId.toString()
                        notifyItemChanged(position)
                        onOptionClick?.invoke(extra)
                    }
                }
            }

            else -> {
                // The RemoveShoppingList state goes to onPeriodSelected and any other state goes
                // to onSortSelected; each first shows its own loading drawable.
                if ((value as PastPurchasesListViewModel.DataItem.ProductItem).stateShoppingList is ShoppingListState.RemoveShoppingList) {
                    (extra as ItemProductResultBinding).icAddToList.setImageResource(R.drawable.ic_add_to_list_loading)
                    (thisRef as PastPurchasesAdapter).onPeriodSelected?.invoke(
                        value,
                        position
                    )
                } else {
                    (extra as ItemProductResultBinding).icAddToList.setImageResource(R.drawable.ic_add_to_list_gm_loading)
                    (thisRef as PastPurchasesAdapter).apply {
                        this.onSortSelected?.invoke(
                            value,
                            position
                        )
                    }
                }
            }
        }
    }
}
