/*
 * Serializes a CartItem back into Apollo's response form, writing each value against the matching
 * ResponseField descriptor in CartItem.FIELDS. Scalars go straight to the writer through the typed
 * write method for their kind. Nested objects and lists of objects are handed to their own
 * marshallers through writeObject and writeList. The writes run in index order from 0 to 45, so
 * each FIELDS entry must describe the property written beside it. Reordering FIELDS without
 * reordering these calls would pair values with the wrong field names and types.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Holds the item to write; marshal only reads its properties and never changes them.
 */
class CartItemMarshaller(
    val item: CartItem,
) : ResponseFieldMarshaller {
    /**
     * Writes all 46 descriptors, FIELDS[0] through FIELDS[45], each exactly once.
     */
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(
            field = CartItem.FIELDS[0],
            value = item.__typename
        )
        // writeCustom needs a CustomTypeField, so the entry at index 1 is cast. If FIELDS held
        // another kind of field there, this cast would throw ClassCastException before prodId is
        // written.
        writer.writeCustom(
            field = CartItem.FIELDS[1] as ResponseField.CustomTypeField,
            value = item.prodId
        )
        writer.writeString(
            field = CartItem.FIELDS[2],
            value = item.name
        )
        writer.writeInt(
            field = CartItem.FIELDS[3],
            value = item.qty
        )
        writer.writeString(
            field = CartItem.FIELDS[4],
            value = item.rootCatName
        )
        writer.writeInt(
            field = CartItem.FIELDS[5],
            value = item.rootCatId
        )
        writer.writeInt(
            field = CartItem.FIELDS[6],
            value = item.rootCatSeq
        )
        writer.writeString(
            field = CartItem.FIELDS[7],
            value = item.size
        )
        writer.writeDouble(
            field = CartItem.FIELDS[8],
            value = item.unitPrice
        )
        writer.writeString(
            field = CartItem.FIELDS[9],
            value = item.unitMeasure
        )
        writer.writeDouble(
            field = CartItem.FIELDS[10],
            value = item.price
        )
        writer.writeDouble(
            field = CartItem.FIELDS[11],
            value = item.regularPrice
        )
        writer.writeString(
            field = CartItem.FIELDS[12],
            value = item.comment
        )
        // A missing userSubstitution yields a null marshaller instead of a nested object, so its
        // absence is passed to the writer rather than skipped. The same ?.let pattern is used for
        // substitute, flags, both sponsored-info fields, nutrition, extendedInfo and weightRange.
        writer.writeObject(
            field = CartItem.FIELDS[13],
            marshaller = item.userSubstitution?.let {
                CartItemUserSubstitutionMarshaller(
                    substitution = it
                )
            }
        )
        // For lists, the writer calls back with the list and a per-element writer. A null list
        // makes forEach do nothing, while each null element still reaches writeObject as a null
        // marshaller, so element positions stay aligned. For example, [img, null] issues two
        // writes, the second with a null marshaller.
        writer.writeList(CartItem.FIELDS[14], item.carouselImages) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeObject(value?.let {
                    CarouselImageMarshaller(
                        image = it
                    )
                })
            }
        }
        // Unlike the other nested objects, image is not guarded with ?., so a marshaller is always
        // built and passed here.
        writer.writeObject(
            field = CartItem.FIELDS[15],
            marshaller = item.image.let { CartItemImage1Marshaller(image = it) }
        )
        writer.writeBoolean(
            field = CartItem.FIELDS[16],
            value = item.hasSubstitute
        )
        writer.writeBoolean(
            field = CartItem.FIELDS[17],
            value = item.okToSub
        )
        // The substitute goes through CartItemSubstituteMarshaller, which writes its image as a
        // further nested object.
        writer.writeObject(
            field = CartItem.FIELDS[18],
            marshaller = item.substitute?.let { CartItemSubstituteMarshaller(substitute = it) }
        )
        writer.writeBoolean(
            field = CartItem.FIELDS[19],
            value = item.hasCoupon
        )
        // Same list callback as carouselImages, with one AvailableDisplayCouponMarshaller per
        // non-null element.
        writer.writeList(CartItem.FIELDS[20], item.availableDisplayCoupons) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeObject(value?.let {
                    AvailableDisplayCouponMarshaller(coupon = it)
                })
            }
        }
        writer.writeString(
            field = CartItem.FIELDS[21],
            value = item.brand
        )
        writer.writeObject(
            field = CartItem.FIELDS[22],
            marshaller = item.flags?.let {
                CartItemFlagsMarshaller(flags = it)
            }
        )
        writer.writeBoolean(
            field = CartItem.FIELDS[23],
            value = item.hasElevaateSponsoredInfo
        )
        writer.writeObject(
            field = CartItem.FIELDS[24],
            marshaller = item.elevaateSponsoredProductInfo?.let {
                CartItemElevaateSponsoredProductInfoMarshaller(
                    info = it
                )
            }
        )
        writer.writeObject(
            field = CartItem.FIELDS[25],
            marshaller = item.sponsoredProductInfo?.let {
                CartItemSponsoredProductInfoMarshaller(info = it)
            }
        )
        writer.writeBoolean(
            field = CartItem.FIELDS[26],
            value = item.ebtEligible
        )
        writer.writeBoolean(
            field = CartItem.FIELDS[27],
            value = item.isMarketplaceProduct
        )
        writer.writeString(
            field = CartItem.FIELDS[28],
            value = item.upc
        )
        writer.writeBoolean(
            field = CartItem.FIELDS[29],
            value = item.hasPriceAdjustment
        )
        writer.writeString(
            field = CartItem.FIELDS[30],
            value = item.aisle
        )
        writer.writeString(
            field = CartItem.FIELDS[31],
            value = item.reviewId
        )
        writer.writeBoolean(
            field = CartItem.FIELDS[32],
            value = item.marketSpecificReviews
        )
        writer.writeBoolean(
            field = CartItem.FIELDS[33],
            value = item.ratingReviewsSuppressed
        )
        writer.writeInt(
            field = CartItem.FIELDS[34],
            value = item.sustainabilityRating
        )
        writer.writeInt(
            field = CartItem.FIELDS[35],
            value = item.guidingStars
        )
        writer.writeInt(
            field = CartItem.FIELDS[36],
            value = item.productCategoryId
        )
        writer.writeObject(
            field = CartItem.FIELDS[37],
            marshaller = item.nutrition?.let {
                CartItemNutritionMarshaller(nutrition = it)
            }
        )
        writer.writeObject(
            field = CartItem.FIELDS[38],
            marshaller = item.extendedInfo?.let {
                CartItemExtendedInfoMarshaller(info = it)
            }
        )
        writer.writeBoolean(
            field = CartItem.FIELDS[39],
            value = item.bmsm
        )
        writer.writeString(
            field = CartItem.FIELDS[40],
            value = item.bmsmPodGroupId
        )
        // bmsmTiers and the categories list below follow the carouselImages pattern: one object
        // write per element, including null ones.
        writer.writeList(CartItem.FIELDS[41], item.bmsmTiers) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeObject(value?.let {
                    BmsmTierMarshaller(tier = it)
                })
            }
        }
        writer.writeString(
            field = CartItem.FIELDS[42],
            value = item.subcatName
        )
        writer.writeList(CartItem.FIELDS[43], item.categories) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeObject(value?.let {
                    CategoryMarshaller(category = it)
                })
            }
        }
        writer.writeBoolean(
            field = CartItem.FIELDS[44],
            value = item.variableWeight
        )
        writer.writeObject(
            field = CartItem.FIELDS[45],
            marshaller = item.weightRange?.let {
                // FIELDS[45] is the last index written. The nested WeightRange marshaller writes
                // its own __typename before its fragment data.
                CartItemWeightRangeMarshaller(weightRange = it)
            }
        )

    }
}
