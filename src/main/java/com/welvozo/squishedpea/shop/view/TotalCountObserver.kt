/*
 * Sets countPending to whether the observed count is zero, then passes the count to
 * updateItemCount.
 */
package com.welvozo.squishedpea.shop.view

internal class TotalCountObserver(
    private val fragment: ShoppingListFragment
) : (Int) -> Unit {

    override fun invoke(itemCount: Int) {
        fragment.countPending = itemCount == 0
        fragment.updateItemCount(itemCount)
    }
}
