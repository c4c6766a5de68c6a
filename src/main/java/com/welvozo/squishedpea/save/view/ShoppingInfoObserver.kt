/*
 * On each emission, recomputes the shopping list states held by the fragment's coupon adapter.
 */
package com.welvozo.squishedpea.save.view

class ShoppingInfoObserver(val fragment: SaveFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        fragment.viewModel.updateShoppingListStates(fragment.couponAdapter)
    }
}
