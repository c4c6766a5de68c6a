/*
 * Declares no navigation actions, and nothing here can be created or called.
 */
package com.welvozo.squishedpea.listing.view

class DetailsInformationFragmentDirections private constructor() {
    companion object {
    }
}
