/*
 * Restores the review screen's single required argument from a navigation Bundle. A missing key or
 * a null value throws IllegalArgumentException instead of getting a default.
 */
package com.welvozo.squishedpea.listing.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProductReviewsFragmentArgs(
        val reviewId: String
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ProductReviewsFragmentArgs {
            bundle.setClassLoader(ProductReviewsFragmentArgs::class.java.classLoader)
            val __reviewId : String?
            if (bundle.containsKey("reviewId")) {
                __reviewId = bundle.getString("reviewId")
                if (__reviewId == null) {
                    throw IllegalArgumentException("Argument \"reviewId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Unlike searchType on the results screen, reviewId has no fallback, so an empty
                // bundle always throws here.
                throw IllegalArgumentException("Required argument \"reviewId\" is missing and does not have an android:defaultValue")
            }
            return ProductReviewsFragmentArgs(__reviewId)
        }
    }
}
