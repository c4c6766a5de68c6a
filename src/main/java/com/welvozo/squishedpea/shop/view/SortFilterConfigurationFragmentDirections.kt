/*
 * Declares no navigation actions: the class and its companion object are both empty.
 */
package com.welvozo.squishedpea.shop.view

class SortFilterConfigurationFragmentDirections {
    companion object {
    }
}
