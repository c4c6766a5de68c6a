/*
 * Defines no navigation actions; the companion object has no factory methods.
 */
package com.welvozo.squishedpea.shop.view

class ShoppingListFilterConfigFragmentDirections private constructor() {
    companion object {
    }
}
