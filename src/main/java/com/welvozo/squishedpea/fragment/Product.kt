/*
 * Reads a product out of a GraphQL response through Apollo's ResponseReader and writes it back
 * through ResponseWriter. Product and most of its nested data classes each hold a FIELDS array of
 * ResponseField descriptors, a companion invoke that reads those fields by index, and a marshaller
 * that writes them by the same indices. As a result, a position in FIELDS names the same field in
 * both directions. Nested objects and lists are read by calling the nested type's invoke inside
 * readObject or readList, and they are written through that type's marshaller. The classes after
 * the nested types wrap these same read and write paths as function objects, field mappers and
 * marshaller classes, and they repeat the field order of the marshaller() methods.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.type.CustomType
import com.welvozo.squishedpea.fragment.Product.Attribute
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.welvozo.squishedpea.fragment.Product.ElevaateSponsoredProductInfo
import com.welvozo.squishedpea.fragment.Product.ExtendedInfo
import com.welvozo.squishedpea.fragment.Product.Flags
import com.welvozo.squishedpea.fragment.Product.Image1
import com.welvozo.squishedpea.fragment.Product.Image
import com.welvozo.squishedpea.fragment.Product.NutritionalInfo
import com.welvozo.squishedpea.fragment.Product.SponsoredProductInfo
import com.welvozo.squishedpea.fragment.Product.Substitute
import com.welvozo.squishedpea.fragment.Product.WeightRange

/**
 * Product is a flat record of one product. The 14 parameters whose FIELDS entry has the optional
 * flag set to false are non-null Kotlin types, and invoke reads them with !!. Every other
 * parameter is nullable. hasSubstitute, hasCoupon and hasElevaateSponsoredInfo are read separately
 * from substitute, availableDisplayCoupons and elevaateSponsoredProductInfo. No code here checks
 * that such a Boolean agrees with whether its object or list is present.
 */
