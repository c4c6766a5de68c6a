/*
 * Sends clicks on the product detail screen to one of three destinations chosen by action. Action
 * 0 opens nutrition information for the product's prodId and logs an analytics click. Action 1
 * opens ratings by reviewId, and any other value opens product results for the product's brand.
 * Every route goes through the fragment's navigateIfCurrentDestination.
 */
package com.welvozo.squishedpea.listing.view

import android.view.View
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

/**
 * Navigation click listener of the product detail screen: nutrition information,
 * product ratings or product results.
 */
class ProductDetailNavigationClickListener(
    val fragment: ProductDetailFragment,
    private val product: ProductData,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.apply {

                    navigateIfCurrentDestination(
                        ProductDetailFragmentDirections.actionProductDetailFragmentToNutritionInformationFragment(
                            product.prodId
                        )
                    )
                    // The click is tracked after the navigation call. The event, flow and page
                    // names come from the fragment's string resources.
                    MainActivityAnalyticsHelper.trackClick(
                        eventName = getString(R.string.view_all_nutrition_information),
                        flowName = getString(R.string.view_nutrition_action),
                        pageName = getString(R.string.product_detail_title),
                    )

                }
            }
            1 -> {
                // A null reviewId becomes an empty string, so the ratings route is still
                // requested, just with an empty id.
                val productId = product.reviewId ?: ""
                fragment.navigateIfCurrentDestination(
                    ProductDetailFragmentDirections.productDetailToProductRatings(
                        productId
                    )
                )
            }
            else -> {
                // The brand is the first results argument, and the second argument is always an
                // empty string.
                fragment.navigateIfCurrentDestination(
                    ProductDetailFragmentDirections.actionProductDetailFragmentToProductResultsFragment(
                        product.brand, ""
                    )
                )
            }
        }


    }
}
