/*
 * Converts one cart product between a GraphQL response and val-only Kotlin data classes, in both
 * directions, using the Apollo ResponseReader and ResponseWriter API. CartProduct.fromResponse
 * reads each top-level field through its descriptor in cartProductFields, hands nested objects and
 * list items to the fromResponse of the matching nested class, and builds the data class.
 * marshaller() walks the same descriptors by the same indexes to write the values back. Every
 * nested type repeats this with its own companion descriptor array, so a property's index has to
 * agree across the array, the reader and the writer. Non-optional fields are forced with !! while
 * reading, so a null value for any of them makes the parse throw a NullPointerException.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Holds one product as read from the response. Nullable properties line up with descriptors marked
 * optional (fourth argument true) in cartProductFields. Non-null ones line up with descriptors
 * marked non-optional, and fromResponse forces those with !!; these are __typename, prodId, name,
 * price, regularPrice, image, hasSubstitute, hasCoupon, brand, upc, hasPriceAdjustment,
 * marketSpecificReviews, ratingReviewsSuppressed and bmsm. Two image shapes are used: the
 * product's own image is an Image with four sizes, while substitute.image is an Image1 with only
 * medium and small.
 */
data class CartProduct(
    val __typename: String,
    val prodId: String,
    val name: String,
    val qty: Int?,
    val rootCatName: String?,
    val rootCatId: Int?,
    val rootCatSeq: Int?,
    val size: String?,
    val unitPrice: Double?,
    val unitMeasure: String?,
    val price: Double,
    val regularPrice: Double,
    val carouselImages: List<CarouselImage>?,
    val image: Image,
    val hasSubstitute: Boolean,
    val substitute: Substitute?,
    val hasCoupon: Boolean,
    val availableDisplayCoupons: List<AvailableDisplayCoupon>?,
    val brand: String,
    val flags: Flags?,
    val hasElevaateSponsoredInfo: Boolean?,
    val elevaateSponsoredProductInfo: ElevaateSponsoredProductInfo?,
    val sponsoredProductInfo: SponsoredProductInfo?,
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
    val extendedInfo: ExtendedInfo?,
    val bmsm: Boolean,
    val bmsmPodGroupId: String?,
    val bmsmTiers: List<BmsmTier>?,
    val subcatName: String?,
    val categories: List<Category>?,
    val variableWeight: Boolean?,
    val weightRange: WeightRange?,
    val nutritionalInfo: NutritionalInfo?
) : GraphqlFragment {
    /**
     * Returns a lambda instead of writing at once, so nothing is written until the caller runs it
     * with a ResponseWriter. Each write uses the descriptor at the same index that fromResponse
     * reads from; for example, price goes out through cartProductFields[10], the non-optional
     * forDouble("price") entry. Nested objects and list items are written by passing the child's
     * own marshaller(), which then writes through that child's descriptor array.
     */
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(cartProductFields[0], __typename)
            // The descriptor at index 1 is built with forCustomType and CustomType.ID, so this
            // cast succeeds. If the index pointed at a plain forString or forInt entry, the cast
            // would throw ClassCastException as soon as the lambda ran.
            writer.writeCustom(cartProductFields[1] as ResponseField.CustomTypeField, prodId)
            writer.writeString(cartProductFields[2], name)
            // qty is nullable and its descriptor is optional, so a product without a quantity is
            // written as null, not as zero.
            writer.writeInt(cartProductFields[3], qty)
            writer.writeString(cartProductFields[4], rootCatName)
            writer.writeInt(cartProductFields[5], rootCatId)
            writer.writeInt(cartProductFields[6], rootCatSeq)
            writer.writeString(cartProductFields[7], size)
            // unitPrice is an optional Double, unlike price and regularPrice two writes below,
            // which are non-null and always carry a number.
            writer.writeDouble(cartProductFields[8], unitPrice)
            writer.writeString(cartProductFields[9], unitMeasure)
            writer.writeDouble(cartProductFields[10], price)
            writer.writeDouble(cartProductFields[11], regularPrice)
            // The list lambda receives the list itself, which is null when carouselImages is null,
            // hence value?.; each element is then written as an object through its own marshaller,
            // in list order. An empty list produces no element writes.
            writer.writeList(cartProductFields[12], carouselImages) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value!!.marshaller())
                }
            }
            // image is non-null, so a nested Image marshaller is always supplied here. The
            // optional objects that follow pass null through ?. when absent, for example a product
            // with substitute == null writes null at index 15.
            writer.writeObject(cartProductFields[13], image.marshaller())
            writer.writeBoolean(cartProductFields[14], hasSubstitute)
            writer.writeObject(
                cartProductFields[15],
                substitute?.marshaller()
            )
            // hasCoupon is a required Boolean kept apart from availableDisplayCoupons; this code
            // does not check that the two agree, so true with a null or empty list is written as
            // given.
            writer.writeBoolean(cartProductFields[16], hasCoupon)
            // Each coupon is written through AvailableDisplayCoupon.marshaller(), which uses the
            // same descriptor array as AvailableDisplayCouponMarshaller near the end of the class.
            writer.writeList(cartProductFields[17], availableDisplayCoupons) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value!!.marshaller())
                }
            }
            writer.writeString(cartProductFields[18], brand)
            writer.writeObject(cartProductFields[19], flags?.marshaller())
            // hasElevaateSponsoredInfo is Boolean? here, while hasSubstitute and hasCoupon are
            // non-null; writeBoolean receives null when the flag was absent on reading.
            writer.writeBoolean(cartProductFields[20], hasElevaateSponsoredInfo)
            writer.writeObject(
                cartProductFields[21],
                elevaateSponsoredProductInfo?.marshaller()
            )
            writer.writeObject(
                cartProductFields[22],
                sponsoredProductInfo?.marshaller()
            )
            writer.writeBoolean(cartProductFields[23], ebtEligible)
            writer.writeBoolean(cartProductFields[24], isMarketplaceProduct)
            // upc is a required plain String, not a custom type, so it needs no cast, unlike
            // prodId.
            writer.writeString(cartProductFields[25], upc)
            writer.writeBoolean(cartProductFields[26], hasPriceAdjustment)
            writer.writeString(cartProductFields[27], aisle)
            writer.writeString(cartProductFields[28], reviewId)
            writer.writeBoolean(cartProductFields[29], marketSpecificReviews)
            writer.writeBoolean(cartProductFields[30], ratingReviewsSuppressed)
            writer.writeInt(cartProductFields[31], sustainabilityRating)
            writer.writeInt(cartProductFields[32], guidingStars)
            writer.writeInt(cartProductFields[33], productCategoryId)
            writer.writeObject(cartProductFields[34], extendedInfo?.marshaller())
            // bmsm is required, while bmsmPodGroupId and bmsmTiers after it are both optional and
            // may be null even when bmsm is true.
            writer.writeBoolean(cartProductFields[35], bmsm)
            writer.writeString(cartProductFields[36], bmsmPodGroupId)
            // Each tier goes through BmsmTier.marshaller(); the list keeps the order in which
            // fromResponse read it.
            writer.writeList(cartProductFields[37], bmsmTiers) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value!!.marshaller())
                }
            }
            writer.writeString(cartProductFields[38], subcatName)
            // Category items carry only __typename and categoryTreeId, so each written object has
            // two fields.
            writer.writeList(cartProductFields[39], categories) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value!!.marshaller())
                }
            }
            writer.writeBoolean(cartProductFields[40], variableWeight)
            // Writes through CartProduct.WeightRange.marshaller, which writes its own __typename
            // and then hands the remaining fields to the package-level WeightRange fragment's
            // marshaller.
            writer.writeObject(cartProductFields[41], weightRange?.marshaller())
            // Index 42 is the last of the 43 descriptors in cartProductFields; adding a field
            // means appending a descriptor and using the new index in both this lambda and
            // fromResponse.
            writer.writeObject(
                cartProductFields[42],
                nutritionalInfo?.marshaller()
            )
        }
    }

    /**
     * One entry of carouselImages. Only __typename is required; description, imageUrl and isMobile
     * may each be null.
     */
    data class CarouselImage(
        val __typename: String,
        val description: String?,
        val imageUrl: String?,
        val isMobile: Boolean?
    ) {
        /**
         * Writes the four properties through carouselImageFields indexes 0 to 3, the same order
         * that fromResponse reads them.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(carouselImageFields[0], __typename)
                writer.writeString(carouselImageFields[1], description)
                writer.writeString(carouselImageFields[2], imageUrl)
                writer.writeBoolean(carouselImageFields[3], isMobile)
            }
        }

        companion object {
            /**
             * Descriptor order is the index contract shared by marshaller, fromResponse and
             * CarouselImageMarshaller further down. The first two arguments are the response name
             * and field name, which match here, and only __typename has optional set to false.
             */
            @JvmField val carouselImageFields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("description", "description", null, true, null),
                ResponseField.forString("imageUrl", "imageUrl", null, true, null),
                ResponseField.forBoolean("isMobile", "isMobile", null, true, null)
            )

            /**
             * Reads the four fields by index and forces only __typename. An item whose only
             * non-null value is its __typename yields a CarouselImage with null description,
             * imageUrl and isMobile.
             */
            @JvmStatic fun fromResponse(reader: ResponseReader): CartProduct.CarouselImage {
                // A null __typename throws NullPointerException here, and it propagates out of
                // this call into the readList lambda in CartProduct.fromResponse.
                val __typename = reader.readString(carouselImageFields[0])!!
                val description = reader.readString(carouselImageFields[1])
                val imageUrl = reader.readString(carouselImageFields[2])
                val isMobile = reader.readBoolean(carouselImageFields[3])
                return CartProduct.CarouselImage(
                    __typename = __typename,
                    description = description,
                    imageUrl = imageUrl,
                    isMobile = isMobile
                )
            }
        }
    }

    /**
     * The product's main image, with four size variants; all except __typename may be null, so a
     * caller picking a size has to allow for gaps.
     */
    data class Image(
        val __typename: String,
        val small: String?,
        val medium: String?,
        val large: String?,
        val xlarge: String?
    ) {
        /**
         * Writes indexes 0 to 4 in the order small, medium, large, xlarge after __typename,
         * matching imageFields.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(imageFields[0], __typename)
                writer.writeString(imageFields[1], small)
                writer.writeString(imageFields[2], medium)
                writer.writeString(imageFields[3], large)
                writer.writeString(imageFields[4], xlarge)
            }
        }

        companion object {
            /**
             * Five string descriptors; reordering them without changing the indexes in marshaller
             * and fromResponse would swap size URLs, for example writing small under the medium
             * key.
             */
            @JvmField val imageFields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("small", "small", null, true, null),
                ResponseField.forString("medium", "medium", null, true, null),
                ResponseField.forString("large", "large", null, true, null),
                ResponseField.forString("xlarge", "xlarge", null, true, null)
            )

            /**
             * Returns an Image even when every size is null; only a missing __typename stops it.
             */
            @JvmStatic fun fromResponse(reader: ResponseReader): CartProduct.Image {
                val __typename = reader.readString(imageFields[0])!!
                val small = reader.readString(imageFields[1])
                val medium = reader.readString(imageFields[2])
                val large = reader.readString(imageFields[3])
                val xlarge = reader.readString(imageFields[4])
                return CartProduct.Image(
                    __typename = __typename,
                    small = small,
                    medium = medium,
                    large = large,
                    xlarge = xlarge
                )
            }
        }
    }

    /**
     * One display coupon attached to the product. Every property but __typename is nullable;
     * startDate and endDate stay raw strings, and nothing here parses them or checks that one
     * comes before the other.
     */
    data class AvailableDisplayCoupon(
        val __typename: String,
        val title: String?,
        val description: String?,
        val clippingRequired: Boolean?,
        val promotionType: String?,
        val multiQty: Boolean?,
        val maxDiscount: Double?,
        val targeted: Boolean?,
        val id: String?,
        val loaded: Boolean?,
        val startDate: String?,
        val endDate: String?
    ) {
        /**
         * Writes the twelve fields by index; AvailableDisplayCouponMarshaller below writes the
         * same twelve, in the same order, from an instance passed in.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(availableDisplayCouponFields[0], __typename)
                writer.writeString(availableDisplayCouponFields[1], title)
                writer.writeString(availableDisplayCouponFields[2], description)
                writer.writeBoolean(availableDisplayCouponFields[3], clippingRequired)
                writer.writeString(availableDisplayCouponFields[4], promotionType)
                writer.writeBoolean(availableDisplayCouponFields[5], multiQty)
                writer.writeDouble(availableDisplayCouponFields[6], maxDiscount)
                writer.writeBoolean(availableDisplayCouponFields[7], targeted)
                writer.writeString(availableDisplayCouponFields[8], id)
                writer.writeBoolean(availableDisplayCouponFields[9], loaded)
                writer.writeString(availableDisplayCouponFields[10], startDate)
                writer.writeString(availableDisplayCouponFields[11], endDate)
            }
        }

        companion object {
            /**
             * Twelve descriptors, indexes 0 to 11. maxDiscount is the only Double, and the Boolean
             * entries sit at indexes 3, 5, 7 and 9; the write and read calls have to use matching
             * types at those indexes.
             */
            @JvmField val availableDisplayCouponFields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forString("description", "description", null, true, null),
                ResponseField.forBoolean("clippingRequired", "clippingRequired", null, true, null),
                ResponseField.forString("promotionType", "promotionType", null, true, null),
                ResponseField.forBoolean("multiQty", "multiQty", null, true, null),
                ResponseField.forDouble("maxDiscount", "maxDiscount", null, true, null),
                ResponseField.forBoolean("targeted", "targeted", null, true, null),
                ResponseField.forString("id", "id", null, true, null),
                ResponseField.forBoolean("loaded", "loaded", null, true, null),
                ResponseField.forString("startDate", "startDate", null, true, null),
                ResponseField.forString("endDate", "endDate", null, true, null)
            )

            /**
             * Reads all twelve fields; only __typename is forced, so a coupon with no id or title
             * still produces an object.
             */
            @JvmStatic fun fromResponse(reader: ResponseReader):
                CartProduct.AvailableDisplayCoupon {
                val __typename = reader.readString(availableDisplayCouponFields[0])!!
                val title = reader.readString(availableDisplayCouponFields[1])
                val description = reader.readString(availableDisplayCouponFields[2])
                val clippingRequired = reader.readBoolean(availableDisplayCouponFields[3])
                val promotionType = reader.readString(availableDisplayCouponFields[4])
                val multiQty = reader.readBoolean(availableDisplayCouponFields[5])
                // maxDiscount comes through readDouble and stays null when absent, not zero;
                // callers adding it up have to handle null.
                val maxDiscount = reader.readDouble(availableDisplayCouponFields[6])
                val targeted = reader.readBoolean(availableDisplayCouponFields[7])
                val id = reader.readString(availableDisplayCouponFields[8])
                val loaded = reader.readBoolean(availableDisplayCouponFields[9])
                val startDate = reader.readString(availableDisplayCouponFields[10])
                val endDate = reader.readString(availableDisplayCouponFields[11])
                return CartProduct.AvailableDisplayCoupon(
                    __typename = __typename,
                    title = title,
                    description = description,
                    clippingRequired = clippingRequired,
                    promotionType = promotionType,
                    multiQty = multiQty,
                    maxDiscount = maxDiscount,
                    targeted = targeted,
                    id = id,
                    loaded = loaded,
                    startDate = startDate,
                    endDate = endDate
                )
            }
        }
    }

    /**
     * The substitute product chosen for this cart line. productId is an Int here, whereas the
     * parent's prodId is an ID string, and the image uses the smaller Image1 shape.
     */
    data class Substitute(
        val __typename: String,
        val productId: Int?,
        val productName: String?,
        val size: String?,
        val substitutePref: Boolean?,
        val image: Image1?,
        val qty: Int?
    ) {
        /**
         * Writes seven fields; image is written as a nested object when present and as null
         * otherwise.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(substituteFields[0], __typename)
                writer.writeInt(substituteFields[1], productId)
                writer.writeString(substituteFields[2], productName)
                writer.writeString(substituteFields[3], size)
                writer.writeBoolean(substituteFields[4], substitutePref)
                // image?.marshaller() turns a null Image1 into a null object write, not an empty
                // object.
                writer.writeObject(substituteFields[5], image?.marshaller())
                writer.writeInt(substituteFields[6], qty)
            }
        }

        companion object {
            /**
             * Index 5 is the only object descriptor in this array; the others are scalars. Its
             * optional flag is true, which matches the nullable image property.
             */
            @JvmField val substituteFields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("productId", "productId", null, true, null),
                ResponseField.forString("productName", "productName", null, true, null),
                ResponseField.forString("size", "size", null, true, null),
                ResponseField.forBoolean("substitutePref", "substitutePref", null, true, null),
                ResponseField.forObject("image", "image", null, true, null),
                ResponseField.forInt("qty", "qty", null, true, null)
            )

            /**
             * Reads the scalars and the nested Image1, then builds the Substitute. Only __typename
             * is forced, so a substitute with no productId is still returned.
             */
            @JvmStatic fun fromResponse(reader: ResponseReader): CartProduct.Substitute {
                val __typename = reader.readString(substituteFields[0])!!
                val productId = reader.readInt(substituteFields[1])
                val productName = reader.readString(substituteFields[2])
                val size = reader.readString(substituteFields[3])
                val substitutePref = reader.readBoolean(substituteFields[4])
                // The nested reader passed to the lambda is scoped to the image object, so
                // Image1.fromResponse reads image1Fields from it, not the substitute's fields. The
                // result stays nullable, unlike CartProduct.image, which is forced with !!.
                val image = reader.readObject<CartProduct.Image1>(substituteFields[5]) { reader ->
                    CartProduct.Image1.fromResponse(reader)
                }
                val qty = reader.readInt(substituteFields[6])
                return CartProduct.Substitute(
                    __typename = __typename,
                    productId = productId,
                    productName = productName,
                    size = size,
                    substitutePref = substitutePref,
                    image = image,
                    qty = qty
                )
            }
        }
    }

    /**
     * A group of product attributes, almost all nullable Booleans; three-state logic applies,
     * since null is neither true nor false. specialCode at index 24 is the only String in the
     * group.
     */
    data class Flags(
        val __typename: String,
        val active: Boolean?,
        val antibioticFree: Boolean?,
        val bogo: Boolean?,
        val dairy: Boolean?,
        val egg: Boolean?,
        val gluten: Boolean?,
        val hormoneFree: Boolean?,
        val kosher: Boolean?,
        val lactoseFree: Boolean?,
        val longTermOutOfStock: Boolean?,
        val lowPriceEveryday: Boolean?,
        val natural: Boolean?,
        val newArrival: Boolean?,
        val nitrateFree: Boolean?,
        val nitriteFree: Boolean?,
        val nonGMO: Boolean?,
        val organic: Boolean?,
        val outOfStock: Boolean?,
        val peanut: Boolean?,
        val preferredItem: Boolean?,
        val privateLabel: Boolean?,
        val sale: Boolean?,
        val sample: Boolean?,
        val specialCode: String?,
        val suppressed: Boolean?,
        val upromise: Boolean?,
        val vegan: Boolean?,
        val vegeterian: Boolean?,
        val wheatFree: Boolean?
    ) {
        /**
         * Writes thirty fields, indexes 0 to 29. All use writeBoolean except __typename and
         * specialCode, which use writeString.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(flagsFields[0], __typename)
                // Null Booleans are written as null, so a flag that was never sent stays unset on
                // output instead of becoming false.
                writer.writeBoolean(flagsFields[1], active)
                writer.writeBoolean(flagsFields[2], antibioticFree)
                writer.writeBoolean(flagsFields[3], bogo)
                writer.writeBoolean(flagsFields[4], dairy)
                writer.writeBoolean(flagsFields[5], egg)
                writer.writeBoolean(flagsFields[6], gluten)
                writer.writeBoolean(flagsFields[7], hormoneFree)
                writer.writeBoolean(flagsFields[8], kosher)
                writer.writeBoolean(flagsFields[9], lactoseFree)
                writer.writeBoolean(flagsFields[10], longTermOutOfStock)
                writer.writeBoolean(flagsFields[11], lowPriceEveryday)
                writer.writeBoolean(flagsFields[12], natural)
                writer.writeBoolean(flagsFields[13], newArrival)
                writer.writeBoolean(flagsFields[14], nitrateFree)
                writer.writeBoolean(flagsFields[15], nitriteFree)
                writer.writeBoolean(flagsFields[16], nonGMO)
                writer.writeBoolean(flagsFields[17], organic)
                writer.writeBoolean(flagsFields[18], outOfStock)
                writer.writeBoolean(flagsFields[19], peanut)
                writer.writeBoolean(flagsFields[20], preferredItem)
                writer.writeBoolean(flagsFields[21], privateLabel)
                writer.writeBoolean(flagsFields[22], sale)
                writer.writeBoolean(flagsFields[23], sample)
                // specialCode uses writeString; a writeBoolean here would not match the String
                // property type.
                writer.writeString(flagsFields[24], specialCode)
                writer.writeBoolean(flagsFields[25], suppressed)
                writer.writeBoolean(flagsFields[26], upromise)
                writer.writeBoolean(flagsFields[27], vegan)
                writer.writeBoolean(flagsFields[28], vegeterian)
                writer.writeBoolean(flagsFields[29], wheatFree)
            }
        }

        companion object {
            /**
             * Thirty descriptors whose order is shared with the marshaller and fromResponse;
             * inserting a flag in the middle shifts every later index, for example vegan at 27, in
             * all three places.
             */
            @JvmField val flagsFields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("active", "active", null, true, null),
                ResponseField.forBoolean("antibioticFree", "antibioticFree", null, true, null),
                ResponseField.forBoolean("bogo", "bogo", null, true, null),
                ResponseField.forBoolean("dairy", "dairy", null, true, null),
                ResponseField.forBoolean("egg", "egg", null, true, null),
                ResponseField.forBoolean("gluten", "gluten", null, true, null),
                ResponseField.forBoolean("hormoneFree", "hormoneFree", null, true, null),
                ResponseField.forBoolean("kosher", "kosher", null, true, null),
                ResponseField.forBoolean("lactoseFree", "lactoseFree", null, true, null),
                ResponseField.forBoolean("longTermOutOfStock", "longTermOutOfStock", null, true, null),
                ResponseField.forBoolean("lowPriceEveryday", "lowPriceEveryday", null, true, null),
                ResponseField.forBoolean("natural", "natural", null, true, null),
                ResponseField.forBoolean("newArrival", "newArrival", null, true, null),
                ResponseField.forBoolean("nitrateFree", "nitrateFree", null, true, null),
                ResponseField.forBoolean("nitriteFree", "nitriteFree", null, true, null),
                ResponseField.forBoolean("nonGMO", "nonGMO", null, true, null),
                ResponseField.forBoolean("organic", "organic", null, true, null),
                ResponseField.forBoolean("outOfStock", "outOfStock", null, true, null),
                ResponseField.forBoolean("peanut", "peanut", null, true, null),
                ResponseField.forBoolean("preferredItem", "preferredItem", null, true, null),
                ResponseField.forBoolean("privateLabel", "privateLabel", null, true, null),
                ResponseField.forBoolean("sale", "sale", null, true, null),
                ResponseField.forBoolean("sample", "sample", null, true, null),
                ResponseField.forString("specialCode", "specialCode", null, true, null),
                ResponseField.forBoolean("suppressed", "suppressed", null, true, null),
                ResponseField.forBoolean("upromise", "upromise", null, true, null),
                ResponseField.forBoolean("vegan", "vegan", null, true, null),
                ResponseField.forBoolean("vegeterian", "vegeterian", null, true, null),
                ResponseField.forBoolean("wheatFree", "wheatFree", null, true, null)
            )

            /**
             * Reads every flag without forcing any value except __typename, so a Flags object can
             * come back with every flag null.
             */
            @JvmStatic fun fromResponse(reader: ResponseReader): CartProduct.Flags {
                val __typename = reader.readString(flagsFields[0])!!
                val active = reader.readBoolean(flagsFields[1])
                val antibioticFree = reader.readBoolean(flagsFields[2])
                val bogo = reader.readBoolean(flagsFields[3])
                val dairy = reader.readBoolean(flagsFields[4])
                val egg = reader.readBoolean(flagsFields[5])
                val gluten = reader.readBoolean(flagsFields[6])
                val hormoneFree = reader.readBoolean(flagsFields[7])
                val kosher = reader.readBoolean(flagsFields[8])
                val lactoseFree = reader.readBoolean(flagsFields[9])
                val longTermOutOfStock = reader.readBoolean(flagsFields[10])
                val lowPriceEveryday = reader.readBoolean(flagsFields[11])
                val natural = reader.readBoolean(flagsFields[12])
                val newArrival = reader.readBoolean(flagsFields[13])
                val nitrateFree = reader.readBoolean(flagsFields[14])
                val nitriteFree = reader.readBoolean(flagsFields[15])
                val nonGMO = reader.readBoolean(flagsFields[16])
                val organic = reader.readBoolean(flagsFields[17])
                val outOfStock = reader.readBoolean(flagsFields[18])
                val peanut = reader.readBoolean(flagsFields[19])
                val preferredItem = reader.readBoolean(flagsFields[20])
                val privateLabel = reader.readBoolean(flagsFields[21])
                val sale = reader.readBoolean(flagsFields[22])
                val sample = reader.readBoolean(flagsFields[23])
                // The one readString among the flag reads, matching the forString descriptor at
                // index 24.
                val specialCode = reader.readString(flagsFields[24])
                val suppressed = reader.readBoolean(flagsFields[25])
                val upromise = reader.readBoolean(flagsFields[26])
                val vegan = reader.readBoolean(flagsFields[27])
                val vegeterian = reader.readBoolean(flagsFields[28])
                val wheatFree = reader.readBoolean(flagsFields[29])
                return CartProduct.Flags(
                    __typename = __typename,
                    active = active,
                    antibioticFree = antibioticFree,
                    bogo = bogo,
                    dairy = dairy,
                    egg = egg,
                    gluten = gluten,
                    hormoneFree = hormoneFree,
                    kosher = kosher,
                    lactoseFree = lactoseFree,
                    longTermOutOfStock = longTermOutOfStock,
                    lowPriceEveryday = lowPriceEveryday,
                    natural = natural,
                    newArrival = newArrival,
                    nitrateFree = nitrateFree,
                    nitriteFree = nitriteFree,
                    nonGMO = nonGMO,
                    organic = organic,
                    outOfStock = outOfStock,
                    peanut = peanut,
                    preferredItem = preferredItem,
                    privateLabel = privateLabel,
                    sale = sale,
                    sample = sample,
                    specialCode = specialCode,
                    suppressed = suppressed,
                    upromise = upromise,
                    vegan = vegan,
                    vegeterian = vegeterian,
                    wheatFree = wheatFree
                )
            }
        }
    }

    /**
     * Sponsorship details for the product. elevaateProductId is an Int while elevaateProductPrice
     * is kept as a String, so a price comparison needs its own conversion.
     */
    data class ElevaateSponsoredProductInfo(
        val __typename: String,
        val agreementId: String?,
        val elevaateProductId: Int?,
        val elevaateProductPrice: String?
    ) {
        /**
         * Writes four fields; elevaateProductId goes through writeInt and the other three through
         * writeString.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(elevaateSponsoredProductInfoFields[0], __typename)
                writer.writeString(elevaateSponsoredProductInfoFields[1], agreementId)
                writer.writeInt(elevaateSponsoredProductInfoFields[2], elevaateProductId)
                writer.writeString(elevaateSponsoredProductInfoFields[3], elevaateProductPrice)
            }
        }

        companion object {
            /**
             * Four descriptors, with __typename the only required entry.
             */
            @JvmField val elevaateSponsoredProductInfoFields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("agreementId", "agreementId", null, true, null),
                ResponseField.forInt("elevaateProductId", "elevaateProductId", null, true, null),
                ResponseField.forString("elevaateProductPrice", "elevaateProductPrice", null, true, null)
            )

            /**
             * Reads the four fields and forces only __typename; the whole object is optional on
             * the parent, so it is null when the parent field is null.
             */
            @JvmStatic fun fromResponse(reader: ResponseReader):
                CartProduct.ElevaateSponsoredProductInfo {
                val __typename = reader.readString(elevaateSponsoredProductInfoFields[0])!!
                val agreementId = reader.readString(elevaateSponsoredProductInfoFields[1])
                val elevaateProductId = reader.readInt(elevaateSponsoredProductInfoFields[2])
                val elevaateProductPrice = reader.readString(elevaateSponsoredProductInfoFields[3])
                return CartProduct.ElevaateSponsoredProductInfo(
                    __typename = __typename,
                    agreementId = agreementId,
                    elevaateProductId = elevaateProductId,
                    elevaateProductPrice = elevaateProductPrice
                )
            }
        }
    }

    /**
     * Sponsored listing details. adId is read and written as the custom scalar CustomType.ID,
     * while sessionId and expiry are plain strings; expiry is not parsed here.
     */
    data class SponsoredProductInfo(
        val __typename: String,
        val adId: String?,
        val sessionId: String?,
        val expiry: String?
    ) {
        /**
         * adId at index 1 needs writeCustom with a CustomTypeField cast, which matches the
         * forCustomType descriptor in sponsoredProductInfoFields.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(sponsoredProductInfoFields[0], __typename)
                writer.writeCustom(sponsoredProductInfoFields[1] as ResponseField.CustomTypeField, adId)
                writer.writeString(sponsoredProductInfoFields[2], sessionId)
                writer.writeString(sponsoredProductInfoFields[3], expiry)
            }
        }

        companion object {
            /**
             * Index 1 is built with forCustomType and CustomType.ID, unlike the other three
             * entries; the casts in marshaller and fromResponse rely on that.
             */
            @JvmField val sponsoredProductInfoFields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("adId", "adId", null, true, CustomType.ID, null),
                ResponseField.forString("sessionId", "sessionId", null, true, null),
                ResponseField.forString("expiry", "expiry", null, true, null)
            )

            /**
             * Reads adId through the custom type path and the other fields as strings.
             */
            @JvmStatic fun fromResponse(reader: ResponseReader):
                CartProduct.SponsoredProductInfo {
                val __typename = reader.readString(sponsoredProductInfoFields[0])!!
                // readCustomType returns the adapted value, which is then cast to String?; if the
                // value returned is not a String the cast throws ClassCastException, while null
                // passes through.
                val adId = reader.readCustomType(sponsoredProductInfoFields[1] as ResponseField.CustomTypeField)
                    as String?
                val sessionId = reader.readString(sponsoredProductInfoFields[2])
                val expiry = reader.readString(sponsoredProductInfoFields[3])
                return CartProduct.SponsoredProductInfo(
                    __typename = __typename,
                    adId = adId,
                    sessionId = sessionId,
                    expiry = expiry
                )
            }
        }
    }

    /**
     * Long-form product text. All six content fields are optional strings, kept exactly as
     * received.
     */
    data class ExtendedInfo(
        val __typename: String,
        val ingredients: String?,
        val warnings: String?,
        val detail: String?,
        val manufacturerPhone: String?,
        val manufacturerName: String?,
        val countryOfOrigin: String?
    ) {
        /**
         * Writes the seven fields in extendedInfoFields order, __typename first.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(extendedInfoFields[0], __typename)
                writer.writeString(extendedInfoFields[1], ingredients)
                writer.writeString(extendedInfoFields[2], warnings)
                writer.writeString(extendedInfoFields[3], detail)
                writer.writeString(extendedInfoFields[4], manufacturerPhone)
                writer.writeString(extendedInfoFields[5], manufacturerName)
                writer.writeString(extendedInfoFields[6], countryOfOrigin)
            }
        }

        companion object {
            /**
             * Seven string descriptors; only __typename is required.
             */
            @JvmField val extendedInfoFields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("ingredients", "ingredients", null, true, null),
                ResponseField.forString("warnings", "warnings", null, true, null),
                ResponseField.forString("detail", "detail", null, true, null),
                ResponseField.forString("manufacturerPhone", "manufacturerPhone", null, true, null),
                ResponseField.forString("manufacturerName", "manufacturerName", null, true, null),
                ResponseField.forString("countryOfOrigin", "countryOfOrigin", null, true, null)
            )

            /**
             * Reads the strings by index and forces only __typename, so missing ingredients or
             * warnings come back as null.
             */
            @JvmStatic fun fromResponse(reader: ResponseReader): CartProduct.ExtendedInfo {
                val __typename = reader.readString(extendedInfoFields[0])!!
                val ingredients = reader.readString(extendedInfoFields[1])
                val warnings = reader.readString(extendedInfoFields[2])
                val detail = reader.readString(extendedInfoFields[3])
                val manufacturerPhone = reader.readString(extendedInfoFields[4])
                val manufacturerName = reader.readString(extendedInfoFields[5])
                val countryOfOrigin = reader.readString(extendedInfoFields[6])
                return CartProduct.ExtendedInfo(
                    __typename = __typename,
                    ingredients = ingredients,
                    warnings = warnings,
                    detail = detail,
                    manufacturerPhone = manufacturerPhone,
                    manufacturerName = manufacturerName,
                    countryOfOrigin = countryOfOrigin
                )
            }
        }
    }

    /**
     * One pricing tier of a bmsm offer. discount and discountedPrice are both nullable Doubles,
     * and nothing here derives one from the other or from units.
     */
    data class BmsmTier(
        val __typename: String,
        val description: String?,
        val discount: Double?,
        val discountedPrice: Double?,
        val type: String?,
        val units: Int?
    ) {
        /**
         * Writes six fields, two through writeDouble and one, units, through writeInt.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(bmsmTierFields[0], __typename)
                writer.writeString(bmsmTierFields[1], description)
                writer.writeDouble(bmsmTierFields[2], discount)
                writer.writeDouble(bmsmTierFields[3], discountedPrice)
                writer.writeString(bmsmTierFields[4], type)
                writer.writeInt(bmsmTierFields[5], units)
            }
        }

        companion object {
            /**
             * Six descriptors; discount and discountedPrice at indexes 2 and 3 use forDouble, and
             * units at index 5 uses forInt.
             */
            @JvmField val bmsmTierFields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("description", "description", null, true, null),
                ResponseField.forDouble("discount", "discount", null, true, null),
                ResponseField.forDouble("discountedPrice", "discountedPrice", null, true, null),
                ResponseField.forString("type", "type", null, true, null),
                ResponseField.forInt("units", "units", null, true, null)
            )

            /**
             * Reads the tier fields by index and forces only __typename.
             */
            @JvmStatic fun fromResponse(reader: ResponseReader): CartProduct.BmsmTier {
                val __typename = reader.readString(bmsmTierFields[0])!!
                val description = reader.readString(bmsmTierFields[1])
                val discount = reader.readDouble(bmsmTierFields[2])
                val discountedPrice = reader.readDouble(bmsmTierFields[3])
                val type = reader.readString(bmsmTierFields[4])
                val units = reader.readInt(bmsmTierFields[5])
                return CartProduct.BmsmTier(
                    __typename = __typename,
                    description = description,
                    discount = discount,
                    discountedPrice = discountedPrice,
                    type = type,
                    units = units
                )
            }
        }
    }

    /**
     * A category reference holding only its tree id, which may be null.
     */
    data class Category(
        val __typename: String,
        val categoryTreeId: Int?
    ) {
        /**
         * Writes the two fields at indexes 0 and 1.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(categoryFields[0], __typename)
                writer.writeInt(categoryFields[1], categoryTreeId)
            }
        }

        companion object {
            /**
             * Two descriptors, __typename required and categoryTreeId optional.
             */
            @JvmField val categoryFields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("categoryTreeId", "categoryTreeId", null, true, null)
            )

            /**
             * Reads both fields; an entry without categoryTreeId is still returned.
             */
            @JvmStatic fun fromResponse(reader: ResponseReader): CartProduct.Category {
                val __typename = reader.readString(categoryFields[0])!!
                val categoryTreeId = reader.readInt(categoryFields[1])
                return CartProduct.Category(
                    __typename = __typename,
                    categoryTreeId = categoryTreeId
                )
            }
        }
    }

    /**
     * Wraps the package-level WeightRange fragment: this object keeps its own __typename and puts
     * the fragment's fields in fragments.weightRange.
     */
    data class WeightRange(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Writes __typename through weightRangeFields[0] and then lets the fragment's marshaller
         * write the rest through writeFragment.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(weightRangeFields[0], __typename)
                writer.writeFragment(fragments.weightRange.marshaller())
            }
        }

        companion object {
            /**
             * Both descriptors name __typename; the reading and writing code here uses index 0.
             */
            @JvmField val weightRangeFields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename, then reads the fragment through the forFragment descriptor and
             * puts it in a Fragments holder.
             */
            @JvmStatic fun fromResponse(reader: ResponseReader): CartProduct.WeightRange {
                val __typename = reader.readString(weightRangeFields[0])!!
                // The fully qualified name is needed because inside CartProduct the simple name
                // WeightRange resolves to this nested class. !! means that once a weightRange
                // object is present, a null fragment result throws NullPointerException, even
                // though the parent field is optional.
                val weightRange = reader.readFragment(Fragments.fragmentsFields[0]) { reader ->
                    com.welvozo.squishedpea.fragment.WeightRange.invoke(reader)
                }!! as com.welvozo.squishedpea.fragment.WeightRange
                // Fragments holds the fragment so that marshaller can reach it as
                // fragments.weightRange.
                val fragments = Fragments(weightRange)
                return CartProduct.WeightRange(
                    __typename = __typename,
                    fragments = fragments
                )
            }
        }

        /**
         * Holder for the package-level WeightRange fragment, typed with its full name for the same
         * shadowing reason.
         */
        data class Fragments(
            val weightRange: com.welvozo.squishedpea.fragment.WeightRange
        ) {
            /**
             * fragmentsFields holds a single forFragment descriptor, read by
             * WeightRange.fromResponse through index 0.
             */
            companion object {
                // Fragment spread read into the shared WeightRange fragment
                @JvmField val fragmentsFields = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }
    }

    /**
     * Nutrition panel data: the attribute list plus serving figures. servingSize and
     * servingsPerContainer are strings while ww and totalCalories are Ints; the Show Booleans
     * travel beside the values they relate to and are not applied here.
     */
    data class NutritionalInfo(
        val __typename: String,
        val attributes: List<Attribute>?,
        val nutritionShow: Boolean?,
        val ww: Int?,
        val servingSize: String?,
        val servingsPerContainer: String?,
        val totalCalories: Int?,
        val totalCaloriesShow: Boolean?,
        val wwShow: Boolean?
    ) {
        /**
         * Writes nine fields; attributes are written as a list of nested objects, the rest as
         * scalars.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(nutritionalInfoFields[0], __typename)
                // Each Attribute is written through its own marshaller; a null attributes list
                // skips the loop through value?.
                writer.writeList(nutritionalInfoFields[1], attributes) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
                    }
                }
                writer.writeBoolean(nutritionalInfoFields[2], nutritionShow)
                writer.writeInt(nutritionalInfoFields[3], ww)
                writer.writeString(nutritionalInfoFields[4], servingSize)
                writer.writeString(nutritionalInfoFields[5], servingsPerContainer)
                writer.writeInt(nutritionalInfoFields[6], totalCalories)
                writer.writeBoolean(nutritionalInfoFields[7], totalCaloriesShow)
                writer.writeBoolean(nutritionalInfoFields[8], wwShow)
            }
        }

        companion object {
            /**
             * Nine descriptors; index 1 is a list, and its items are read in fromResponse as
             * Attribute objects.
             */
            @JvmField val nutritionalInfoFields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("attributes", "attributes", null, true, null),
                ResponseField.forBoolean("nutritionShow", "nutritionShow", null, true, null),
                ResponseField.forInt("ww", "ww", null, true, null),
                ResponseField.forString("servingSize", "servingSize", null, true, null),
                ResponseField.forString("servingsPerContainer", "servingsPerContainer", null, true, null),
                ResponseField.forInt("totalCalories", "totalCalories", null, true, null),
                ResponseField.forBoolean("totalCaloriesShow", "totalCaloriesShow", null, true, null),
                ResponseField.forBoolean("wwShow", "wwShow", null, true, null)
            )

            /**
             * Reads the attribute list and then the scalar fields, forcing only __typename.
             */
            @JvmStatic fun fromResponse(reader: ResponseReader): CartProduct.NutritionalInfo {
                val __typename = reader.readString(nutritionalInfoFields[0])!!
                // readList gives List<Attribute?>?; map { it!! } turns it into List<Attribute>, so
                // a list like [a, null] throws NullPointerException while a null list stays null.
                val attributes = reader.readList(nutritionalInfoFields[1]) { reader ->
                    reader.readObject { reader ->
                        CartProduct.Attribute.fromResponse(reader)
                    }
                }?.map { it!! }
                val nutritionShow = reader.readBoolean(nutritionalInfoFields[2])
                val ww = reader.readInt(nutritionalInfoFields[3])
                val servingSize = reader.readString(nutritionalInfoFields[4])
                val servingsPerContainer = reader.readString(nutritionalInfoFields[5])
                val totalCalories = reader.readInt(nutritionalInfoFields[6])
                val totalCaloriesShow = reader.readBoolean(nutritionalInfoFields[7])
                val wwShow = reader.readBoolean(nutritionalInfoFields[8])
                return CartProduct.NutritionalInfo(
                    __typename = __typename,
                    attributes = attributes,
                    nutritionShow = nutritionShow,
                    ww = ww,
                    servingSize = servingSize,
                    servingsPerContainer = servingsPerContainer,
                    totalCalories = totalCalories,
                    totalCaloriesShow = totalCaloriesShow,
                    wwShow = wwShow
                )
            }
        }
    }

    /**
     * One nutrient row. amount is a Double and dailyPercent an Int, both nullable; parent is a
     * plain string and no link to another row is resolved here.
     */
    data class Attribute(
        val __typename: String,
        val dailyPercent: Int?,
        val dailyPercentShow: Boolean?,
        val id: String?,
        val parent: String?,
        val show: Boolean?,
        val unit: String?,
        val name: String?,
        val amount: Double?
    ) {
        /**
         * Writes nine fields, ending with amount through writeDouble.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(attributeFields[0], __typename)
                writer.writeInt(attributeFields[1], dailyPercent)
                writer.writeBoolean(attributeFields[2], dailyPercentShow)
                writer.writeString(attributeFields[3], id)
                writer.writeString(attributeFields[4], parent)
                writer.writeBoolean(attributeFields[5], show)
                writer.writeString(attributeFields[6], unit)
                writer.writeString(attributeFields[7], name)
                writer.writeDouble(attributeFields[8], amount)
            }
        }

        companion object {
            /**
             * Nine descriptors; dailyPercent uses forInt and amount uses forDouble, and the read
             * and write calls use the matching types.
             */
            @JvmField val attributeFields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("dailyPercent", "dailyPercent", null, true, null),
                ResponseField.forBoolean("dailyPercentShow", "dailyPercentShow", null, true, null),
                ResponseField.forString("id", "id", null, true, null),
                ResponseField.forString("parent", "parent", null, true, null),
                ResponseField.forBoolean("show", "show", null, true, null),
                ResponseField.forString("unit", "unit", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forDouble("amount", "amount", null, true, null)
            )

            /**
             * Reads the nutrient fields by index and forces only __typename.
             */
            @JvmStatic fun fromResponse(reader: ResponseReader): CartProduct.Attribute {
                val __typename = reader.readString(attributeFields[0])!!
                val dailyPercent = reader.readInt(attributeFields[1])
                val dailyPercentShow = reader.readBoolean(attributeFields[2])
                val id = reader.readString(attributeFields[3])
                val parent = reader.readString(attributeFields[4])
                val show = reader.readBoolean(attributeFields[5])
                val unit = reader.readString(attributeFields[6])
                val name = reader.readString(attributeFields[7])
                val amount = reader.readDouble(attributeFields[8])
                return CartProduct.Attribute(
                    __typename = __typename,
                    dailyPercent = dailyPercent,
                    dailyPercentShow = dailyPercentShow,
                    id = id,
                    parent = parent,
                    show = show,
                    unit = unit,
                    name = name,
                    amount = amount
                )
            }
        }
    }

    /**
     * The reduced image shape used by Substitute, carrying only medium and small, both nullable.
     */
    data class Image1(
        val __typename: String,
        val medium: String?,
        val small: String?
    ) {
        /**
         * Writes three fields, with medium before small, matching image1Fields.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(image1Fields[0], __typename)
                writer.writeString(image1Fields[1], medium)
                writer.writeString(image1Fields[2], small)
            }
        }

        companion object {
            /**
             * Three descriptors, in an order that differs from Image, where small comes first;
             * indexes here do not carry over between the two classes.
             */
            @JvmField val image1Fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("medium", "medium", null, true, null),
                ResponseField.forString("small", "small", null, true, null)
            )

            /**
             * Reads the two size strings by index and forces only __typename.
             */
            @JvmStatic fun fromResponse(reader: ResponseReader): CartProduct.Image1 {
                val __typename = reader.readString(image1Fields[0])!!
                val medium = reader.readString(image1Fields[1])
                val small = reader.readString(image1Fields[2])
                return CartProduct.Image1(
                    __typename = __typename,
                    medium = medium,
                    small = small
                )
            }
        }
    }

    /**
     * Holds the top-level descriptor array and the reader that builds CartProduct.
     */
    companion object {
        /**
         * Forty-three descriptors, indexes 0 to 42, defining the index order used by marshaller
         * and fromResponse. Entries with optional set to false are the ones fromResponse forces
         * with !!, for example price at index 10.
         */
        @JvmField val cartProductFields = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("prodId", "prodId", null, false, CustomType.ID, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forInt("qty", "qty", null, true, null),
            ResponseField.forString("rootCatName", "rootCatName", null, true, null),
            ResponseField.forInt("rootCatId", "rootCatId", null, true, null),
            ResponseField.forInt("rootCatSeq", "rootCatSeq", null, true, null),
            ResponseField.forString("size", "size", null, true, null),
            ResponseField.forDouble("unitPrice", "unitPrice", null, true, null),
            ResponseField.forString("unitMeasure", "unitMeasure", null, true, null),
            ResponseField.forDouble("price", "price", null, false, null),
            ResponseField.forDouble("regularPrice", "regularPrice", null, false, null),
            ResponseField.forList("carouselImages", "carouselImages", null, true, null),
            ResponseField.forObject("image", "image", null, false, null),
            ResponseField.forBoolean("hasSubstitute", "hasSubstitute", null, false, null),
            ResponseField.forObject("substitute", "substitute", null, true, null),
            ResponseField.forBoolean("hasCoupon", "hasCoupon", null, false, null),
            ResponseField.forList("availableDisplayCoupons", "availableDisplayCoupons", null, true, null),
            ResponseField.forString("brand", "brand", null, false, null),
            ResponseField.forObject("flags", "flags", null, true, null),
            ResponseField.forBoolean("hasElevaateSponsoredInfo", "hasElevaateSponsoredInfo", null, true, null),
            ResponseField.forObject("elevaateSponsoredProductInfo", "elevaateSponsoredProductInfo", null,
                true, null),
            ResponseField.forObject("sponsoredProductInfo", "sponsoredProductInfo", null, true, null),
            ResponseField.forBoolean("ebtEligible", "ebtEligible", null, true, null),
            ResponseField.forBoolean("isMarketplaceProduct", "isMarketplaceProduct", null, true, null),
            ResponseField.forString("upc", "upc", null, false, null),
            ResponseField.forBoolean("hasPriceAdjustment", "hasPriceAdjustment", null, false, null),
            ResponseField.forString("aisle", "aisle", null, true, null),
            ResponseField.forString("reviewId", "reviewId", null, true, null),
            ResponseField.forBoolean("marketSpecificReviews", "marketSpecificReviews", null, false, null),
            ResponseField.forBoolean("ratingReviewsSuppressed", "ratingReviewsSuppressed", null, false, null),
            ResponseField.forInt("sustainabilityRating", "sustainabilityRating", null, true, null),
            ResponseField.forInt("guidingStars", "guidingStars", null, true, null),
            ResponseField.forInt("productCategoryId", "productCategoryId", null, true, null),
            ResponseField.forObject("extendedInfo", "extendedInfo", null, true, null),
            ResponseField.forBoolean("bmsm", "bmsm", null, false, null),
            ResponseField.forString("bmsmPodGroupId", "bmsmPodGroupId", null, true, null),
            ResponseField.forList("bmsmTiers", "bmsmTiers", null, true, null),
            ResponseField.forString("subcatName", "subcatName", null, true, null),
            ResponseField.forList("categories", "categories", null, true, null),
            ResponseField.forBoolean("variableWeight", "variableWeight", null, true, null),
            ResponseField.forObject("weightRange", "weightRange", null, true, null),
            ResponseField.forObject("nutritionalInfo", "nutritionalInfo", null, true, null)
        )

        /**
         * Reads the product top-level field by top-level field, delegating nested objects and
         * lists to the nested fromResponse methods, then calls the constructor with named
         * arguments. The first null among the required fields throws NullPointerException and no
         * CartProduct is returned.
         */
        @JvmStatic fun fromResponse(reader: ResponseReader): CartProduct {
            val __typename = reader.readString(cartProductFields[0])!!
            // readCustomType goes through the CustomType.ID adapter; !! rejects null and the cast
            // narrows the result to String, so a non-String value throws ClassCastException.
            val prodId = reader.readCustomType<String>(cartProductFields[1] as ResponseField.CustomTypeField)!! as String
            val name = reader.readString(cartProductFields[2])!!
            val qty = reader.readInt(cartProductFields[3])
            val rootCatName = reader.readString(cartProductFields[4])
            val rootCatId = reader.readInt(cartProductFields[5])
            val rootCatSeq = reader.readInt(cartProductFields[6])
            val size = reader.readString(cartProductFields[7])
            val unitPrice = reader.readDouble(cartProductFields[8])
            val unitMeasure = reader.readString(cartProductFields[9])
            // price and regularPrice are both required Doubles; a response that omits either
            // throws here, before the list fields are read.
            val price = reader.readDouble(cartProductFields[10])!!
            val regularPrice = reader.readDouble(cartProductFields[11])!!
            // Each list item is read as an object with CarouselImage.fromResponse; map { it!! }
            // turns the list into List<CarouselImage> and throws if any item is null, while a null
            // list stays null.
            val carouselImages = reader.readList(cartProductFields[12]) { reader ->
                reader.readObject { reader ->
                    CartProduct.CarouselImage.fromResponse(reader)
                }
            }?.map { it!! }
            // The main image is required: the object read is forced with !!, so a null image
            // throws NullPointerException.
            val image = reader.readObject<CartProduct.Image>(cartProductFields[13]) { reader ->
                CartProduct.Image.fromResponse(reader)
            }!!
            // hasSubstitute is forced, while substitute on the next read stays nullable; nothing
            // here checks that the two agree.
            val hasSubstitute = reader.readBoolean(cartProductFields[14])!!
            val substitute = reader.readObject<CartProduct.Substitute>(cartProductFields[15]) { reader ->
                CartProduct.Substitute.fromResponse(reader)
            }
            val hasCoupon = reader.readBoolean(cartProductFields[16])!!
            // Coupons are read like carouselImages: null list allowed, null items rejected by map
            // { it!! }.
            val availableDisplayCoupons = reader.readList(cartProductFields[17]) { reader ->
                reader.readObject { reader ->
                    CartProduct.AvailableDisplayCoupon.fromResponse(reader)
                }
            }?.map { it!! }
            val brand = reader.readString(cartProductFields[18])!!
            // flags may be null; when present, every Flags property except __typename may still be
            // null.
            val flags = reader.readObject<CartProduct.Flags>(cartProductFields[19]) { reader ->
                CartProduct.Flags.fromResponse(reader)
            }
            // Not forced, unlike hasSubstitute and hasCoupon, so the property is null when the
            // value is absent.
            val hasElevaateSponsoredInfo = reader.readBoolean(cartProductFields[20])
            val elevaateSponsoredProductInfo = reader.readObject<CartProduct.ElevaateSponsoredProductInfo>(
                cartProductFields[21]) { reader ->
                CartProduct.ElevaateSponsoredProductInfo.fromResponse(reader)
            }
            // When present, adId in this object goes through the CustomType.ID adapter, like
            // prodId.
            val sponsoredProductInfo = reader.readObject<CartProduct.SponsoredProductInfo>(
                cartProductFields[22]) { reader ->
                CartProduct.SponsoredProductInfo.fromResponse(reader)
            }
            val ebtEligible = reader.readBoolean(cartProductFields[23])
            val isMarketplaceProduct = reader.readBoolean(cartProductFields[24])
            // upc and hasPriceAdjustment are both forced; a null in either throws.
            val upc = reader.readString(cartProductFields[25])!!
            val hasPriceAdjustment = reader.readBoolean(cartProductFields[26])!!
            val aisle = reader.readString(cartProductFields[27])
            val reviewId = reader.readString(cartProductFields[28])
            // marketSpecificReviews and ratingReviewsSuppressed are both required Booleans, so a
            // null in either throws.
            val marketSpecificReviews = reader.readBoolean(cartProductFields[29])!!
            val ratingReviewsSuppressed = reader.readBoolean(cartProductFields[30])!!
            val sustainabilityRating = reader.readInt(cartProductFields[31])
            val guidingStars = reader.readInt(cartProductFields[32])
            val productCategoryId = reader.readInt(cartProductFields[33])
            val extendedInfo = reader.readObject<CartProduct.ExtendedInfo>(cartProductFields[34]) { reader ->
                CartProduct.ExtendedInfo.fromResponse(reader)
            }
            // bmsm is forced, while bmsmPodGroupId and bmsmTiers after it are read as optional.
            val bmsm = reader.readBoolean(cartProductFields[35])!!
            val bmsmPodGroupId = reader.readString(cartProductFields[36])
            // Tiers keep the response order; a null tier inside the list throws
            // NullPointerException through map { it!! }.
            val bmsmTiers = reader.readList(cartProductFields[37]) { reader ->
                reader.readObject { reader ->
                    CartProduct.BmsmTier.fromResponse(reader)
                }
            }?.map { it!! }
            val subcatName = reader.readString(cartProductFields[38])
            // Category items follow the same null-list-allowed, null-item-rejected rule as the
            // other lists.
            val categories = reader.readList(cartProductFields[39]) { reader ->
                reader.readObject { reader ->
                    CartProduct.Category.fromResponse(reader)
                }
            }?.map { it!! }
            val variableWeight = reader.readBoolean(cartProductFields[40])
            // Calls WeightRange.fromResponse only when the object is present, and that method then
            // forces the inner fragment.
            val weightRange = reader.readObject<CartProduct.WeightRange>(cartProductFields[41]) { reader ->
                CartProduct.WeightRange.fromResponse(reader)
            }
            val nutritionalInfo =
                reader.readObject<CartProduct.NutritionalInfo>(cartProductFields[42]) { reader ->
                CartProduct.NutritionalInfo.fromResponse(reader)
            }
            // Named arguments make the constructor call independent of the property order, but the
            // index used for each read above still has to match cartProductFields.
            return CartProduct(
                __typename = __typename,
                prodId = prodId,
                name = name,
                qty = qty,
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
                subcatName = subcatName,
                categories = categories,
                variableWeight = variableWeight,
                weightRange = weightRange,
                nutritionalInfo = nutritionalInfo
            )
        }
    }

    /**
     * Wraps AvailableDisplayCoupon.fromResponse as a ResponseFieldMapper, so the coupon reader can
     * be passed where Apollo expects a mapper.
     */
    class AvailableDisplayCouponMapper: ResponseFieldMapper<CartProduct.AvailableDisplayCoupon> {
        override fun map(reader: ResponseReader): CartProduct.AvailableDisplayCoupon {
            return CartProduct.AvailableDisplayCoupon.fromResponse(reader)
        }
    }

    /**
     * Writes a given coupon field by field through the coupon descriptor array, the same twelve
     * writes as AvailableDisplayCoupon.marshaller(); a change to either list of writes has to be
     * made in both.
     */
    class AvailableDisplayCouponMarshaller(val coupon: CartProduct.AvailableDisplayCoupon): ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
            writer.writeString(CartProduct.AvailableDisplayCoupon.availableDisplayCouponFields[0], coupon.__typename)
            writer.writeString(CartProduct.AvailableDisplayCoupon.availableDisplayCouponFields[1], coupon.title)
            writer.writeString(CartProduct.AvailableDisplayCoupon.availableDisplayCouponFields[2], coupon.description)
            writer.writeBoolean(CartProduct.AvailableDisplayCoupon.availableDisplayCouponFields[3], coupon.clippingRequired)
            writer.writeString(CartProduct.AvailableDisplayCoupon.availableDisplayCouponFields[4], coupon.promotionType)
            writer.writeBoolean(CartProduct.AvailableDisplayCoupon.availableDisplayCouponFields[5], coupon.multiQty)
            writer.writeDouble(CartProduct.AvailableDisplayCoupon.availableDisplayCouponFields[6], coupon.maxDiscount)
            writer.writeBoolean(CartProduct.AvailableDisplayCoupon.availableDisplayCouponFields[7], coupon.targeted)
            writer.writeString(CartProduct.AvailableDisplayCoupon.availableDisplayCouponFields[8], coupon.id)
            writer.writeBoolean(CartProduct.AvailableDisplayCoupon.availableDisplayCouponFields[9], coupon.loaded)
            writer.writeString(CartProduct.AvailableDisplayCoupon.availableDisplayCouponFields[10], coupon.startDate)
            writer.writeString(CartProduct.AvailableDisplayCoupon.availableDisplayCouponFields[11], coupon.endDate)
        }
    }

    /**
     * A singleton Function1 that delegates to AvailableDisplayCoupon.fromResponse, in the form the
     * readObject and readList lambdas accept.
     */
    internal object AvailableDisplayCouponReader : Function1<ResponseReader, CartProduct.AvailableDisplayCoupon> {
        override fun invoke(reader: ResponseReader): CartProduct.AvailableDisplayCoupon {
            return CartProduct.AvailableDisplayCoupon.fromResponse(reader)
        }
    }

    /**
     * Wraps BmsmTier.fromResponse as a ResponseFieldMapper.
     */
    class BmsmTierMapper: ResponseFieldMapper<CartProduct.BmsmTier> {
        override fun map(reader: ResponseReader): CartProduct.BmsmTier {
            return CartProduct.BmsmTier.fromResponse(reader)
        }
    }

    /**
     * Writes a given tier with the same six writes as BmsmTier.marshaller(), so the two must stay
     * in step with bmsmTierFields.
     */
    class BmsmTierMarshaller(val tier: CartProduct.BmsmTier): ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
            writer.writeString(CartProduct.BmsmTier.bmsmTierFields[0], tier.__typename)
            writer.writeString(CartProduct.BmsmTier.bmsmTierFields[1], tier.description)
            writer.writeDouble(CartProduct.BmsmTier.bmsmTierFields[2], tier.discount)
            writer.writeDouble(CartProduct.BmsmTier.bmsmTierFields[3], tier.discountedPrice)
            writer.writeString(CartProduct.BmsmTier.bmsmTierFields[4], tier.type)
            writer.writeInt(CartProduct.BmsmTier.bmsmTierFields[5], tier.units)
        }
    }

    /**
     * A singleton Function1 that delegates to BmsmTier.fromResponse.
     */
    internal object BmsmTierReader : Function1<ResponseReader, CartProduct.BmsmTier> {
        override fun invoke(reader: ResponseReader): CartProduct.BmsmTier {
            return CartProduct.BmsmTier.fromResponse(reader)
        }
    }

    /**
     * Wraps CarouselImage.fromResponse as a ResponseFieldMapper.
     */
    class CarouselImageMapper: ResponseFieldMapper<CartProduct.CarouselImage> {
        override fun map(reader: ResponseReader): CartProduct.CarouselImage {
            return CartProduct.CarouselImage.fromResponse(reader)
        }
    }

    /**
     * Writes a given carousel image with the same four writes as CarouselImage.marshaller(), using
     * carouselImageFields indexes 0 to 3.
     */
    class CarouselImageMarshaller(val image: CartProduct.CarouselImage): ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
            writer.writeString(CartProduct.CarouselImage.carouselImageFields[0], image.__typename)
            writer.writeString(CartProduct.CarouselImage.carouselImageFields[1], image.description)
            writer.writeString(CartProduct.CarouselImage.carouselImageFields[2], image.imageUrl)
            writer.writeBoolean(CartProduct.CarouselImage.carouselImageFields[3], image.isMobile)
        }
    }

    /**
     * A singleton Function1 that delegates to CarouselImage.fromResponse.
     */
    internal object CarouselImageReader : Function1<ResponseReader, CartProduct.CarouselImage> {
        override fun invoke(reader: ResponseReader): CartProduct.CarouselImage {
            return CartProduct.CarouselImage.fromResponse(reader)
        }
    }

    /**
     * Wraps Category.fromResponse as a ResponseFieldMapper.
     */
    class CategoryMapper: ResponseFieldMapper<CartProduct.Category> {
        override fun map(reader: ResponseReader): CartProduct.Category {
            return CartProduct.Category.fromResponse(reader)
        }
    }

    /**
     * Writes __typename and categoryTreeId through categoryFields, matching Category.marshaller().
     */
    class CategoryMarshaller(val category: CartProduct.Category): ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
            writer.writeString(CartProduct.Category.categoryFields[0], category.__typename)
            writer.writeInt(CartProduct.Category.categoryFields[1], category.categoryTreeId)
        }
    }

    /**
     * A singleton Function1 that delegates to Category.fromResponse.
     */
    internal object CategoryReader : Function1<ResponseReader, CartProduct.Category> {
        override fun invoke(reader: ResponseReader): CartProduct.Category {
            return CartProduct.Category.fromResponse(reader)
        }
    }

    /**
     * A singleton Function1 that delegates to ElevaateSponsoredProductInfo.fromResponse.
     */
    internal object ElevaateSponsoredProductInfoReader : Function1<ResponseReader,
            CartProduct.ElevaateSponsoredProductInfo> {
        override fun invoke(reader: ResponseReader): CartProduct.ElevaateSponsoredProductInfo {
            return CartProduct.ElevaateSponsoredProductInfo.fromResponse(reader)
        }
    }

    /**
     * A singleton Function1 that delegates to ExtendedInfo.fromResponse.
     */
    internal object ExtendedInfoReader : Function1<ResponseReader, CartProduct.ExtendedInfo> {
        override fun invoke(reader: ResponseReader): CartProduct.ExtendedInfo {
            return CartProduct.ExtendedInfo.fromResponse(reader)
        }
    }

    /**
     * A singleton Function1 that delegates to Flags.fromResponse.
     */
    internal object FlagsReader : Function1<ResponseReader, CartProduct.Flags> {
        override fun invoke(reader: ResponseReader): CartProduct.Flags {
            return CartProduct.Flags.fromResponse(reader)
        }
    }

    /**
     * A class rather than an object, so new instances can be made; the companion's instance gives
     * one shared instance to callers that do not need their own.
     */
    internal class SponsoredProductInfoReader : Function1<ResponseReader, CartProduct.SponsoredProductInfo> {
      public override fun invoke(responseReader: ResponseReader): CartProduct.SponsoredProductInfo =
          CartProduct.SponsoredProductInfo.fromResponse(responseReader)

      public companion object {
        // Created once when the companion is initialized; the reader holds no state, so sharing it
        // between reads changes no results.
        public val instance: SponsoredProductInfoReader = SponsoredProductInfoReader()
      }
    }

    /**
     * Same class-plus-companion-instance form as SponsoredProductInfoReader, delegating to
     * Substitute.fromResponse.
     */
    internal class SubstituteReader : Function1<ResponseReader, CartProduct.Substitute> {
      public override fun invoke(responseReader: ResponseReader): CartProduct.Substitute =
          CartProduct.Substitute.fromResponse(responseReader)

      public companion object {
        // A single shared instance; like the other readers it keeps no state between invocations.
        public val instance: SubstituteReader = SubstituteReader()
      }
    }
}