data class Product(
        val __typename: String,
        val prodId: String,
        val name: String,
        val rootCatName: String?,
        val rootCatId: Int?,
        val rootCatSeq: Int?,
        val size: String?,
        val unitPrice: Double?,
        val unitMeasure: String?,
        val price: Double,
        val regularPrice: Double,
        val carouselImages: List<CarouselImage?>?,
        val image: Image,
        val hasSubstitute: Boolean,
        val substitute: Substitute?,
        val hasCoupon: Boolean,
        val availableDisplayCoupons: List<AvailableDisplayCoupon?>?,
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
        val nutritionalInfo: NutritionalInfo?,
        val extendedInfo: ExtendedInfo?,
        val bmsm: Boolean,
        val bmsmPodGroupId: String?,
        val bmsmTiers: List<BmsmTier?>?,
        val options: List<Option?>?,
        val subcatName: String?,
        val categories: List<Category?>?,
        val variableWeight: Boolean?,
        val weightRange: WeightRange?,
        val weightedRegularPrice: Double?
) : GraphqlFragment {
  // Returns a marshaller whose lambda writes all 44 properties to the writer it is given, in
  // FIELDS order from index 0 to 43. Nested objects are written through their own marshaller().
  // Where a nested object is null, writeObject receives a null marshaller instead.
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(FIELDS[0], __typename)
    // FIELDS[1] was built with forCustomType, so this cast to CustomTypeField holds. If that entry
    // were created with another factory, the cast would throw ClassCastException when marshal
    // runs.
    writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, prodId)
    writer.writeString(FIELDS[2], name)
    writer.writeString(FIELDS[3], rootCatName)
    writer.writeInt(FIELDS[4], rootCatId)
    writer.writeInt(FIELDS[5], rootCatSeq)
    writer.writeString(FIELDS[6], size)
    writer.writeDouble(FIELDS[7], unitPrice)
    writer.writeString(FIELDS[8], unitMeasure)
    writer.writeDouble(FIELDS[9], price)
    writer.writeDouble(FIELDS[10], regularPrice)
    // For a list [a, null], the lambda calls writeObject twice: once with a.marshaller() and once
    // with null, so the null slot is kept in the output. Because of the ?. on listItem, a null
    // list handed to the lambda produces no item writes.
    writer.writeList(FIELDS[11], carouselImages, { listItem, listItemWriter ->
      listItem?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    })
    // image is the one nested object declared non-null, so marshaller() is called on it directly.
    // The optional objects below use ?. and hand writeObject null when they are absent.
    writer.writeObject(FIELDS[12], image.marshaller())
    writer.writeBoolean(FIELDS[13], hasSubstitute)
    // A missing substitute writes null here whatever hasSubstitute at index 13 says, because the
    // two values are written independently.
    writer.writeObject(FIELDS[14], substitute?.marshaller())
    writer.writeBoolean(FIELDS[15], hasCoupon)
    writer.writeList(FIELDS[16], availableDisplayCoupons, { listItem, listItemWriter ->
      listItem?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    })
    writer.writeString(FIELDS[17], brand)
    writer.writeObject(FIELDS[18], flags?.marshaller())
    // Unlike hasSubstitute and hasCoupon, this Boolean is nullable, matching the optional flag
    // true on FIELDS[19]. writeBoolean therefore receives null when the response had no value.
    writer.writeBoolean(FIELDS[19], hasElevaateSponsoredInfo)
    writer.writeObject(FIELDS[20], elevaateSponsoredProductInfo?.marshaller())
    writer.writeObject(FIELDS[21], sponsoredProductInfo?.marshaller())
    writer.writeBoolean(FIELDS[22], ebtEligible)
    writer.writeBoolean(FIELDS[23], isMarketplaceProduct)
    writer.writeString(FIELDS[24], upc)
    writer.writeBoolean(FIELDS[25], hasPriceAdjustment)
    writer.writeString(FIELDS[26], aisle)
    writer.writeString(FIELDS[27], reviewId)
    writer.writeBoolean(FIELDS[28], marketSpecificReviews)
    writer.writeBoolean(FIELDS[29], ratingReviewsSuppressed)
    writer.writeInt(FIELDS[30], sustainabilityRating)
    writer.writeInt(FIELDS[31], guidingStars)
    writer.writeInt(FIELDS[32], productCategoryId)
    writer.writeObject(FIELDS[33], nutritionalInfo?.marshaller())
    writer.writeObject(FIELDS[34], extendedInfo?.marshaller())
    writer.writeBoolean(FIELDS[35], bmsm)
    writer.writeString(FIELDS[36], bmsmPodGroupId)
    // bmsmTiers, options and categories follow the same per-element pattern as carouselImages.
    // Each element's own marshaller decides which fields that item contributes, and a null element
    // is written as a null object.
    writer.writeList(FIELDS[37], bmsmTiers, { listItem, listItemWriter ->
      listItem?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    })
    writer.writeList(FIELDS[38], options, { listItem, listItemWriter ->
      listItem?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    })
    writer.writeString(FIELDS[39], subcatName)
    writer.writeList(FIELDS[40], categories, { listItem, listItemWriter ->
      listItem?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    })
    writer.writeBoolean(FIELDS[41], variableWeight)
    writer.writeObject(FIELDS[42], weightRange?.marshaller())
    // Index 43 is the last FIELDS entry. A field appended to FIELDS needs a matching write here, a
    // matching read in invoke, and a matching write in ProductMarshaller, or the three will
    // disagree.
    writer.writeDouble(FIELDS[43], weightedRegularPrice)
  }

  // Holds the field table and the reading entry point. Because invoke is an operator, callers can
  // write Product(reader) as if calling a constructor.
  companion object {
    /**
     * Each entry holds the response name, field name, arguments (null throughout), optional flag
     * and conditions (empty throughout). The array is private to Product, but the nested classes
     * below can still reach it as Product.FIELDS. Inserting an entry shifts every later index used
     * by marshaller, invoke and ProductMarshaller.
     */
    private val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forCustomType("prodId", "prodId", null, false, CustomType.ID, emptyList()),
        ResponseField.forString("name", "name", null, false, emptyList()),
        ResponseField.forString("rootCatName", "rootCatName", null, true, emptyList()),
        ResponseField.forInt("rootCatId", "rootCatId", null, true, emptyList()),
        ResponseField.forInt("rootCatSeq", "rootCatSeq", null, true, emptyList()),
        ResponseField.forString("size", "size", null, true, emptyList()),
        ResponseField.forDouble("unitPrice", "unitPrice", null, true, emptyList()),
        ResponseField.forString("unitMeasure", "unitMeasure", null, true, emptyList()),
        ResponseField.forDouble("price", "price", null, false, emptyList()),
        ResponseField.forDouble("regularPrice", "regularPrice", null, false, emptyList()),
        ResponseField.forList("carouselImages", "carouselImages", null, true, emptyList()),
        ResponseField.forObject("image", "image", null, false, emptyList()),
        ResponseField.forBoolean("hasSubstitute", "hasSubstitute", null, false, emptyList()),
        ResponseField.forObject("substitute", "substitute", null, true, emptyList()),
        ResponseField.forBoolean("hasCoupon", "hasCoupon", null, false, emptyList()),
        ResponseField.forList("availableDisplayCoupons", "availableDisplayCoupons", null, true, emptyList()),
        ResponseField.forString("brand", "brand", null, false, emptyList()),
        ResponseField.forObject("flags", "flags", null, true, emptyList()),
        ResponseField.forBoolean("hasElevaateSponsoredInfo", "hasElevaateSponsoredInfo", null, true, emptyList()),
        ResponseField.forObject("elevaateSponsoredProductInfo", "elevaateSponsoredProductInfo", null, true, emptyList()),
        ResponseField.forObject("sponsoredProductInfo", "sponsoredProductInfo", null, true, emptyList()),
        ResponseField.forBoolean("ebtEligible", "ebtEligible", null, true, emptyList()),
        ResponseField.forBoolean("isMarketplaceProduct", "isMarketplaceProduct", null, true, emptyList()),
        ResponseField.forString("upc", "upc", null, false, emptyList()),
        ResponseField.forBoolean("hasPriceAdjustment", "hasPriceAdjustment", null, false, emptyList()),
        ResponseField.forString("aisle", "aisle", null, true, emptyList()),
        ResponseField.forString("reviewId", "reviewId", null, true, emptyList()),
        ResponseField.forBoolean("marketSpecificReviews", "marketSpecificReviews", null, false, emptyList()),
        ResponseField.forBoolean("ratingReviewsSuppressed", "ratingReviewsSuppressed", null, false, emptyList()),
        ResponseField.forInt("sustainabilityRating", "sustainabilityRating", null, true, emptyList()),
        ResponseField.forInt("guidingStars", "guidingStars", null, true, emptyList()),
        ResponseField.forInt("productCategoryId", "productCategoryId", null, true, emptyList()),
        ResponseField.forObject("nutritionalInfo", "nutritionalInfo", null, true, emptyList()),
        ResponseField.forObject("extendedInfo", "extendedInfo", null, true, emptyList()),
        ResponseField.forBoolean("bmsm", "bmsm", null, false, emptyList()),
        ResponseField.forString("bmsmPodGroupId", "bmsmPodGroupId", null, true, emptyList()),
        ResponseField.forList("bmsmTiers", "bmsmTiers", null, true, emptyList()),
        ResponseField.forList("options", "options", null, true, emptyList()),
        ResponseField.forString("subcatName", "subcatName", null, true, emptyList()),
        ResponseField.forList("categories", "categories", null, true, emptyList()),
        ResponseField.forBoolean("variableWeight", "variableWeight", null, true, emptyList()),
        ResponseField.forObject("weightRange", "weightRange", null, true, emptyList()),
        ResponseField.forDouble("weightedRegularPrice", "weightedRegularPrice", null, true, emptyList())
    )

    /**
     * Builds a Product by reading each FIELDS entry from reader. reader.run makes the bare
     * readString, readInt and similar calls act on reader. If any of the 14 required fields comes
     * back null, !! throws NullPointerException. For example, a response with no brand fails the
     * whole Product instead of producing a partial one.
     */
    operator fun invoke(reader: ResponseReader): Product = reader.run {
      // Each nested list element is read with readObject on the item reader, and
      // CarouselImage(reader) and similar calls resolve to the companion invoke because no
      // constructor takes a ResponseReader. Elements stay nullable, which gives types such as
      // List<CarouselImage?>?. image is the only nested object read with !!.
      Product(
          __typename = readString(FIELDS[0])!!,
          prodId = readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
          name = readString(FIELDS[2])!!,
          rootCatName = readString(FIELDS[3]),
          rootCatId = readInt(FIELDS[4]),
          rootCatSeq = readInt(FIELDS[5]),
          size = readString(FIELDS[6]),
          unitPrice = readDouble(FIELDS[7]),
          unitMeasure = readString(FIELDS[8]),
          price = readDouble(FIELDS[9])!!,
          regularPrice = readDouble(FIELDS[10])!!,
          carouselImages = readList<CarouselImage>(FIELDS[11]) { reader ->
            reader.readObject<CarouselImage> { reader ->
              CarouselImage(reader)
            }
          },
          image = readObject<Image>(FIELDS[12]) { reader ->
            Image(reader)
          }!!,
          hasSubstitute = readBoolean(FIELDS[13])!!,
          substitute = readObject<Substitute>(FIELDS[14]) { reader ->
            Substitute(reader)
          },
          hasCoupon = readBoolean(FIELDS[15])!!,
          availableDisplayCoupons = readList<AvailableDisplayCoupon>(FIELDS[16]) { reader ->
            reader.readObject<AvailableDisplayCoupon> { reader ->
              AvailableDisplayCoupon(reader)
            }
          },
          brand = readString(FIELDS[17])!!,
          flags = readObject<Flags>(FIELDS[18]) { reader ->
            Flags(reader)
          },
          hasElevaateSponsoredInfo = readBoolean(FIELDS[19]),
          elevaateSponsoredProductInfo = readObject<ElevaateSponsoredProductInfo>(FIELDS[20]) { reader ->
            ElevaateSponsoredProductInfo(reader)
          },
          sponsoredProductInfo = readObject<SponsoredProductInfo>(FIELDS[21]) { reader ->
            SponsoredProductInfo(reader)
          },
          ebtEligible = readBoolean(FIELDS[22]),
          isMarketplaceProduct = readBoolean(FIELDS[23]),
          upc = readString(FIELDS[24])!!,
          hasPriceAdjustment = readBoolean(FIELDS[25])!!,
          aisle = readString(FIELDS[26]),
          reviewId = readString(FIELDS[27]),
          marketSpecificReviews = readBoolean(FIELDS[28])!!,
          ratingReviewsSuppressed = readBoolean(FIELDS[29])!!,
          sustainabilityRating = readInt(FIELDS[30]),
          guidingStars = readInt(FIELDS[31]),
          productCategoryId = readInt(FIELDS[32]),
          nutritionalInfo = readObject<NutritionalInfo>(FIELDS[33]) { reader ->
            NutritionalInfo(reader)
          },
          extendedInfo = readObject<ExtendedInfo>(FIELDS[34]) { reader ->
            ExtendedInfo(reader)
          },
          bmsm = readBoolean(FIELDS[35])!!,
          bmsmPodGroupId = readString(FIELDS[36]),
          bmsmTiers = readList<BmsmTier>(FIELDS[37]) { reader ->
            reader.readObject<BmsmTier> { reader ->
              BmsmTier(reader)
            }
          },
          options = readList<Option>(FIELDS[38]) { reader ->
            reader.readObject<Option> { reader ->
              Option(reader)
            }
          },
          subcatName = readString(FIELDS[39]),
          categories = readList<Category>(FIELDS[40]) { reader ->
            reader.readObject<Category> { reader ->
              Category(reader)
            }
          },
          variableWeight = readBoolean(FIELDS[41]),
          weightRange = readObject<WeightRange>(FIELDS[42]) { reader ->
            WeightRange(reader)
          },
          weightedRegularPrice = readDouble(FIELDS[43])
      )
    }
  }

  // Holds one carousel picture. Only __typename is required, so a response entry carrying nothing
  // else still yields an instance, with description, imageUrl and isMobile all null.
  data class CarouselImage(
      val __typename: String,
      val description: String?,
      val imageUrl: String?,
      val isMobile: Boolean?
  ) {
    /**
     * Builds an instance without a response. __typename is set to the fixed string
     * "CarouselImages" and isMobile to null, so marshalling such an instance writes exactly those
     * values.
     */
    constructor(description: String?, imageUrl: String?) : this("CarouselImages", description, imageUrl, null)

    /**
     * Writes the four properties in FIELDS order. Optional values such as a null isMobile are
     * passed through unchanged to the writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], description)
      writer.writeString(FIELDS[2], imageUrl)
      writer.writeBoolean(FIELDS[3], isMobile)
    }

    companion object {
      /**
       * Index order here fixes both invoke and marshaller: 0 is __typename, 1 description, 2
       * imageUrl and 3 isMobile.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forString("description", "description", null, true, emptyList()),
          ResponseField.forString("imageUrl", "imageUrl", null, true, emptyList()),
          ResponseField.forBoolean("isMobile", "isMobile", null, true, emptyList())
      )

      /**
       * Reads one carousel element. Product.invoke calls it once per list item, and
       * CarouselImageReader forwards to it. A missing __typename makes !! throw.
       */
      operator fun invoke(reader: ResponseReader): CarouselImage = reader.run {
        CarouselImage(
            __typename = readString(FIELDS[0])!!,
            description = readString(FIELDS[1]),
            imageUrl = readString(FIELDS[2]),
            isMobile = readBoolean(FIELDS[3])
        )
      }
    }
  }

  // Holds the main product image in four size variants, all optional. It differs from Image1,
  // which carries only medium and small and serves as Substitute.image.
  data class Image(
      val __typename: String,
      val small: String?,
      val medium: String?,
      val large: String?,
      val xlarge: String?
  ) {
    /**
     * Writes small, medium, large and xlarge at indices 1 to 4, the same order ImageMarshaller
     * uses.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], small)
      writer.writeString(FIELDS[2], medium)
      writer.writeString(FIELDS[3], large)
      writer.writeString(FIELDS[4], xlarge)
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forString("small", "small", null, true, emptyList()),
          ResponseField.forString("medium", "medium", null, true, emptyList()),
          ResponseField.forString("large", "large", null, true, emptyList()),
          ResponseField.forString("xlarge", "xlarge", null, true, emptyList())
      )

      /**
       * Reads the Image object that Product.invoke requires. Any of the four URLs may come back
       * null without failing the read, but a missing __typename throws.
       */
      operator fun invoke(reader: ResponseReader): Image = reader.run {
        Image(
            __typename = readString(FIELDS[0])!!,
            small = readString(FIELDS[1]),
            medium = readString(FIELDS[2]),
            large = readString(FIELDS[3]),
            xlarge = readString(FIELDS[4])
        )
      }
    }
  }

  // Holds the replacement-product data attached to a Product. Its image is an Image1, so only two
  // sizes are carried. Every property except __typename is nullable.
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
     * Writes seven fields in FIELDS order. The nested image goes through Image1's marshaller, and
     * SubstituteMarshaller repeats these writes.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeInt(FIELDS[1], productId)
      writer.writeString(FIELDS[2], productName)
      writer.writeString(FIELDS[3], size)
      writer.writeBoolean(FIELDS[4], substitutePref)
      // A null image hands writeObject a null marshaller. Otherwise Image1.marshaller() writes
      // that image's three fields.
      writer.writeObject(FIELDS[5], image?.marshaller())
      writer.writeInt(FIELDS[6], qty)
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forInt("productId", "productId", null, true, emptyList()),
          ResponseField.forString("productName", "productName", null, true, emptyList()),
          ResponseField.forString("size", "size", null, true, emptyList()),
          ResponseField.forBoolean("substitutePref", "substitutePref", null, true, emptyList()),
          ResponseField.forObject("image", "image", null, true, emptyList()),
          ResponseField.forInt("qty", "qty", null, true, emptyList())
      )

      /**
       * Reads the nested image through Image1's companion invoke. A missing image leaves image
       * null instead of failing the whole Substitute.
       */
      operator fun invoke(reader: ResponseReader): Substitute = reader.run {
        Substitute(
            __typename = readString(FIELDS[0])!!,
            productId = readInt(FIELDS[1]),
            productName = readString(FIELDS[2]),
            size = readString(FIELDS[3]),
            substitutePref = readBoolean(FIELDS[4]),
            image = readObject<Image1>(FIELDS[5]) { reader ->
              Image1(reader)
            },
            qty = readInt(FIELDS[6])
        )
      }
    }
  }

  // Holds one coupon shown for the product. startDate and endDate stay raw strings and maxDiscount
  // a Double?, with no parsing or range checks in this type, so callers must interpret the dates
  // themselves.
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
     * Writes 12 entries, indices 0 to 11, mixing string, Boolean and double writes. Each call must
     * match the factory used at that index in FIELDS; for example, index 6 is forDouble and is
     * written with writeDouble.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], title)
      writer.writeString(FIELDS[2], description)
      writer.writeBoolean(FIELDS[3], clippingRequired)
      writer.writeString(FIELDS[4], promotionType)
      writer.writeBoolean(FIELDS[5], multiQty)
      writer.writeDouble(FIELDS[6], maxDiscount)
      writer.writeBoolean(FIELDS[7], targeted)
      writer.writeString(FIELDS[8], id)
      writer.writeBoolean(FIELDS[9], loaded)
      writer.writeString(FIELDS[10], startDate)
      writer.writeString(FIELDS[11], endDate)
    }

    companion object {
      /**
       * Twelve entries, every one optional except __typename at index 0. Only that entry is read
       * with !! in invoke.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forString("title", "title", null, true, emptyList()),
          ResponseField.forString("description", "description", null, true, emptyList()),
          ResponseField.forBoolean("clippingRequired", "clippingRequired", null, true, emptyList()),
          ResponseField.forString("promotionType", "promotionType", null, true, emptyList()),
          ResponseField.forBoolean("multiQty", "multiQty", null, true, emptyList()),
          ResponseField.forDouble("maxDiscount", "maxDiscount", null, true, emptyList()),
          ResponseField.forBoolean("targeted", "targeted", null, true, emptyList()),
          ResponseField.forString("id", "id", null, true, emptyList()),
          ResponseField.forBoolean("loaded", "loaded", null, true, emptyList()),
          ResponseField.forString("startDate", "startDate", null, true, emptyList()),
          ResponseField.forString("endDate", "endDate", null, true, emptyList())
      )

      /**
       * Reads one coupon. Product.invoke calls it per list element, and
       * AvailableDisplayCouponReader forwards to it. All reads after __typename tolerate null.
       */
      operator fun invoke(reader: ResponseReader): AvailableDisplayCoupon = reader.run {
        AvailableDisplayCoupon(
            __typename = readString(FIELDS[0])!!,
            title = readString(FIELDS[1]),
            description = readString(FIELDS[2]),
            clippingRequired = readBoolean(FIELDS[3]),
            promotionType = readString(FIELDS[4]),
            multiQty = readBoolean(FIELDS[5]),
            maxDiscount = readDouble(FIELDS[6]),
            targeted = readBoolean(FIELDS[7]),
            id = readString(FIELDS[8]),
            loaded = readBoolean(FIELDS[9]),
            startDate = readString(FIELDS[10]),
            endDate = readString(FIELDS[11])
        )
      }
    }
  }

  // Holds product attribute switches: 28 nullable Booleans plus the nullable String specialCode. A
  // null means the response gave no value, which is not the same as false, so callers must pick
  // their own default.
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
     * Writes indices 0 to 29. Apart from __typename, index 24 is the only writeString call, for
     * specialCode; every other flag uses writeBoolean. Moving specialCode in FIELDS means moving
     * this call and the matching calls in invoke and FlagsMarshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeBoolean(FIELDS[1], active)
      writer.writeBoolean(FIELDS[2], antibioticFree)
      writer.writeBoolean(FIELDS[3], bogo)
      writer.writeBoolean(FIELDS[4], dairy)
      writer.writeBoolean(FIELDS[5], egg)
      writer.writeBoolean(FIELDS[6], gluten)
      writer.writeBoolean(FIELDS[7], hormoneFree)
      writer.writeBoolean(FIELDS[8], kosher)
      writer.writeBoolean(FIELDS[9], lactoseFree)
      writer.writeBoolean(FIELDS[10], longTermOutOfStock)
      writer.writeBoolean(FIELDS[11], lowPriceEveryday)
      writer.writeBoolean(FIELDS[12], natural)
      writer.writeBoolean(FIELDS[13], newArrival)
      writer.writeBoolean(FIELDS[14], nitrateFree)
      writer.writeBoolean(FIELDS[15], nitriteFree)
      writer.writeBoolean(FIELDS[16], nonGMO)
      writer.writeBoolean(FIELDS[17], organic)
      writer.writeBoolean(FIELDS[18], outOfStock)
      writer.writeBoolean(FIELDS[19], peanut)
      writer.writeBoolean(FIELDS[20], preferredItem)
      writer.writeBoolean(FIELDS[21], privateLabel)
      writer.writeBoolean(FIELDS[22], sale)
      writer.writeBoolean(FIELDS[23], sample)
      writer.writeString(FIELDS[24], specialCode)
      writer.writeBoolean(FIELDS[25], suppressed)
      writer.writeBoolean(FIELDS[26], upromise)
      writer.writeBoolean(FIELDS[27], vegan)
      writer.writeBoolean(FIELDS[28], vegeterian)
      writer.writeBoolean(FIELDS[29], wheatFree)
    }

    companion object {
      /**
       * Thirty entries, indices 0 to 29, mirrored by invoke, marshaller and FlagsMarshaller. The
       * array is public so that FlagsMarshaller, a sibling nested class, can index it.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forBoolean("active", "active", null, true, emptyList()),
          ResponseField.forBoolean("antibioticFree", "antibioticFree", null, true, emptyList()),
          ResponseField.forBoolean("bogo", "bogo", null, true, emptyList()),
          ResponseField.forBoolean("dairy", "dairy", null, true, emptyList()),
          ResponseField.forBoolean("egg", "egg", null, true, emptyList()),
          ResponseField.forBoolean("gluten", "gluten", null, true, emptyList()),
          ResponseField.forBoolean("hormoneFree", "hormoneFree", null, true, emptyList()),
          ResponseField.forBoolean("kosher", "kosher", null, true, emptyList()),
          ResponseField.forBoolean("lactoseFree", "lactoseFree", null, true, emptyList()),
          ResponseField.forBoolean("longTermOutOfStock", "longTermOutOfStock", null, true, emptyList()),
          ResponseField.forBoolean("lowPriceEveryday", "lowPriceEveryday", null, true, emptyList()),
          ResponseField.forBoolean("natural", "natural", null, true, emptyList()),
          ResponseField.forBoolean("newArrival", "newArrival", null, true, emptyList()),
          ResponseField.forBoolean("nitrateFree", "nitrateFree", null, true, emptyList()),
          ResponseField.forBoolean("nitriteFree", "nitriteFree", null, true, emptyList()),
          ResponseField.forBoolean("nonGMO", "nonGMO", null, true, emptyList()),
          ResponseField.forBoolean("organic", "organic", null, true, emptyList()),
          ResponseField.forBoolean("outOfStock", "outOfStock", null, true, emptyList()),
          ResponseField.forBoolean("peanut", "peanut", null, true, emptyList()),
          ResponseField.forBoolean("preferredItem", "preferredItem", null, true, emptyList()),
          ResponseField.forBoolean("privateLabel", "privateLabel", null, true, emptyList()),
          ResponseField.forBoolean("sale", "sale", null, true, emptyList()),
          ResponseField.forBoolean("sample", "sample", null, true, emptyList()),
          ResponseField.forString("specialCode", "specialCode", null, true, emptyList()),
          ResponseField.forBoolean("suppressed", "suppressed", null, true, emptyList()),
          ResponseField.forBoolean("upromise", "upromise", null, true, emptyList()),
          ResponseField.forBoolean("vegan", "vegan", null, true, emptyList()),
          ResponseField.forBoolean("vegeterian", "vegeterian", null, true, emptyList()),
          ResponseField.forBoolean("wheatFree", "wheatFree", null, true, emptyList())
      )

      /**
       * Reads all 30 fields, using !! only on __typename. A response object containing only
       * __typename gives a Flags whose 29 other properties are null.
       */
      operator fun invoke(reader: ResponseReader): Flags = reader.run {
        Flags(
            __typename = readString(FIELDS[0])!!,
            active = readBoolean(FIELDS[1]),
            antibioticFree = readBoolean(FIELDS[2]),
            bogo = readBoolean(FIELDS[3]),
            dairy = readBoolean(FIELDS[4]),
            egg = readBoolean(FIELDS[5]),
            gluten = readBoolean(FIELDS[6]),
            hormoneFree = readBoolean(FIELDS[7]),
            kosher = readBoolean(FIELDS[8]),
            lactoseFree = readBoolean(FIELDS[9]),
            longTermOutOfStock = readBoolean(FIELDS[10]),
            lowPriceEveryday = readBoolean(FIELDS[11]),
            natural = readBoolean(FIELDS[12]),
            newArrival = readBoolean(FIELDS[13]),
            nitrateFree = readBoolean(FIELDS[14]),
            nitriteFree = readBoolean(FIELDS[15]),
            nonGMO = readBoolean(FIELDS[16]),
            organic = readBoolean(FIELDS[17]),
            outOfStock = readBoolean(FIELDS[18]),
            peanut = readBoolean(FIELDS[19]),
            preferredItem = readBoolean(FIELDS[20]),
            privateLabel = readBoolean(FIELDS[21]),
            sale = readBoolean(FIELDS[22]),
            sample = readBoolean(FIELDS[23]),
            specialCode = readString(FIELDS[24]),
            suppressed = readBoolean(FIELDS[25]),
            upromise = readBoolean(FIELDS[26]),
            vegan = readBoolean(FIELDS[27]),
            vegeterian = readBoolean(FIELDS[28]),
            wheatFree = readBoolean(FIELDS[29])
        )
      }
    }
  }

  // Holds sponsored-placement details. elevaateProductPrice is carried as a String while
  // elevaateProductId is an Int, and no numeric conversion of the price happens here.
  data class ElevaateSponsoredProductInfo(
      val __typename: String,
      val agreementId: String?,
      val elevaateProductId: Int?,
      val elevaateProductPrice: String?
  ) {
    /**
     * Writes the four fields in FIELDS order. ElevaateSponsoredProductInfoMarshaller repeats the
     * same sequence of calls.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], agreementId)
      writer.writeInt(FIELDS[2], elevaateProductId)
      writer.writeString(FIELDS[3], elevaateProductPrice)
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forString("agreementId", "agreementId", null, true, emptyList()),
          ResponseField.forInt("elevaateProductId", "elevaateProductId", null, true, emptyList()),
          ResponseField.forString("elevaateProductPrice", "elevaateProductPrice", null, true, emptyList())
      )

      /**
       * Reads the four fields, with !! only on __typename, so a sponsored object without
       * agreementId or a product id still reads.
       */
      operator fun invoke(reader: ResponseReader): ElevaateSponsoredProductInfo = reader.run {
        ElevaateSponsoredProductInfo(
            __typename = readString(FIELDS[0])!!,
            agreementId = readString(FIELDS[1]),
            elevaateProductId = readInt(FIELDS[2]),
            elevaateProductPrice = readString(FIELDS[3])
        )
      }
    }
  }

  // Holds sponsored-ad details. adId is the only custom-scalar field of this type, declared with
  // CustomType.ID and carried as a String. expiry is kept as an unparsed string.
  data class SponsoredProductInfo(
      val __typename: String,
      val adId: String?,
      val sessionId: String?,
      val expiry: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // FIELDS[1] is built with forCustomType, so the cast holds. Unlike Product.prodId, a null
      // adId is allowed here and is written as null.
      writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, adId)
      writer.writeString(FIELDS[2], sessionId)
      writer.writeString(FIELDS[3], expiry)
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forCustomType("adId", "adId", null, true, CustomType.ID, emptyList()),
          ResponseField.forString("sessionId", "sessionId", null, true, emptyList()),
          ResponseField.forString("expiry", "expiry", null, true, emptyList())
      )

      /**
       * readCustomType<String> gives adId as a String?. Unlike Product.prodId, no !! follows, so a
       * missing adId simply stays null.
       */
      operator fun invoke(reader: ResponseReader): SponsoredProductInfo = reader.run {
        SponsoredProductInfo(
            __typename = readString(FIELDS[0])!!,
            adId = readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
            sessionId = readString(FIELDS[2]),
            expiry = readString(FIELDS[3])
        )
      }
    }
  }

  // Holds nutrition-panel data. attributes contains per-nutrient rows as Attribute items, and the
  // Boolean properties with a Show suffix are read next to the values of the same stem.
  // servingsPerContainer is a String, not a number.
  data class NutritionalInfo(
      val __typename: String,
      val attributes: List<Attribute?>?,
      val nutritionShow: Boolean?,
      val ww: Int?,
      val servingSize: String?,
      val servingsPerContainer: String?,
      val totalCalories: Int?,
      val totalCaloriesShow: Boolean?,
      val wwShow: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // Writes each Attribute through its marshaller(). A null entry in attributes is written as a
      // null object, and a null list given to the lambda writes no items.
      writer.writeList(FIELDS[1], attributes, { listItem, listItemWriter ->
        listItem?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      })
      writer.writeBoolean(FIELDS[2], nutritionShow)
      writer.writeInt(FIELDS[3], ww)
      writer.writeString(FIELDS[4], servingSize)
      writer.writeString(FIELDS[5], servingsPerContainer)
      writer.writeInt(FIELDS[6], totalCalories)
      writer.writeBoolean(FIELDS[7], totalCaloriesShow)
      writer.writeBoolean(FIELDS[8], wwShow)
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forList("attributes", "attributes", null, true, emptyList()),
          ResponseField.forBoolean("nutritionShow", "nutritionShow", null, true, emptyList()),
          ResponseField.forInt("ww", "ww", null, true, emptyList()),
          ResponseField.forString("servingSize", "servingSize", null, true, emptyList()),
          ResponseField.forString("servingsPerContainer", "servingsPerContainer", null, true, emptyList()),
          ResponseField.forInt("totalCalories", "totalCalories", null, true, emptyList()),
          ResponseField.forBoolean("totalCaloriesShow", "totalCaloriesShow", null, true, emptyList()),
          ResponseField.forBoolean("wwShow", "wwShow", null, true, emptyList())
      )

      /**
       * Reads attributes element by element through Attribute's companion invoke. The list and
       * each entry may be null, giving List<Attribute?>?.
       */
      operator fun invoke(reader: ResponseReader): NutritionalInfo = reader.run {
        NutritionalInfo(
            __typename = readString(FIELDS[0])!!,
            attributes = readList<Attribute>(FIELDS[1]) { reader ->
              reader.readObject<Attribute> { reader ->
                Attribute(reader)
              }
            },
            nutritionShow = readBoolean(FIELDS[2]),
            ww = readInt(FIELDS[3]),
            servingSize = readString(FIELDS[4]),
            servingsPerContainer = readString(FIELDS[5]),
            totalCalories = readInt(FIELDS[6]),
            totalCaloriesShow = readBoolean(FIELDS[7]),
            wwShow = readBoolean(FIELDS[8])
        )
      }
    }
  }

  // Holds free-text product details, all nullable strings besides __typename. This type does no
  // formatting or validation of any value, manufacturerPhone included.
  data class ExtendedInfo(
      val __typename: String,
      val ingredients: String?,
      val warnings: String?,
      val detail: String?,
      val manufacturerPhone: String?,
      val manufacturerName: String?,
      val countryOfOrigin: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], ingredients)
      writer.writeString(FIELDS[2], warnings)
      writer.writeString(FIELDS[3], detail)
      writer.writeString(FIELDS[4], manufacturerPhone)
      writer.writeString(FIELDS[5], manufacturerName)
      writer.writeString(FIELDS[6], countryOfOrigin)
    }

    companion object {
      /**
       * Public so that ExtendedInfoMarshaller, a sibling nested class, can read it. A private
       * companion member would be visible only inside ExtendedInfo.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forString("ingredients", "ingredients", null, true, emptyList()),
          ResponseField.forString("warnings", "warnings", null, true, emptyList()),
          ResponseField.forString("detail", "detail", null, true, emptyList()),
          ResponseField.forString("manufacturerPhone", "manufacturerPhone", null, true, emptyList()),
          ResponseField.forString("manufacturerName", "manufacturerName", null, true, emptyList()),
          ResponseField.forString("countryOfOrigin", "countryOfOrigin", null, true, emptyList())
      )

      /**
       * Reads the seven fields. Only __typename is required, so an extendedInfo object with all
       * texts missing still reads.
       */
      operator fun invoke(reader: ResponseReader): ExtendedInfo = reader.run {
        ExtendedInfo(
            __typename = readString(FIELDS[0])!!,
            ingredients = readString(FIELDS[1]),
            warnings = readString(FIELDS[2]),
            detail = readString(FIELDS[3]),
            manufacturerPhone = readString(FIELDS[4]),
            manufacturerName = readString(FIELDS[5]),
            countryOfOrigin = readString(FIELDS[6])
        )
      }
    }
  }

  // Holds one product option that refers to another product by productId and carries a sequence
  // number and a label. Nothing here sorts options by sequence, so the list keeps the order it was
  // read in.
  data class Option(
      val __typename: String,
      val sequence: Int?,
      val productId: Int?,
      val optionLabel: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeInt(FIELDS[1], sequence)
      writer.writeInt(FIELDS[2], productId)
      writer.writeString(FIELDS[3], optionLabel)
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forInt("sequence", "sequence", null, true, emptyList()),
          ResponseField.forInt("productId", "productId", null, true, emptyList()),
          ResponseField.forString("optionLabel", "optionLabel", null, true, emptyList())
      )

      operator fun invoke(reader: ResponseReader): Option = reader.run {
        Option(
            __typename = readString(FIELDS[0])!!,
            sequence = readInt(FIELDS[1]),
            productId = readInt(FIELDS[2]),
            optionLabel = readString(FIELDS[3])
        )
      }
    }
  }

  // Ties the product to a category only through categoryTreeId. A response entry without that id
  // gives categoryTreeId null.
  data class Category(
      val __typename: String,
      val categoryTreeId: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeInt(FIELDS[1], categoryTreeId)
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forInt("categoryTreeId", "categoryTreeId", null, true, emptyList())
      )

      operator fun invoke(reader: ResponseReader): Category = reader.run {
        Category(
            __typename = readString(FIELDS[0])!!,
            categoryTreeId = readInt(FIELDS[1])
        )
      }
    }
  }

  // Holds one row of NutritionalInfo.attributes. parent is a plain String with no link to another
  // Attribute object, so any nesting between rows is not resolved here.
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
     * Writes nine fields in FIELDS order. amount at index 8 is the only double, and dailyPercent
     * at index 1 the only int.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeInt(FIELDS[1], dailyPercent)
      writer.writeBoolean(FIELDS[2], dailyPercentShow)
      writer.writeString(FIELDS[3], id)
      writer.writeString(FIELDS[4], parent)
      writer.writeBoolean(FIELDS[5], show)
      writer.writeString(FIELDS[6], unit)
      writer.writeString(FIELDS[7], name)
      writer.writeDouble(FIELDS[8], amount)
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forInt("dailyPercent", "dailyPercent", null, true, emptyList()),
          ResponseField.forBoolean("dailyPercentShow", "dailyPercentShow", null, true, emptyList()),
          ResponseField.forString("id", "id", null, true, emptyList()),
          ResponseField.forString("parent", "parent", null, true, emptyList()),
          ResponseField.forBoolean("show", "show", null, true, emptyList()),
          ResponseField.forString("unit", "unit", null, true, emptyList()),
          ResponseField.forString("name", "name", null, true, emptyList()),
          ResponseField.forDouble("amount", "amount", null, true, emptyList())
      )

      /**
       * Reads one nutrient row with !! only on __typename. dailyPercent, amount and the rest may
       * each be null.
       */
      operator fun invoke(reader: ResponseReader): Attribute = reader.run {
        Attribute(
            __typename = readString(FIELDS[0])!!,
            dailyPercent = readInt(FIELDS[1]),
            dailyPercentShow = readBoolean(FIELDS[2]),
            id = readString(FIELDS[3]),
            parent = readString(FIELDS[4]),
            show = readBoolean(FIELDS[5]),
            unit = readString(FIELDS[6]),
            name = readString(FIELDS[7]),
            amount = readDouble(FIELDS[8])
        )
      }
    }
  }

  // Holds one entry of Product.bmsmTiers. discount, discountedPrice and units are carried as
  // received, with no check here that they agree with one another or with Product.price.
  data class BmsmTier(
      val __typename: String,
      val description: String?,
      val discount: Double?,
      val discountedPrice: Double?,
      val type: String?,
      val units: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], description)
      writer.writeDouble(FIELDS[2], discount)
      writer.writeDouble(FIELDS[3], discountedPrice)
      writer.writeString(FIELDS[4], type)
      writer.writeInt(FIELDS[5], units)
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forString("description", "description", null, true, emptyList()),
          ResponseField.forDouble("discount", "discount", null, true, emptyList()),
          ResponseField.forDouble("discountedPrice", "discountedPrice", null, true, emptyList()),
          ResponseField.forString("type", "type", null, true, emptyList()),
          ResponseField.forInt("units", "units", null, true, emptyList())
      )

      operator fun invoke(reader: ResponseReader): BmsmTier = reader.run {
        // Reads the six fields. The numeric values come back as Double? and Int?, so callers must
        // handle null before doing any arithmetic.
        BmsmTier(
            __typename = readString(FIELDS[0])!!,
            description = readString(FIELDS[1]),
            discount = readDouble(FIELDS[2]),
            discountedPrice = readDouble(FIELDS[3]),
            type = readString(FIELDS[4]),
            units = readInt(FIELDS[5])
        )
      }
    }
  }

  // Holds a two-size image used as Substitute.image. Its FIELDS order is medium then small, the
  // reverse of Image, so index 1 means medium here but small in Image.
  data class Image1(
      val __typename: String,
      val medium: String?,
      val small: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], medium)
      writer.writeString(FIELDS[2], small)
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forString("medium", "medium", null, true, emptyList()),
          ResponseField.forString("small", "small", null, true, emptyList())
      )

      operator fun invoke(reader: ResponseReader): Image1 = reader.run {
        Image1(
            __typename = readString(FIELDS[0])!!,
            medium = readString(FIELDS[1]),
            small = readString(FIELDS[2])
        )
      }
    }
  }

  // Wraps a separate top-level fragment of the same simple name. __typename is read here, and the
  // remaining data comes from com.welvozo.squishedpea.fragment.WeightRange held in fragments.
  // Inside Product, the nested name shadows the top-level one, which is why the fragment type is
  // written fully qualified.
  data class WeightRange(
      val __typename: String,
      val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FIELDS[0], __typename)
      // Fragments writes through writeFragment on this same writer, so the fragment's fields land
      // at the same level as __typename rather than inside a nested object.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the fragment data read from the same response object as the enclosing WeightRange.
     * weightRange is non-null, so a null fragment result makes Fragments.invoke throw.
     */
    data class Fragments(
        val weightRange: com.welvozo.squishedpea.fragment.WeightRange
    ) {
      /**
       * writeFragment hands the fragment's own marshaller to the writer. The fragment itself
       * decides which fields it writes.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(weightRange.marshaller())
      }

      companion object {
        /**
         * Holds a single fragment entry keyed on __typename. Both Fragments.invoke and
         * WeightRangeFragmentsMapper use index 0 of this array.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the fragment from the reader it receives, which WeightRange.invoke passes as its
         * own reader. !! turns a null fragment result into a NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
              weightRange = readFragment<com.welvozo.squishedpea.fragment.WeightRange>(FIELDS[0]) { reader ->
                com.welvozo.squishedpea.fragment.WeightRange.invoke(reader)
              }!!
          )
        }
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forString("__typename", "__typename", null, false, emptyList())
      )

      /**
       * Reads __typename first, then passes the same reader (this inside run) to Fragments. The
       * fragment is therefore read from the same object, not from a child field.
       */
      operator fun invoke(reader: ResponseReader): WeightRange = reader.run {
        WeightRange(
            __typename = readString(FIELDS[0])!!,
            fragments = Fragments(this)
        )
      }
    }
  }

  // Function-object form of Attribute.invoke, usable wherever a (ResponseReader) -> Attribute is
  // expected. As an object it has one shared instance and holds no state.
  object AttributeReader : (ResponseReader) -> Attribute {
    override fun invoke(reader: ResponseReader): Attribute = Attribute.invoke(reader)
  }

  // @Suppress silences the listed compiler and inspection warnings for this object.
  // @JvmSuppressWildcards keeps wildcard types out of its Function1 signature as seen from Java.
  // invoke only forwards to AvailableDisplayCoupon.invoke.
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
          "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
          "RemoveRedundantQualifierName") @JvmSuppressWildcards public object AvailableDisplayCouponReader :
      Function1<@kotlin.jvm.JvmSuppressWildcards ResponseReader, Product.AvailableDisplayCoupon> {
      public override fun invoke(reader : ResponseReader) : Product.AvailableDisplayCoupon =
              Product.AvailableDisplayCoupon.invoke(reader)
  }

  // List writer for Product.availableDisplayCoupons that behaves like the lambda in
  // Product.marshaller. For [c, null], it writes c's marshaller and then a null object, and a null
  // list writes nothing. ProductMarshaller creates a new instance on each marshal, which holds no
  // state.
  class AvailableDisplayCouponsWriter: Function2<List<Product.AvailableDisplayCoupon?>?, ResponseWriter.ListItemWriter, Unit> {

      override fun invoke(items: List<Product.AvailableDisplayCoupon?>?, listItemWriter: ResponseWriter.ListItemWriter) {
          items?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
  }

  // Function1 object that forwards to BmsmTier.invoke, so reading rules stay in one place: only
  // __typename is required.
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
          "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
          "RemoveRedundantQualifierName") @JvmSuppressWildcards public object BmsmTierReader :
      Function1<@kotlin.jvm.JvmSuppressWildcards ResponseReader, Product.BmsmTier> {
      public override fun invoke(reader : ResponseReader) : Product.BmsmTier = Product.BmsmTier.invoke(reader)
  }

  // Writes each BmsmTier through its marshaller() and keeps null entries as null objects.
  // ProductMarshaller uses it for index 37.
  class BmsmTiersWriter: Function2<List<Product.BmsmTier?>?, ResponseWriter.ListItemWriter, Unit> {

      override fun invoke(items: List<Product.BmsmTier?>?, listItemWriter: ResponseWriter.ListItemWriter) {
          items?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
  }

  // Function1 object forwarding to CarouselImage.invoke. The same @Suppress and
  // @JvmSuppressWildcards treatment applies as on the other reader objects.
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
          "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
          "RemoveRedundantQualifierName") @JvmSuppressWildcards public object CarouselImageReader :
      Function1<@kotlin.jvm.JvmSuppressWildcards ResponseReader, Product.CarouselImage> {
      public override fun invoke(reader : ResponseReader) : Product.CarouselImage =
              Product.CarouselImage.invoke(reader)
  }

  // List writer for carouselImages with the same per-item rule as its siblings: each element's
  // marshaller() is written, or null for a null element. ProductMarshaller uses it for index 11.
  class CarouselImagesWriter: Function2<List<Product.CarouselImage?>?, ResponseWriter.ListItemWriter, Unit> {

      override fun invoke(items: List<Product.CarouselImage?>?, listItemWriter: ResponseWriter.ListItemWriter) {
          items?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
  }

  // List writer for categories. Each Category writes __typename and categoryTreeId through its
  // marshaller(), and null entries become null objects.
  class CategoriesWriter: Function2<List<Product.Category?>?, ResponseWriter.ListItemWriter, Unit> {

      override fun invoke(items: List<Product.Category?>?, listItemWriter: ResponseWriter.ListItemWriter) {
          items?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
  }

  // Function1 object forwarding to Category.invoke. A missing __typename in an element throws from
  // there.
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
          "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
          "RemoveRedundantQualifierName") @JvmSuppressWildcards public object CategoryReader :
      Function1<@kotlin.jvm.JvmSuppressWildcards ResponseReader, Product.Category> {
      public override fun invoke(reader : ResponseReader) : Product.Category = Product.Category.invoke(reader)
  }

  // ResponseFieldMapper form of ElevaateSponsoredProductInfo.invoke. map only forwards, so the
  // reading rules are those of that companion.
  class ElevaateSponsoredProductInfoMapper : ResponseFieldMapper<ElevaateSponsoredProductInfo> {
    override fun map(reader: ResponseReader): ElevaateSponsoredProductInfo =
        ElevaateSponsoredProductInfo.invoke(reader)
  }

  // Standalone marshaller with the same four writes as ElevaateSponsoredProductInfo.marshaller(),
  // indexing the nested type's public FIELDS. A change to that field order needs the same change
  // in both places.
  class ElevaateSponsoredProductInfoMarshaller(
    val info: ElevaateSponsoredProductInfo
  ) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      val fields = ElevaateSponsoredProductInfo.FIELDS
      writer.writeString(fields[0], info.__typename)
      writer.writeString(fields[1], info.agreementId)
      writer.writeInt(fields[2], info.elevaateProductId)
      writer.writeString(fields[3], info.elevaateProductPrice)
    }
  }

  // Function1 object forwarding to ElevaateSponsoredProductInfo.invoke. Its invoke declaration is
  // split over two lines but behaves like the other reader objects.
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
          "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
          "RemoveRedundantQualifierName") @JvmSuppressWildcards public object ElevaateSponsoredProductInfoReader :
      Function1<@kotlin.jvm.JvmSuppressWildcards ResponseReader, Product.ElevaateSponsoredProductInfo> {
      public override
              fun invoke(reader : ResponseReader) : Product.ElevaateSponsoredProductInfo =
              Product.ElevaateSponsoredProductInfo.invoke(reader)
  }

  // ResponseFieldMapper form of ExtendedInfo.invoke. A missing __typename throws, and every other
  // field may be null.
  class ExtendedInfoMapper : ResponseFieldMapper<ExtendedInfo> {
    override fun map(reader: ResponseReader): ExtendedInfo = ExtendedInfo.invoke(reader)
  }

  // Writes the seven ExtendedInfo fields in the same order as ExtendedInfo.marshaller().
  // ProductMarshaller wraps a non-null extendedInfo in one of these for index 34.
  class ExtendedInfoMarshaller(
    val info: ExtendedInfo
  ) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      val fields = ExtendedInfo.FIELDS
      writer.writeString(fields[0], info.__typename)
      writer.writeString(fields[1], info.ingredients)
      writer.writeString(fields[2], info.warnings)
      writer.writeString(fields[3], info.detail)
      writer.writeString(fields[4], info.manufacturerPhone)
      writer.writeString(fields[5], info.manufacturerName)
      writer.writeString(fields[6], info.countryOfOrigin)
    }
  }

  // Function1 object forwarding to ExtendedInfo.invoke, with the same Java-facing signature
  // treatment as the other reader objects.
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
          "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
          "RemoveRedundantQualifierName") @JvmSuppressWildcards public object ExtendedInfoReader :
      Function1<@kotlin.jvm.JvmSuppressWildcards ResponseReader, Product.ExtendedInfo> {
      public override fun invoke(reader : ResponseReader) : Product.ExtendedInfo =
              Product.ExtendedInfo.invoke(reader)
  }

  // ResponseFieldMapper form of Flags.invoke. All 29 values after __typename may come back null.
  class FlagsMapper : ResponseFieldMapper<Flags> {
    override fun map(reader: ResponseReader): Flags = Flags.invoke(reader)
  }

  // Makes the same 30 writes as Flags.marshaller() in the same order. specialCode at index 24 is
  // again the only writeString after __typename.
  class FlagsMarshaller(
    val flags: Flags
  ) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      val fields = Flags.FIELDS
      writer.writeString(fields[0], flags.__typename)
      writer.writeBoolean(fields[1], flags.active)
      writer.writeBoolean(fields[2], flags.antibioticFree)
      writer.writeBoolean(fields[3], flags.bogo)
      writer.writeBoolean(fields[4], flags.dairy)
      writer.writeBoolean(fields[5], flags.egg)
      writer.writeBoolean(fields[6], flags.gluten)
      writer.writeBoolean(fields[7], flags.hormoneFree)
      writer.writeBoolean(fields[8], flags.kosher)
      writer.writeBoolean(fields[9], flags.lactoseFree)
      writer.writeBoolean(fields[10], flags.longTermOutOfStock)
      writer.writeBoolean(fields[11], flags.lowPriceEveryday)
      writer.writeBoolean(fields[12], flags.natural)
      writer.writeBoolean(fields[13], flags.newArrival)
      writer.writeBoolean(fields[14], flags.nitrateFree)
      writer.writeBoolean(fields[15], flags.nitriteFree)
      writer.writeBoolean(fields[16], flags.nonGMO)
      writer.writeBoolean(fields[17], flags.organic)
      writer.writeBoolean(fields[18], flags.outOfStock)
      writer.writeBoolean(fields[19], flags.peanut)
      writer.writeBoolean(fields[20], flags.preferredItem)
      writer.writeBoolean(fields[21], flags.privateLabel)
      writer.writeBoolean(fields[22], flags.sale)
      writer.writeBoolean(fields[23], flags.sample)
      writer.writeString(fields[24], flags.specialCode)
      writer.writeBoolean(fields[25], flags.suppressed)
      writer.writeBoolean(fields[26], flags.upromise)
      writer.writeBoolean(fields[27], flags.vegan)
      writer.writeBoolean(fields[28], flags.vegeterian)
      writer.writeBoolean(fields[29], flags.wheatFree)
    }
  }

  // Function1 object forwarding to Flags.invoke, so reading Flags follows one code path however it
  // is reached.
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
          "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
          "RemoveRedundantQualifierName") @JvmSuppressWildcards public object FlagsReader :
      Function1<@kotlin.jvm.JvmSuppressWildcards ResponseReader, Product.Flags> {
      public override fun invoke(reader : ResponseReader) : Product.Flags = Product.Flags.invoke(reader)
  }

  // ResponseFieldMapper form of Image1.invoke. It returns the two-size image used by Substitute.
  class Image1Mapper : ResponseFieldMapper<Image1> {
    override fun map(reader: ResponseReader): Image1 = Image1.invoke(reader)
  }

  // In Image1, fields[1] is medium and fields[2] is small, the reverse of Image. Copying index
  // numbers from ImageMarshaller would pair each URL with the other size's field.
  class Image1Marshaller(
    val image: Image1
  ) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      val fields = Image1.FIELDS
      writer.writeString(fields[0], image.__typename)
      writer.writeString(fields[1], image.medium)
      writer.writeString(fields[2], image.small)
    }
  }

  // ResponseFieldMapper form of Image.invoke. Product.invoke applies !! to Image, but this mapper
  // returns whatever invoke builds.
  class ImageMapper : ResponseFieldMapper<Image> {
    override fun map(reader: ResponseReader): Image = Image.invoke(reader)
  }

  // Writes small, medium, large and xlarge at indices 1 to 4 of Image.FIELDS, the same order as
  // Image.marshaller(). ProductMarshaller uses it for the required image at index 12.
  class ImageMarshaller(
    val image: Image
  ) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      val fields = Image.FIELDS
      writer.writeString(fields[0], image.__typename)
      writer.writeString(fields[1], image.small)
      writer.writeString(fields[2], image.medium)
      writer.writeString(fields[3], image.large)
      writer.writeString(fields[4], image.xlarge)
    }
  }

  // Function1 object forwarding to Image.invoke. It carries the same @Suppress list and
  // @JvmSuppressWildcards as its siblings.
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
          "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
          "RemoveRedundantQualifierName") @JvmSuppressWildcards public object ImageReader :
      Function1<@kotlin.jvm.JvmSuppressWildcards ResponseReader, Product.Image> {
      public override fun invoke(reader : ResponseReader) : Product.Image = Product.Image.invoke(reader)
  }

  // ResponseFieldMapper form of NutritionalInfo.invoke, including its element-by-element read of
  // attributes.
  class NutritionalInfoMapper : ResponseFieldMapper<NutritionalInfo> {
    override fun map(reader: ResponseReader): NutritionalInfo = NutritionalInfo.invoke(reader)
  }

  // Writes the same nine fields as NutritionalInfo.marshaller(), but hands the attributes list to
  // a named list writer instead of an inline lambda.
  class NutritionalInfoMarshaller(
    val info: NutritionalInfo
  ) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      val fields = NutritionalInfo.FIELDS
      writer.writeString(fields[0], info.__typename)
      writer.writeList(fields[1], info.attributes, AttributesListWriter)
      writer.writeBoolean(fields[2], info.nutritionShow)
      writer.writeInt(fields[3], info.ww)
      writer.writeString(fields[4], info.servingSize)
      writer.writeString(fields[5], info.servingsPerContainer)
      writer.writeInt(fields[6], info.totalCalories)
      writer.writeBoolean(fields[7], info.totalCaloriesShow)
      writer.writeBoolean(fields[8], info.wwShow)
    }
  }

  // Function1 object forwarding to NutritionalInfo.invoke.
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
          "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
          "RemoveRedundantQualifierName") @JvmSuppressWildcards public object NutritionalInfoReader :
      Function1<@kotlin.jvm.JvmSuppressWildcards ResponseReader, Product.NutritionalInfo> {
      public override fun invoke(reader : ResponseReader) : Product.NutritionalInfo =
              Product.NutritionalInfo.invoke(reader)
  }

  // Class form of Product.marshaller(). It writes the same 44 fields in the same order, but builds
  // nested output through the standalone marshaller and list-writer classes rather than each
  // type's marshaller() method.
  class ProductMarshaller: ResponseFieldMarshaller {

      /**
       * Although declared lateinit, the only constructor assigns it, so marshal never sees it
       * uninitialized.
       */
      private lateinit var product: Product

      constructor(product: Product) {
          this.product = product
      }

      /**
       * Each optional nested object goes through ?.let. A null value passes null to writeObject,
       * while a present value gets a fresh marshaller wrapping it.
       */
      override fun marshal(writer: ResponseWriter) {
          val fields = Product.FIELDS
          writer.writeString(fields[0], product.__typename)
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
          // A new CarouselImagesWriter is created on every marshal. It holds no state, so reusing
          // one instance would give the same output.
          writer.writeList(fields[11], product.carouselImages, CarouselImagesWriter())
          // image is non-null in Product, so it is wrapped directly without ?.let.
          writer.writeObject(fields[12], ImageMarshaller(product.image))
          writer.writeBoolean(fields[13], product.hasSubstitute)
          // Only a non-null substitute gets a SubstituteMarshaller, which in turn wraps a non-null
          // image in Image1Marshaller.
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
          writer.writeList(fields[37], product.bmsmTiers, BmsmTiersWriter())
          writer.writeList(fields[38], product.options, OptionsWriter())
          writer.writeString(fields[39], product.subcatName)
          writer.writeList(fields[40], product.categories, CategoriesWriter())
          writer.writeBoolean(fields[41], product.variableWeight)
          // A non-null weightRange is written by WeightRangeMarshaller as __typename followed by
          // the fragment's fields on the same writer.
          writer.writeObject(fields[42], product.weightRange?.let { WeightRangeMarshaller(it) })
          writer.writeDouble(fields[43], product.weightedRegularPrice)
      }
  }

  // ResponseFieldMapper form of SponsoredProductInfo.invoke, including the nullable custom-type
  // read of adId.
  class SponsoredProductInfoMapper : ResponseFieldMapper<SponsoredProductInfo> {
    override fun map(reader: ResponseReader): SponsoredProductInfo = SponsoredProductInfo.invoke(reader)
  }

  // Writes the four SponsoredProductInfo fields in FIELDS order, the same sequence as
  // SponsoredProductInfo.marshaller().
  class SponsoredProductInfoMarshaller(
    val info: SponsoredProductInfo
  ) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      val fields = SponsoredProductInfo.FIELDS
      writer.writeString(fields[0], info.__typename)
      // SponsoredProductInfo.FIELDS[1] is the forCustomType entry, so this cast holds as long as
      // that index stays the custom-type field.
      writer.writeCustom(fields[1] as ResponseField.CustomTypeField, info.adId)
      writer.writeString(fields[2], info.sessionId)
      writer.writeString(fields[3], info.expiry)
    }
  }

  // Function1 object forwarding to SponsoredProductInfo.invoke.
  object SponsoredProductInfoReader : (ResponseReader) -> SponsoredProductInfo {
    override fun invoke(reader: ResponseReader): SponsoredProductInfo = SponsoredProductInfo.invoke(reader)
  }

  // Reads a substitute's image as Image1 by forwarding to Image1.invoke. Unlike the reader
  // objects, it is a class, so each use needs its own instance.
  class SubstituteImageReader: Function1<ResponseReader, Product.Image1> {
      override fun invoke(reader: ResponseReader): Product.Image1 {
            return Product.Image1.invoke(reader)
      }
  }

  // ResponseFieldMapper form of Substitute.invoke, which also reads the nested Image1.
  class SubstituteMapper : ResponseFieldMapper<Substitute> {
    override fun map(reader: ResponseReader): Substitute = Substitute.invoke(reader)
  }

  // Class form of Substitute.marshaller(). The lateinit field is always set by the only
  // constructor before marshal can run.
  class SubstituteMarshaller: ResponseFieldMarshaller {

      private lateinit var substitute: Product.Substitute

      constructor(substitute: Product.Substitute) {
          this.substitute = substitute
      }

      override fun marshal(writer: ResponseWriter) {
          val fields = Product.Substitute.FIELDS
          writer.writeString(fields[0], substitute.__typename)
          writer.writeInt(fields[1], substitute.productId)
          writer.writeString(fields[2], substitute.productName)
          writer.writeString(fields[3], substitute.size)
          writer.writeBoolean(fields[4], substitute.substitutePref)
          // A null image writes null. Otherwise Image1Marshaller writes medium then small,
          // following Image1.FIELDS.
          writer.writeObject(fields[5], substitute.image?.let { Image1Marshaller(it) })
          writer.writeInt(fields[6], substitute.qty)
      }
  }

  // Function1 object forwarding to Substitute.invoke.
  object SubstituteReader : (ResponseReader) -> Substitute {
    override fun invoke(reader: ResponseReader): Substitute = Substitute.invoke(reader)
  }

  // Reads the fragment at Fragments.FIELDS[0] through readFragment and wraps it. The !! makes a
  // null result throw, as Fragments.invoke also does.
  class WeightRangeFragmentsMapper: ResponseFieldMapper<Product.WeightRange.Fragments> {
      override fun map(reader: ResponseReader): Product.WeightRange.Fragments {
          val fields = Product.WeightRange.Fragments.FIELDS
          val weightRange = reader.readFragment(fields[0],WeightRangeFieldReader())!!
          return Product.WeightRange.Fragments(weightRange)
      }
  }

  // Writes only the fragment's own fields, via writeFragment. The caller is expected to write
  // __typename first, as WeightRangeMarshaller does.
  class WeightRangeFragmentsMarshaller: ResponseFieldMarshaller {
      private lateinit var fragments: Product.WeightRange.Fragments

      constructor(fragments: Product.WeightRange.Fragments) {
          this.fragments = fragments
      }

      override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(fragments.weightRange.marshaller())
      }
  }

  // map returns WeightRange.invoke(reader), so reading follows that companion: __typename first,
  // then the fragment from the same reader.
  class WeightRangeMapper : ResponseFieldMapper<Product.WeightRange> {

      override fun map(reader: ResponseReader): Product.WeightRange {
          val fields = Product.WeightRange.FIELDS
          return Product.WeightRange.invoke(reader)
      }
  }

  // Writes __typename at index 0, then marshals the fragments on the same writer. The result
  // matches what WeightRange.marshaller() produces.
  class WeightRangeMarshaller: ResponseFieldMarshaller {
      private lateinit var range: Product.WeightRange

      constructor(range: Product.WeightRange) {
          this.range = range
      }

      override fun marshal(writer: ResponseWriter) {
          val fields = Product.WeightRange.FIELDS
          writer.writeString(fields[0], range.__typename)
          // A new WeightRangeFragmentsMarshaller is built on each call and run at once, so its
          // output follows __typename at the same level.
          WeightRangeFragmentsMarshaller(this.range.fragments).marshal(writer)
      }
  }

  // Function1 object forwarding to WeightRange.invoke. Like that companion, it throws if
  // __typename or the fragment is missing.
  object WeightRangeReader : (ResponseReader) -> WeightRange {
    override fun invoke(reader: ResponseReader): WeightRange = WeightRange.invoke(reader)
  }
}
