/*
 * Carries what a product tile needs to bind coupon state: the product item, the coupon and BMSM
 * ids already fulfilled, optional click callbacks, the adapter position, and whichever of four
 * view bindings the tile uses; activeBinding picks the binding that is set.
 */
package com.welvozo.squishedpea.listing.data.model

import androidx.viewbinding.ViewBinding
import com.welvozo.squishedpea.databinding.ItemPdpSponsoredProductBinding
import com.welvozo.squishedpea.databinding.ItemPortraitProductResultBinding
import com.welvozo.squishedpea.databinding.ItemProductResultBinding
import com.welvozo.squishedpea.databinding.ItemShoppingListProductTileBinding
import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Both id lists are mutable ArrayLists held by reference, so changes made elsewhere to the same
 * list show up here. fulFilledBmsmIds defaults to a fresh empty list for each instance, and both
 * callbacks default to null.
 */
@ExperimentalCoroutinesApi
data class CouponBindData(
    val productItem: Any,
    val fulFilledCouponIds: ArrayList<String>,
    val fulFilledBmsmIds: ArrayList<String> = ArrayList(),
    val onBtnCouponClick: Function7<@ParameterName(name = "coupon") CouponCarouselItem.CouponItem, @ParameterName(
        name = "position"
    ) Int, @ParameterName(name = "hasCoupon") Boolean, @ParameterName(name = "isExpanded") Boolean, @ParameterName(
        name = "isSelected"
    ) Boolean, @ParameterName(name = "bmsmPodGroupId") String?, @ParameterName(name = "bmsmTier") Product.BmsmTier?, Unit>? = null,
    val onBtnViewAllItemOffersClick: Function2<@ParameterName(name = "product") ProductData, @ParameterName(name = "position") Int, Unit>? = null,
    val position: Int,
    val productResultBinding: ItemProductResultBinding?=null,
    val sponsoredProductBinding: ItemPdpSponsoredProductBinding?=null,
    val portraitProductResultBinding: ItemPortraitProductResultBinding?=null,
    val shoppingListProductTileBinding: ItemShoppingListProductTileBinding? = null,
) {
    /**
     * Returns the first non-null binding in this order: product result, sponsored, portrait,
     * shopping list tile. If several are set, the earlier one wins; if none is set, it returns
     * null.
     */
    val activeBinding: ViewBinding?
        get() {
        return productResultBinding ?: sponsoredProductBinding ?: portraitProductResultBinding ?:shoppingListProductTileBinding
    }
}
