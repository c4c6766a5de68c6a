/*
 * Handles a tap on a coupon card's add-to-list icon. It casts its untyped constructor values to
 * the coupon, its header item, the card binding, the adapter and the header view holder. It then
 * swaps the icon to a loading image and passes the coupon id and the holder's current position to
 * one of two adapter callbacks, chosen by the header's shopping-list state.
 */
package app.adapters

import android.graphics.Color
import android.view.View
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import com.welvozo.squishedpea.GetCouponByIdQuery
import com.welvozo.squishedpea.databinding.CardCouponDetailsInfoBinding
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.save.view.adapter.CouponProductAdapter
import com.welvozo.squishedpea.R
import java.util.Collections

class CouponClickListener(
    val owner: Any,
    val holder: Any,
    val payload: Any,
    val extra: Any,
    val tag: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Every kind takes this same branch, so kind does not change behaviour; each cast throws
        // ClassCastException if a value has another type.
        when (kind) {
            else -> {
                val coupon = owner as GetCouponByIdQuery.Coupon
                val couponHeader = holder as ProductListViewModel.DataItem.CouponHeader
                val binding = payload as CardCouponDetailsInfoBinding
                val adapter = extra as CouponProductAdapter
                val viewHolder = tag as CouponProductAdapter.CouponHeaderViewHolder
                val couponId = coupon.id

                // A null coupon id skips both branches, so the icon stays unchanged and no
                // callback runs.
                if (couponId != null) {
                    if (couponHeader.shoppingListState is ShoppingListState.RemoveShoppingList) {
                        binding.icAddToList.setImageResource(R.drawable.ic_add_to_list_loading)
                        // The loading image is set before the null-safe invoke, so if no callback
                        // is registered the icon stays on loading.
                        adapter.onCouponClipClick?.invoke(
                            couponId,
                            viewHolder.absoluteAdapterPosition,
                        )
                    } else {
                        binding.icAddToList.setImageResource(R.drawable.ic_add_to_list_gm_loading)
                        adapter.onAddToListClick?.invoke(
                            couponId,
                            viewHolder.absoluteAdapterPosition,
                        )
                    }
                }
            }
        }
    }
}
