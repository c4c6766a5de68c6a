/*
 * Turns a click on a coupon result row into one call of a nine-argument callback, using values
 * fixed when the listener is built. Nothing happens when the coupon id or the callback is null.
 */
package com.welvozo.squishedpea.utils

import android.view.View

import com.welvozo.squishedpea.databinding.ItemCouponResultBinding
import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.save.data.model.CouponClipState

class CouponClickListener(
    private val couponId: String?,
    private val onClickCallback: ((CouponClipState, String, Int, Boolean, Boolean, String?, Product.BmsmTier?, Boolean , Boolean) -> Unit)?,
    private val couponClipState: CouponClipState,
    private val position: Int,
    private val isClipped: Boolean,
    private val isLoading: Boolean,
    private val clipMessage: String?,
    private val bmsmTier: Product.BmsmTier?,
    private val itemBinding: ItemCouponResultBinding
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        couponId?.let {
            // The eighth argument is true only when the tapped view is the row's item container,
            // which separates it from other views using this listener. The ninth comes from the
            // clip state itself, apart from the isClipped flag passed earlier.
            onClickCallback?.invoke(
                couponClipState,
                couponId,
                position,
                isClipped,
                isLoading,
                clipMessage,
                bmsmTier,
                view?.id == itemBinding.itemContainer.id,
                couponClipState.isClipped
            )
        }
    }
}
