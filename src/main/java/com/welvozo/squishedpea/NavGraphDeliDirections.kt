/*
 * Holds an empty companion object and declares no navigation actions.
 */
package com.welvozo.squishedpea

class NavGraphDeliDirections {
    companion object {
    }
}
