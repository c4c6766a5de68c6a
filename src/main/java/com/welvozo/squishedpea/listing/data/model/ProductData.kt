/*
 * Holds one product's listing fields and reuses nested types from the Product fragment. Quantity
 * is the only field that can be reassigned after construction. Name, brand, upc, image, price and
 * regularPrice are required; every other field can be null.
 */
package com.welvozo.squishedpea.listing.data.model

import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.fragment.WeightRange

/**
 * Equality and hashCode cover every constructor field, including the mutable quantity, so changing
 * quantity changes the equality and hash of an instance already stored in a set or map key. Use
 * copy() to change any other field.
 */
data class ProductData(
    val prodId: String,
    val name: String,
    var quantity: Int,
    val rootCatName: String?,
    val rootCatId: Int?,
    val rootCatSeq: Int?,
    val size: String?,
    val unitPrice: Double?,
    val unitMeasure: String?,
    val price: Double,
    val regularPrice: Double,
    val carouselImages: List<Product.CarouselImage?>?,
    val image: Product.Image,
    val hasSubstitute: Boolean,
    val substitute: Product.Substitute?,
    val hasCoupon: Boolean,
    val availableDisplayCoupons: List<Product.AvailableDisplayCoupon?>?,
    val brand: String,
    val flags: Product.Flags?,
    val hasElevaateSponsoredInfo: Boolean?,
    val elevaateSponsoredProductInfo: Product.ElevaateSponsoredProductInfo?,
    val sponsoredProductInfo: Product.SponsoredProductInfo?,
    val ebtEligible: Boolean?,
    val isMarketplaceProduct: Boolean?,
    val upc: String,
    val hasPriceAdjustment: Boolean,
    val aisle: String?,
    val reviewId: String?,
    val marketSpecificReviews: Boolean,
    val ratingReviewsSuppressed: Boolean,
    val sustainabilityRating: Int?,
    val guidingStars: Int?,
    val productCategoryId: Int?,
    val extendedInfo: Product.ExtendedInfo?,
    val bmsm: Boolean,
    val bmsmPodGroupId: String?,
    val bmsmTiers: List<Product.BmsmTier?>?,
    val options: List<Product.Option?>?,
    val subcatName: String?,
    val categories: List<Product.Category?>?,
    val variableWeight: Boolean?,
    val weightRange: WeightRange?,
    val weightedRegularPrice: Double?,
    val nutritionalInfo: Product.NutritionalInfo?,
)
