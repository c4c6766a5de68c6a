package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes every Product field in the order of Product.FIELDS; each index here must stay in step
 * with that array, or values land under the wrong keys.
 */
class ProductMarshaller: ResponseFieldMarshaller {

    private lateinit var product: Product

    constructor(product: Product) {
        this.product = product
    }

    override fun marshal(writer: ResponseWriter) {
        val fields = Product.FIELDS
        writer.writeString(fields[0], product.__typename)
        // The product id is a custom scalar, so its field must be cast to CustomTypeField for
        // writeCustom; the cast throws if FIELDS changes its type at this index.
        writer.writeCustom(fields[1] as ResponseField.CustomTypeField, product.prodId)
        writer.writeString(fields[2], product.name)
        writer.writeString(fields[3], product.rootCatName)
        writer.writeInt(fields[4], product.rootCatId)
        writer.writeInt(fields[5], product.rootCatSeq)
        writer.writeString(fields[6], product.size)
        writer.writeDouble(fields[7], product.unitPrice)
        writer.writeString(fields[8], product.unitMeasure)
        writer.writeDouble(fields[9], product.price)
        writer.writeDouble(fields[10], product.regularPrice)
        writer.writeList(fields[11], product.carouselImages, CarouselImagesWriter())
        // The image is written without a null check, unlike the other nested objects.
        writer.writeObject(fields[12], ImageMarshaller(product.image))
        writer.writeBoolean(fields[13], product.hasSubstitute)
        // Optional nested objects use let so a null value writes null instead of constructing a
        // marshaller.
        writer.writeObject(fields[14], product.substitute?.let { SubstituteMarshaller(it) })
        writer.writeBoolean(fields[15], product.hasCoupon)
        writer.writeList(fields[16], product.availableDisplayCoupons, AvailableDisplayCouponsWriter())
        writer.writeString(fields[17], product.brand)
        writer.writeObject(fields[18], product.flags?.let { FlagsMarshaller(it) })
        writer.writeBoolean(fields[19], product.hasElevaateSponsoredInfo)
        writer.writeObject(
            fields[20],
            product.elevaateSponsoredProductInfo?.let { ElevaateSponsoredProductInfoMarshaller(it) })
        writer.writeObject(
            fields[21],
            product.sponsoredProductInfo?.let { SponsoredProductInfoMarshaller(it) })
        writer.writeBoolean(fields[22], product.ebtEligible)
        writer.writeBoolean(fields[23], product.isMarketplaceProduct)
        writer.writeString(fields[24], product.upc)
        writer.writeBoolean(fields[25], product.hasPriceAdjustment)
        writer.writeString(fields[26], product.aisle)
        writer.writeString(fields[27], product.reviewId)
        writer.writeBoolean(fields[28], product.marketSpecificReviews)
        writer.writeBoolean(fields[29], product.ratingReviewsSuppressed)
        writer.writeInt(fields[30], product.sustainabilityRating)
        writer.writeInt(fields[31], product.guidingStars)
        writer.writeInt(fields[32], product.productCategoryId)
        writer.writeObject(
            fields[33],
            product.nutritionalInfo?.let { NutritionalInfoMarshaller(it) })
        writer.writeObject(fields[34], product.extendedInfo?.let { ExtendedInfoMarshaller(it) })
        writer.writeBoolean(fields[35], product.bmsm)
        writer.writeString(fields[36], product.bmsmPodGroupId)
        // Each list field is written through a writer that marshals the list items one by one.
        writer.writeList(fields[37], product.bmsmTiers, BmsmTiersWriter())
        writer.writeList(fields[38], product.options, OptionsWriter())
        writer.writeString(fields[39], product.subcatName)
        writer.writeList(fields[40], product.categories, CategoriesWriter())
        writer.writeBoolean(fields[41], product.variableWeight)
        writer.writeObject(fields[42], product.weightRange?.let { WeightRangeMarshaller(it) })
        writer.writeDouble(fields[43], product.extra)
    }
}
