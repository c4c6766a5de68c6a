package com.welvozo.squishedpea.save.view.adapter

import android.view.View
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem

/**
 *
 * Click listener for coupon item in [CouponListHorizontalAdapter]
 * @property variant 0 for the coupon click, any other value for the item click
 * @property item [CouponCarouselItem.CouponItem]
 * @property adapter [CouponListHorizontalAdapter]
 */
class CouponItemClickListener private constructor(
    private val variant: Int,
    private val item: CouponCarouselItem.CouponItem,
    private val adapter: CouponListHorizontalAdapter,
    private val position: Int
) :
    View.OnClickListener {

    /**
     * Builds the coupon click variant (0).
     */
    constructor(
        item: CouponCarouselItem.CouponItem,
        adapter: CouponListHorizontalAdapter,
        position: Int
    ) : this(0, item, adapter, position)

    /**
     * Takes the same arguments in swapped order to select the item click variant (1); the argument
     * order is the only thing that picks the variant.
     */
    constructor(
        adapter: CouponListHorizontalAdapter,
        item: CouponCarouselItem.CouponItem,
        position: Int
    ) : this(1, item, adapter, position)

    override fun onClick(view: View) {
        when (variant) {
            // A coupon without an id ignores the click and calls no callback.
            0 -> item.id?.let {
                adapter.onCouponClick?.invoke(item, position, it, item.state.toValue())
            }
            else -> adapter.onCouponItemClick?.invoke(item, position)
        }
    }
}
