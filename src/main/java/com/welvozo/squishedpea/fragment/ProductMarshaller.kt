/*
 * Writes a CartProduct to a ResponseWriter, following the order of CartProduct.cartProductFields
 * from index 0 through 42. Scalars go through typed write calls, and nested objects go through
 * their own marshallers. The four list fields use the writer objects for carousel images, coupons,
 * tiers and categories, which emit one object per element. Each index must match the field's
 * position in that array, so adding or moving a field means changing both places.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ProductMarshaller(private val product: CartProduct) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = CartProduct.cartProductFields
        writer.writeString(fields[0], product.__typename)
        // fields[1] is cast to CustomTypeField because writeCustom needs the custom scalar type;
        // the cast throws ClassCastException if that position holds another kind of field.
        writer.writeCustom(fields[1] as ResponseField.CustomTypeField, product.prodId)
        writer.writeString(fields[2], product.name)
        writer.writeInt(fields[3], product.qty)
        writer.writeString(fields[4], product.rootCatName)
        writer.writeInt(fields[5], product.rootCatId)
        writer.writeInt(fields[6], product.rootCatSeq)
        writer.writeString(fields[7], product.size)
        writer.writeDouble(fields[8], product.unitPrice)
        writer.writeString(fields[9], product.unitMeasure)
        writer.writeDouble(fields[10], product.price)
        writer.writeDouble(fields[11], product.regularPrice)
        // writeList invokes CarouselImagesWriter with the list and an item writer, which writes
        // each image as an object.
        writer.writeList(fields[12], product.carouselImages, CarouselImagesWriter)
        // image is used without a safe call, so it must be present, unlike substitute, flags and
        // the other nested objects.
        writer.writeObject(fields[13], product.image.marshaller())
        writer.writeBoolean(fields[14], product.hasSubstitute)
        // When substitute is null, the safe call gives writeObject null instead of a marshaller;
        // the later nested objects are handled the same way.
        writer.writeObject(fields[15], product.substitute?.marshaller())
        writer.writeBoolean(fields[16], product.hasCoupon)
        writer.writeList(fields[17], product.availableDisplayCoupons, AvailableDisplayCouponsWriter)
        writer.writeString(fields[18], product.brand)
        writer.writeObject(fields[19], product.flags?.marshaller())
        writer.writeBoolean(fields[20], product.hasElevaateSponsoredInfo)
        writer.writeObject(fields[21], product.elevaateSponsoredProductInfo?.marshaller())
        writer.writeObject(fields[22], product.sponsoredProductInfo?.marshaller())
        writer.writeBoolean(fields[23], product.ebtEligible)
        writer.writeBoolean(fields[24], product.isMarketplaceProduct)
        writer.writeString(fields[25], product.upc)
        writer.writeBoolean(fields[26], product.hasPriceAdjustment)
        writer.writeString(fields[27], product.aisle)
        writer.writeString(fields[28], product.reviewId)
        writer.writeBoolean(fields[29], product.marketSpecificReviews)
        writer.writeBoolean(fields[30], product.ratingReviewsSuppressed)
        writer.writeInt(fields[31], product.sustainabilityRating)
        writer.writeInt(fields[32], product.guidingStars)
        writer.writeInt(fields[33], product.productCategoryId)
        writer.writeObject(fields[34], product.extendedInfo?.marshaller())
        writer.writeBoolean(fields[35], product.bmsm)
        writer.writeString(fields[36], product.bmsmPodGroupId)
        writer.writeList(fields[37], product.bmsmTiers, BmsmTiersWriter)
        writer.writeString(fields[38], product.subcatName)
        writer.writeList(fields[39], product.categories, CategoriesWriter)
        writer.writeBoolean(fields[40], product.variableWeight)
        writer.writeObject(fields[41], product.weightRange?.marshaller())
        writer.writeObject(fields[42], product.nutritionalInfo?.marshaller())
    }
}
