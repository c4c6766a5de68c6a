/*
 * Builds and adjusts product models: it puts a store-brand icon in front of a name, converts
 * shopping-list weekly-ad entries into weekly-ad query products, rebuilds weekly-ad products with
 * fresh coupon objects, and maps a product fragment into ProductData. The ProductData helpers all
 * end in copyWithCoupons, which always sets quantity and replaces the coupon list only when a
 * non-null list is passed. sortCoupons moves loaded coupons to the front, and the applyFirstCoupon
 * variants change the loaded flag of the first coupon through copyCouponWithFlag. Coupon lists are
 * copied with toMutableList before any change, so the receiver's list is never edited in place.
 */
package com.welvozo.squishedpea.listing.data.model

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import com.welvozo.squishedpea.GetShoppingListQuery
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery
import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.R

/**
 * A true isStoreBrand gives the text with two leading spaces, and the first space is covered by
 * the icon. For example, "Milk" becomes "  Milk" with the icon drawn over index 0, and the second
 * space separates the icon from the word. A false or null flag returns the receiver unchanged.
 */
fun String.prependStoreBrandIcon(context: Context, isStoreBrand: Boolean?): CharSequence {
    var module: CharSequence = this
    if (isStoreBrand == true) {
        val text = SpannableString("  " + this)
        // If the drawable is not found, the result still carries the two leading spaces but no
        // icon, because module is set to text in either case.
        val brandIcon = ContextCompat.getDrawable(context, R.drawable.ic_store_brand_item)
        brandIcon?.let {
            // ImageSpan draws the drawable within its bounds, so the bounds are set to the
            // drawable's intrinsic size before the span is attached.
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            // The span covers only the character at index 0, the first of the two added spaces.
            text.setSpan(ImageSpan(it, ImageSpan.ALIGN_CENTER), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        module = text
    }
    return module
}

/**
 * Rebuilds the item with index set to quantity and every other field kept. A null coupons argument
 * keeps the current availableDisplayCoupons, so this cannot clear the list.
 */
fun ProductData.copyWithCoupons(
    quantity: Int,
    coupons: List<Product.AvailableDisplayCoupon?>?
) = copy(
    quantity = quantity,
    availableDisplayCoupons = coupons ?: this@copyWithCoupons.availableDisplayCoupons
)

/**
 * Copies each matching field of the shopping-list entry into the weekly-ad product type.
 * shortDescription and detailUrl are always null, and __typename is fixed to "WeeklyAdItem".
 */
fun GetShoppingListQuery.WeeklyAd.toWeeklyAdProduct(): GetWeeklyAdItemsQuery.Product {
    // Null coupons are skipped; a missing coupon list becomes an empty one.
    val coupons = ArrayList<GetWeeklyAdItemsQuery.Coupon>()
    couponInfo?.forEach { coupon ->
        if (coupon != null) {
            // Each non-null coupon is rebuilt field by field as the weekly-ad Coupon type, with
            // __typename set to "Coupon".
            coupons.add(
                GetWeeklyAdItemsQuery.Coupon(
                    __typename = "Coupon",
                    isClipped = coupon.isClipped,
                    id = coupon.id,
                    products = coupon.products,
                    description = coupon.description,
                    title = coupon.title,
                    canClip = coupon.canClip,
                    isRedeemed = coupon.isRedeemed,
                    isExpired = coupon.isExpired,
                    value = coupon.value,
                    isFeatured = coupon.isFeatured,
                    imageUrl = coupon.imageUrl,
                    startDate = coupon.startDate,
                    endDate = coupon.endDate,
                    redemptionLimit = coupon.redemptionLimit,
                    offerType = coupon.offerType,
                    offerCode = coupon.offerCode,
                    brand = coupon.brand,
                    disclaimer = coupon.disclaimer,
                    terms = coupon.terms,
                    category = coupon.category
                )
            )
        }
    }
    // couponInfo is always the newly built list, never null, even when the source list was null.
    return GetWeeklyAdItemsQuery.Product(
        __typename = "WeeklyAdItem",
        id = id,
        name = name,
        description = description,
        categories = categories,
        shortDescription = null,
        brand = brand,
        imageUrl = imageUrl,
        sequence = sequence,
        priceText = priceText,
        price = price,
        quantity = quantity,
        unitOfMeasure = unitOfMeasure,
        size = size,
        dealText = dealText,
        dealType = dealType,
        regularPrice = regularPrice,
        salePrice = salePrice,
        savings = savings,
        startDate = startDate,
        unitPrice = unitPrice,
        endDate = endDate,
        upc = upc,
        sku = sku,
        pageId = pageId,
        detailUrl = null,
        disclaimer = disclaimer,
        limitText = limitText,
        couponInfo = coupons,
        couponText = couponText,
        loyaltyPrice = loyaltyPrice,
        loyaltyText = loyaltyText,
        offerType = offerType,
        offerQuantity = offerQuantity,
        offerId = offerId,
        offerTags = offerTags,
        headline = headline,
        subHeadline = subHeadline,
        bodyText = bodyText
    )
}

/**
 * Returns a new product of the same type in which every coupon is a newly built object. Unlike a
 * plain copy, shortDescription and detailUrl are reset to null and null coupon entries are
 * dropped. For example, couponInfo [c1, null, c2] becomes [c1', c2'].
 */
fun GetWeeklyAdItemsQuery.Product.copyWeeklyAdProduct(): GetWeeklyAdItemsQuery.Product {
    // Null coupons are skipped; a missing coupon list becomes an empty one.
    val coupons = ArrayList<GetWeeklyAdItemsQuery.Coupon>()
    couponInfo?.forEach { coupon ->
        if (coupon != null) {
            coupons.add(
                GetWeeklyAdItemsQuery.Coupon(
                    __typename = "Coupon",
                    isClipped = coupon.isClipped,
                    id = coupon.id,
                    products = coupon.products,
                    description = coupon.description,
                    title = coupon.title,
                    canClip = coupon.canClip,
                    isRedeemed = coupon.isRedeemed,
                    isExpired = coupon.isExpired,
                    value = coupon.value,
                    isFeatured = coupon.isFeatured,
                    imageUrl = coupon.imageUrl,
                    startDate = coupon.startDate,
                    endDate = coupon.endDate,
                    redemptionLimit = coupon.redemptionLimit,
                    offerType = coupon.offerType,
                    offerCode = coupon.offerCode,
                    brand = coupon.brand,
                    disclaimer = coupon.disclaimer,
                    terms = coupon.terms,
                    category = coupon.category
                )
            )
        }
    }
    // The other fields are passed through as they are, so nested lists other than couponInfo are
    // shared with the source product.
    return GetWeeklyAdItemsQuery.Product(
        __typename = "WeeklyAdItem",
        id = id,
        name = name,
        description = description,
        categories = categories,
        shortDescription = null,
        brand = brand,
        imageUrl = imageUrl,
        sequence = sequence,
        priceText = priceText,
        price = price,
        quantity = quantity,
        unitOfMeasure = unitOfMeasure,
        size = size,
        dealText = dealText,
        dealType = dealType,
        regularPrice = regularPrice,
        salePrice = salePrice,
        savings = savings,
        startDate = startDate,
        unitPrice = unitPrice,
        endDate = endDate,
        upc = upc,
        sku = sku,
        pageId = pageId,
        detailUrl = null,
        disclaimer = disclaimer,
        limitText = limitText,
        couponInfo = coupons,
        couponText = couponText,
        loyaltyPrice = loyaltyPrice,
        loyaltyText = loyaltyText,
        offerType = offerType,
        offerQuantity = offerQuantity,
        offerId = offerId,
        offerTags = offerTags,
        headline = headline,
        subHeadline = subHeadline,
        bodyText = bodyText
    )
}

/**
 * Maps a product fragment to ProductData with the given cart quantity. weightRange is taken from
 * its nested fragment, giving null if any step is missing.
 */
fun Product.toProductData(index: Int) =
    ProductData(
        prodId = prodId,
        name = name,
        quantity = index,
        rootCatName = rootCatName,
        rootCatId = rootCatId,
        rootCatSeq = rootCatSeq,
        size = size,
        unitPrice = unitPrice,
        unitMeasure = unitMeasure,
        price = price,
        regularPrice = regularPrice,
        carouselImages = carouselImages,
        image = image,
        hasSubstitute = hasSubstitute,
        substitute = substitute,
        hasCoupon = hasCoupon,
        availableDisplayCoupons = availableDisplayCoupons,
        brand = brand,
        flags = flags,
        hasElevaateSponsoredInfo = hasElevaateSponsoredInfo,
        elevaateSponsoredProductInfo = elevaateSponsoredProductInfo,
        sponsoredProductInfo = sponsoredProductInfo,
        ebtEligible = ebtEligible,
        isMarketplaceProduct = isMarketplaceProduct,
        upc = upc,
        hasPriceAdjustment = hasPriceAdjustment,
        aisle = aisle,
        reviewId = reviewId,
        marketSpecificReviews = marketSpecificReviews,
        ratingReviewsSuppressed = ratingReviewsSuppressed,
        sustainabilityRating = sustainabilityRating,
        guidingStars = guidingStars,
        productCategoryId = productCategoryId,
        extendedInfo = extendedInfo,
        bmsm = bmsm,
        bmsmPodGroupId = bmsmPodGroupId,
        bmsmTiers = bmsmTiers,
        options = options,
        subcatName = subcatName,
        categories = categories,
        variableWeight = variableWeight,
        weightRange = weightRange?.fragments?.weightRange,
        weightedRegularPrice = weightedRegularPrice,
        nutritionalInfo = nutritionalInfo
    )

/**
 * Puts loaded coupons ahead of the others. sortByDescending is stable, so each group keeps its
 * order: [a(false), b(true), c(null), d(true)] becomes [b, d, a, c]. A null coupon list returns
 * the receiver itself.
 */
fun ProductData.sortCoupons(): ProductData {
    return availableDisplayCoupons?.let { coupons ->
        val sortedCoupons = coupons.toMutableList()
        // A list of zero or one coupon is not sorted, but it still goes through copyWithCoupons
        // and comes back as a copy.
        if (coupons.size > 1) {
            // A null coupon or a null loaded value is treated as not clipped.
            sortedCoupons.sortByDescending { coupon -> coupon?.loaded == true }
        }
        // The current quantity is passed back unchanged, so only the coupon order differs in the
        // result.
        copyWithCoupons(quantity = quantity, coupons = sortedCoupons)
    } ?: this
}

/**
 * Sets the first coupon's loaded flag to isApplied and the quantity to index in one copy.
 */
fun ProductData.applyFirstCoupon(index: Int, isApplied: Boolean): ProductData {
    // A mutable copy, so replacing element 0 leaves the receiver's own list untouched.
    val modifiedList = availableDisplayCoupons?.toMutableList()
    // An empty list or a null first coupon is left as it is. A null list skips this step and is
    // then kept unchanged by copyWithCoupons.
    modifiedList?.firstOrNull()?.let { modifiedList[0] = copyCouponWithFlag(it, isApplied) }
    // A null modifiedList means the receiver had no list, and copyWithCoupons then keeps that
    // null.
    return copyWithCoupons(quantity = index, coupons = modifiedList)
}

/**
 * Same as applyFirstCoupon but keeps the current index; an empty coupon list is likewise left as
 * it is.
 */
fun ProductData.applyFirstCouponKeepIndex(isApplied: Boolean): ProductData {
    // This also works on a copy of the list, so the receiver's coupons are not edited.
    val modifiedList = availableDisplayCoupons?.toMutableList()
    modifiedList?.firstOrNull()?.let { modifiedList[0] = copyCouponWithFlag(it, isApplied) }
    return copyWithCoupons(quantity = quantity, coupons = modifiedList)
}

/**
 * Changes only quantity. The null coupons argument makes copyWithCoupons fall back to the current
 * list.
 */
fun ProductData.copyWithIndex(index: Int) = copyWithCoupons(quantity = index, coupons = null)

/**
 * Only loaded (the coupon is applied to the card) takes a new value. The other named arguments
 * simply repeat the current values.
 */
fun copyCouponWithFlag(coupon: Product.AvailableDisplayCoupon, isApplied: Boolean) = coupon.copy(
    id = coupon.id,
    title = coupon.title,
    description = coupon.description,
    loaded = isApplied,
    startDate = coupon.startDate,
    endDate = coupon.endDate
)
