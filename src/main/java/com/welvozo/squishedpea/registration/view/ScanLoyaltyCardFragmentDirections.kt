/*
 * Declares no navigation actions for the card-scanning screen; its companion object is empty.
 */
package com.welvozo.squishedpea.registration.view

class ScanLoyaltyCardFragmentDirections private constructor() {
    companion object {
    }
}
