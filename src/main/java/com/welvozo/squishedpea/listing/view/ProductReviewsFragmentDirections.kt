/*
 * Offers no actions: nothing can be built from this class or its empty companion.
 */
package com.welvozo.squishedpea.listing.view

class ProductReviewsFragmentDirections private constructor() {
    public companion object {
    }
}
