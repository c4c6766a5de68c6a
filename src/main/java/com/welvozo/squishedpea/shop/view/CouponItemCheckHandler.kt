/*
 * Turns a coupon row's checkbox toggle into a shopping-list change: checked adds and unchecked
 * removes a COUPON item keyed by the coupon's id, through the fragment's shoppingListViewModel.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.shop.data.model.ShoppingListData
import com.welvozo.squishedpea.type.ShoppingListItemType
import com.welvozo.squishedpea.utils.nullSafeString

internal class CouponItemCheckHandler(
    private val fragment: ShoppingListFragment
) : (
    data: ShoppingListData,
    position: Int,
    bool: Boolean
) -> Unit {
    override fun invoke(item: ShoppingListData, position: Int, bool: Boolean) = with(fragment) {
        val type = ShoppingListItemType.COUPON
        // A row without couponDataItem gives a null id, which nullSafeString converts before
        // either call.
        val couponId = item.couponDataItem?.couponId
        if (bool) {
            shoppingListViewModel.addItem(
                type,
                nullSafeString(couponId)
            )
        } else {
            shoppingListViewModel.removeItem(
                type,
                nullSafeString(couponId)
            )
        }
    }
}
