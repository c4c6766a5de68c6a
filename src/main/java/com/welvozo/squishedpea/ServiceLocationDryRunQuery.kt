/*
 * Builds a GraphQL query that sends five values to the serviceLocationDryRun field and reads back
 * the list of removed cart products. The constructor values become the request variables: valueMap
 * exposes them as objects, and the marshaller writes them in wire form. composeRequestBody joins
 * those variables with OPERATION_ID, QUERY_DOCUMENT and OPERATION_NAME. Responses are parsed top
 * down: Data reads ServiceLocationDryRun, which reads each RemovedCartProduct, which reads the
 * cartProduct fragment into CartProduct. Each model's marshaller writes its fields back out
 * through the same FIELDS entries the reader uses, so a FIELDS entry and its reader and writer
 * must change together.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.fragment.CartProduct
import com.welvozo.squishedpea.type.CustomType
import com.welvozo.squishedpea.type.ServiceType
import okio.ByteString

/**
 * The five constructor values are the query's variables, so equal variables give equal query
 * objects; Data serves as both the raw and the wrapped result type because wrapData passes data
 * through unchanged.
 */
data class ServiceLocationDryRunQuery(
    val serviceLocationId: String,
    val orderId: String,
    val userId: String,
    val futureServiceType: ServiceType,
    val basketId: String
) : AppQuery<ServiceLocationDryRunQuery.Data, ServiceLocationDryRunQuery.Data, Operation.Variables> {
    /**
     * Marked transient so JVM serialization of the query skips this anonymous object; since it is
     * declared in the body rather than the constructor, it also takes no part in the data class
     * equals, hashCode or copy.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Keys must match the dollar-prefixed variable names in QUERY_DOCUMENT; futureServiceType
        // is stored here as the enum itself, while the marshaller sends its rawValue string.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().let {
            it["serviceLocationId"] = serviceLocationId
            it["orderId"] = orderId
            it["userId"] = userId
            it["futureServiceType"] = futureServiceType
            it["basketId"] = basketId
            return@let it
        }

        override fun marshaller(): InputFieldMarshaller {
            // Writes in declaration order; the four ID values go through writeCustom with
            // CustomType.ID so any adapter registered for the ID scalar in ScalarTypeAdapters
            // decides their encoding.
            return InputFieldMarshaller { writer ->
                writer.writeCustom("serviceLocationId", CustomType.ID, serviceLocationId)
                writer.writeCustom("orderId", CustomType.ID, orderId)
                writer.writeCustom("userId", CustomType.ID, userId)
                // The enum has no ID adapter, so its rawValue string is sent to fill the
                // ServiceType! variable.
                writer.writeString("futureServiceType", futureServiceType.rawValue)
                writer.writeCustom("basketId", CustomType.ID, basketId)
            }
        }
    }

    /**
     * The request body carries this id when it is composed with autoPersistQueries.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Identity mapping: a null response stays null and a non-null Data is returned as the same
     * instance.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Every response parse starts at Data.invoke, which walks the nested models.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    override fun variables(): Operation.Variables = variables

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // With withQueryDocument false the body leaves out QUERY_DOCUMENT, so the operation is
        // identified only by OPERATION_ID and the name.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * The result field is declared optional in FIELDS, so a response without it yields Data with a
     * null serviceLocationDryRun rather than an error.
     */
    data class Data(
        val serviceLocationDryRun: ServiceLocationDryRun?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            // A null serviceLocationDryRun passes a null marshaller, which writes the field as
            // null.
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(FIELDS[0], serviceLocationDryRun?.marshaller())
            }
        }

        companion object {
            /**
             * Each argument map marks its value as a Variable with a variableName, so the argument
             * is filled from variables() at request time; the trailing true makes the field
             * optional.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject("serviceLocationDryRun", "serviceLocationDryRun", mapOf(
                    Pair("serviceLocationId", mapOf(
                        Pair("kind", "Variable"),
                        Pair("variableName", "serviceLocationId")
                        )),
                    Pair("orderId", mapOf(
                        Pair("kind", "Variable"),
                        Pair("variableName", "orderId")
                            )),
                    Pair("userId", mapOf(
                        Pair("kind", "Variable"),
                        Pair("variableName", "userId")
                            )),
                    Pair("futureServiceType", mapOf(
                        Pair("kind", "Variable"),
                        Pair("variableName", "futureServiceType")
                            )),
                    Pair("basketId", mapOf(
                        Pair("kind", "Variable"),
                        Pair("variableName", "basketId")
                    )
                        )), true, null)
            )

            /**
             * The lambda's reader parameter shadows the outer one and points at the nested
             * serviceLocationDryRun object.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    reader.readObject(FIELDS[0]) { reader ->
                        ServiceLocationDryRun.invoke(
                            reader)
                    }
                )
            }

            /**
             * Builds the same mapper as responseFieldMapper; either one leads into invoke.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
        }
    }

    /**
     * Model holding removedCartProducts info
     */
    data class ServiceLocationDryRun(
        val __typename: String,
        val removedCartProducts: List<RemovedCartProduct?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // A null list reaches the lambda as null, so forEach is skipped; a null item
                // inside the list is written as a null object, which keeps list positions intact.
                writer.writeList(FIELDS[1], removedCartProducts) { value: List<RemovedCartProduct?>?, listItemWriter ->
                    value?.forEach { value: RemovedCartProduct? ->
                        listItemWriter.writeObject(value?.marshaller())
                    }
                }
            }
        }

        companion object {
            /**
             * __typename is required (false) and removedCartProducts optional (true), which
             * matches the non-null and nullable properties.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("removedCartProducts", "removedCartProducts", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): ServiceLocationDryRun {
                return ServiceLocationDryRun(
                    __typename = reader.readString(FIELDS[0])!!,
                    removedCartProducts = reader.readList(FIELDS[1]) { listItemReader ->
                        listItemReader.readObject { reader -> RemovedCartProduct(reader) }
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<ServiceLocationDryRun> =
                ResponseFieldMapper { ServiceLocationDryRun(it) }
        }
    }

    /**
     * Product info
     */
    data class RemovedCartProduct(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // The fragment's fields are written into the same writer rather than into a nested
                // object, so they appear beside __typename at the same level.
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Holds the cartProduct fragment's data, which the query spreads into every removed
         * product.
         */
        data class Fragments(
            val cartProduct: CartProduct
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(cartProduct.marshaller())
                }
            }

            companion object {
                /**
                 * The fragment field is keyed on __typename with no type conditions, so
                 * readFragment is attempted for every product object.
                 */
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The assertion means the fragment must always resolve, so a product the fragment
                 * cannot read causes an exception rather than a null cartProduct.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
                    Fragments(
                        cartProduct = reader.readFragment(FIELDS[0]) { CartProduct.fromResponse(it) }!!
                    )
                }
            }
        }

        companion object {
            /**
             * invoke reads only the first entry here and takes the fragment field from
             * Fragments.FIELDS.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Builds Fragments inline with the same read and assertion as Fragments.Mapper;
             * __typename is read first, then the fragment from the same reader.
             */
            operator fun invoke(reader: ResponseReader): RemovedCartProduct {
                return RemovedCartProduct(
                    __typename = reader.readString(FIELDS[0])!!,
                    fragments = Fragments(
                        cartProduct = reader.readFragment(Fragments.FIELDS[0]) { CartProduct.fromResponse(it) }!!
                    )
                )
            }

            /**
             * Wraps invoke so the model can be parsed on its own from any ResponseReader.
             */
            fun Mapper(): ResponseFieldMapper<RemovedCartProduct> = ResponseFieldMapper { RemovedCartProduct(it) }
        }
    }

    companion object {
        /**
         * When the body is composed without the document, this id is what names the operation, so
         * it has to stay paired with QUERY_DOCUMENT.
         */
        val OPERATION_ID = "78e320f7c3ebc014406a5c018487ccab7317083e5c4e12257f09077eba53228a"
        /**
         * trimMargin removes each line's leading margin up to the pipe, the brace-quoted dollar
         * yields a literal dollar inside the raw string, and minify shortens the whitespace; both
         * fragment definitions travel with the query because its selections spread them.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |query serviceLocationDryRun(${'$'}serviceLocationId: ID!, ${'$'}orderId: ID!, ${'$'}userId: ID!, ${'$'}futureServiceType: ServiceType!, ${'$'}basketId: ID!) {
            |  serviceLocationDryRun(serviceLocationId: ${'$'}serviceLocationId, orderId: ${'$'}orderId, userId:${'$'}userId, futureServiceType:${'$'}futureServiceType, basketId:${'$'}basketId) {
            |    __typename
            |    removedCartProducts {
            |      __typename
            |      ...cartProduct
            |    }
            |  }
            |}
            |fragment cartProduct on Product {
            |  __typename
            |  prodId
            |  name
            |  qty
            |  rootCatName
            |  rootCatId
            |  rootCatSeq
            |  size
            |  unitPrice
            |  unitMeasure
            |  price
            |  regularPrice
            |  carouselImages {
            |    __typename
            |    description
            |    imageUrl
            |    isMobile
            |  }
            |  image {
            |    __typename
            |    small
            |    medium
            |    large
            |    xlarge
            |  }
            |  hasSubstitute
            |  substitute {
            |    __typename
            |    productId
            |    productName
            |    size
            |    substitutePref
            |    image {
            |      __typename
            |      medium
            |    }
            |  }
            |  hasCoupon
            |  availableDisplayCoupons {
            |    __typename
            |    title
            |    description
            |    clippingRequired
            |    promotionType
            |    multiQty
            |    maxDiscount
            |    targeted
            |    clippingRequired
            |    id
            |    loaded
            |    startDate
            |    endDate
            |  }
            |  brand
            |  flags {
            |    __typename
            |    active
            |    antibioticFree
            |    bogo
            |    dairy
            |    egg
            |    gluten
            |    hormoneFree
            |    kosher
            |    lactoseFree
            |    longTermOutOfStock
            |    lowPriceEveryday
            |    natural
            |    newArrival
            |    nitrateFree
            |    nitriteFree
            |    nonGMO
            |    organic
            |    outOfStock
            |    peanut
            |    preferredItem
            |    privateLabel
            |    sale
            |    sample
            |    specialCode
            |    suppressed
            |    upromise
            |    vegan
            |    vegeterian
            |    wheatFree
            |  }
            |  hasElevaateSponsoredInfo
            |  elevaateSponsoredProductInfo {
            |    __typename
            |    agreementId
            |    elevaateProductId
            |    elevaateProductPrice
            |  }
            |  sponsoredProductInfo {
            |    __typename
            |    adId
            |    sessionId
            |    expiry
            |  }
            |  ebtEligible
            |  isMarketplaceProduct
            |  upc
            |  hasPriceAdjustment
            |  aisle
            |  reviewId
            |  marketSpecificReviews
            |  ratingReviewsSuppressed
            |  sustainabilityRating
            |  guidingStars
            |  productCategoryId
            |  substitute {
            |    __typename
            |    productId
            |    productName
            |    size
            |    qty
            |    substitutePref
            |    image {
            |      __typename
            |      small
            |    }
            |  }
            |  extendedInfo {
            |    __typename
            |    ingredients
            |    warnings
            |    detail
            |    manufacturerPhone
            |    manufacturerName
            |    countryOfOrigin
            |  }
            |  bmsm
            |  bmsmPodGroupId
            |  bmsmTiers {
            |    __typename
            |    description
            |    discount
            |    discountedPrice
            |    type
            |    units
            |  }
            |  subcatName
            |  categories {
            |    __typename
            |    categoryTreeId
            |  }
            |  variableWeight
            |  weightRange {
            |    __typename
            |    ...weightRange
            |  }
            |  nutritionalInfo {
            |    __typename
            |    attributes {
            |      __typename
            |      dailyPercent
            |      dailyPercentShow
            |      id
            |      parent
            |      show
            |      unit
            |      name
            |      amount
            |    }
            |    nutritionShow
            |    ww
            |    servingSize
            |    servingsPerContainer
            |    totalCalories
            |    totalCaloriesShow
            |    wwShow
            |  }
            |}
            |fragment weightRange on WeightRange {
            |  __typename
            |  minValue
            |  maxValue
            |  interval
            |}
            """.trimMargin()
        )
        /**
         * The returned name must match the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "serviceLocationDryRun"
            }
        }
    }
}
