/*
 * Declares no navigation actions, and its private constructor blocks creating instances.
 */
package com.welvozo.squishedpea.rewards.view

class GroceryDollarForLessPointsFragmentDirections private constructor() {
    companion object {
    }
}
