/*
 * Offers no navigation actions, and the private constructor prevents instances.
 */
package com.welvozo.squishedpea.listing.view

class ProductImagesFragmentDirections private constructor() {
    companion object {
    }
}
