/*
 * Builds a StorefrontViewModel.CouponClickParams from the values captured at construction on each
 * click and hands it to the optional callback. The listener keeps no state and changes nothing
 * itself.
 */
package com.welvozo.squishedpea.save.view

import android.view.View
import com.welvozo.squishedpea.databinding.FragmentStorefrontBinding
import com.welvozo.squishedpea.listing.viewmodel.ProductDetailViewModel
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel

/**
 * Forwards a coupon click together with its clip state to the given callback.
 */
class CouponClipClickListener(
    private val couponId: String?,
    private val onCouponClick: ((StorefrontViewModel.CouponClickParams) -> Unit)?,
    private val couponClipState: CouponClipState,
    private val isClipped: Boolean,
    private val isEnabled: Boolean,
    private val binding: FragmentStorefrontBinding,
    private val couponInfoState: ProductDetailViewModel.CouponInfoState
) : View.OnClickListener {

    override fun onClick(view: View) {

        val isClippedTemp = isClipped
        val isEnabledTemp = isEnabled

        // Nothing is sent when couponId or the callback is null, so the click is dropped.
        couponId?.let {
            // The names shift between the two types: isClipped goes out as hasCoupon and isEnabled
            // as isCoupon. isLoaded comes from couponClipState.isClipped rather than the isClipped
            // argument. isRootClicked is true only when the clicked view's id equals the binding
            // root's id.
            onCouponClick?.invoke(
                StorefrontViewModel.CouponClickParams(
                    couponClipState = couponClipState,
                    couponId = couponId,
                    hasCoupon = isClippedTemp,
                    isCoupon = isEnabledTemp,
                    isRootClicked = view.id == binding.root.id,
                    isLoaded = couponClipState.isClipped,
                    couponInfoState = couponInfoState
                )
            )
        }
    }
}
