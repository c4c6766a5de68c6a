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
import com.welvozo.squishedpea.type.LoyaltyOfferTypes
import okio.ByteString

/**
 * Apollo query fetching loyalty offers for one card, offer type, order and service location; all
 * four arguments are required (non-null) in the query document.
 */
class GetBonusOffersListQuery(
    val cardNumber: String,
    val offerType: LoyaltyOfferTypes,
    val orderId: String,
    val serviceLocationId: String
) : AppQuery<GetBonusOffersListQuery.Data, GetBonusOffersListQuery.Data, Operation.Variables> {

    /**
     * Transient keeps the variables object out of Java serialization of the query; it is rebuilt
     * from the constructor fields.
     */
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        // Writes the variables into the request body; the names must match the $-variables
        // declared in OPERATION_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeString("cardNumber", cardNumber)
                // The enum goes on the wire as its rawValue, so the server sees the GraphQL enum
                // name rather than the Kotlin constant.
                writer.writeString("offerType", offerType.rawValue)
                writer.writeString("orderId", orderId)
                writer.writeString("serviceLocationId", serviceLocationId)
            }
        }

        // Unlike the marshaller, this map holds the enum object itself, not its rawValue.
        override fun valueMap(): Map<String, Any> {
            return mutableMapOf<String, Any>().apply {
                put("cardNumber", cardNumber)
                put("offerType", offerType)
                put("orderId", orderId)
                put("serviceLocationId", serviceLocationId)
            }
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

    override fun queryDocument(): String = OPERATION_DOCUMENT

    /**
     * Composes the request body; with autoPersistQueries the server can be sent OPERATION_ID, and
     * withQueryDocument controls whether the full document goes along.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun operationId(): String = OPERATION_ID

    /**
     * Wrapped and response data are the same type, so the parsed data passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Equality and hashCode use only the four arguments, so two queries with the same inputs are
     * interchangeable, for example as cache keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetBonusOffersListQuery) return false

        if (cardNumber != other.cardNumber) return false
        if (offerType != other.offerType) return false
        if (orderId != other.orderId) return false
        if (serviceLocationId != other.serviceLocationId) return false

        return true
    }

    override fun variables(): Operation.Variables = variables

    override fun hashCode(): Int {
        var result = cardNumber.hashCode()
        // Standard 31-multiplier combination in the same field order as equals; keep both in step
        // when adding an argument.
        result = 31 * result + offerType.hashCode()
        result = 31 * result + orderId.hashCode()
        result = 31 * result + serviceLocationId.hashCode()
        return result
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun toString(): String =
        "GetBonusOffersListQuery(cardNumber=$cardNumber, offerType=$offerType, orderId=$orderId, serviceLocationId=$serviceLocationId)"

    /**
     * Response root; the list itself and each entry may be null.
     */
    class Data(val loyaltyOffersV2: List<LoyaltyOffersV2?>?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeList(FIELDS[0], loyaltyOffersV2, LoyaltyOffersV2ListWriter)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (loyaltyOffersV2 != other.loyaltyOffersV2) return false

            return true
        }

        override fun hashCode(): Int = loyaltyOffersV2.hashCode()

        override fun toString(): String = "Data(loyaltyOffersV2=$loyaltyOffersV2)"

        /**
         * Each argument of loyaltyOffersV2 is bound to the query variable of the same name; the
         * trailing true marks the list as nullable.
         */
        companion object {
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList(
                    "loyaltyOffersV2",
                    "loyaltyOffersV2",
                    mapOf(
                        "cardNumber" to mapOf("kind" to "Variable", "variableName" to "cardNumber"),
                        "offerType" to mapOf("kind" to "Variable", "variableName" to "offerType"),
                        "orderId" to mapOf("kind" to "Variable", "variableName" to "orderId"),
                        "serviceLocationId" to mapOf("kind" to "Variable", "variableName" to "serviceLocationId")
                    ),
                    true, null
                )
            )
        }
    }

    class LoyaltyOffersV2(
        val typename: String,
        val id: String,
        val name: String?,
        val description: String?,
        val title: String?,
        val startDate: String?,
        val endDate: String?,
        val optedIn: Boolean?,
        val progress: Double?,
        val unit: String?,
        val goal: Int?,
        val percentComplete: Int?,
        val redeemValue: String?,
        val rewardType: String?,
        val rewardValue: Double?,
        val maxDiscount: Double?,
        val pointDisplay: String?,
        val free: Boolean?,
        val legalText: String?,
        val offerType: String?,
        val imageUrl: String?,
        val earnValue: String?,
        val header: String?,
        val limitsReached: Boolean?
    ) {
        /**
         * Write order follows FIELDS index order, and each writer call must match that field's
         * type: c for strings, g for booleans, h for doubles, e for ints.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(LoyaltyOffersV2.FIELDS[0], typename)
                it.writeString(LoyaltyOffersV2.FIELDS[1], id)
                it.writeString(LoyaltyOffersV2.FIELDS[2], name)
                it.writeString(LoyaltyOffersV2.FIELDS[3], description)
                it.writeString(LoyaltyOffersV2.FIELDS[4], title)
                it.writeString(LoyaltyOffersV2.FIELDS[5], startDate)
                it.writeString(LoyaltyOffersV2.FIELDS[6], endDate)
                it.writeBoolean(LoyaltyOffersV2.FIELDS[7], optedIn)
                it.writeDouble(LoyaltyOffersV2.FIELDS[8], progress)
                it.writeString(LoyaltyOffersV2.FIELDS[9], unit)
                it.writeInt(LoyaltyOffersV2.FIELDS[10], goal)
                it.writeInt(LoyaltyOffersV2.FIELDS[11], percentComplete)
                it.writeString(LoyaltyOffersV2.FIELDS[12], redeemValue)
                it.writeString(LoyaltyOffersV2.FIELDS[13], rewardType)
                it.writeDouble(LoyaltyOffersV2.FIELDS[14], rewardValue)
                it.writeDouble(LoyaltyOffersV2.FIELDS[15], maxDiscount)
                it.writeString(LoyaltyOffersV2.FIELDS[16], pointDisplay)
                it.writeBoolean(LoyaltyOffersV2.FIELDS[17], free)
                it.writeString(LoyaltyOffersV2.FIELDS[18], legalText)
                it.writeString(LoyaltyOffersV2.FIELDS[19], offerType)
                it.writeString(LoyaltyOffersV2.FIELDS[20], imageUrl)
                it.writeString(LoyaltyOffersV2.FIELDS[21], earnValue)
                it.writeString(LoyaltyOffersV2.FIELDS[22], header)
                it.writeBoolean(LoyaltyOffersV2.FIELDS[23], limitsReached)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoyaltyOffersV2) return false

            if (typename != other.typename) return false
            if (id != other.id) return false
            if (name != other.name) return false
            if (description != other.description) return false
            if (title != other.title) return false
            if (startDate != other.startDate) return false
            if (endDate != other.endDate) return false
            if (optedIn != other.optedIn) return false
            if (progress != other.progress) return false
            if (unit != other.unit) return false
            if (goal != other.goal) return false
            if (percentComplete != other.percentComplete) return false
            if (redeemValue != other.redeemValue) return false
            if (rewardType != other.rewardType) return false
            if (rewardValue != other.rewardValue) return false
            if (maxDiscount != other.maxDiscount) return false
            if (pointDisplay != other.pointDisplay) return false
            if (free != other.free) return false
            if (legalText != other.legalText) return false
            if (offerType != other.offerType) return false
            if (imageUrl != other.imageUrl) return false
            if (earnValue != other.earnValue) return false
            if (header != other.header) return false
            if (limitsReached != other.limitsReached) return false

            return true
        }

        /**
         * Nullable fields are hashed with Kotlin's null-safe hashCode, so null gives 0 instead of
         * throwing.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + startDate.hashCode()
            result = 31 * result + endDate.hashCode()
            result = 31 * result + optedIn.hashCode()
            result = 31 * result + progress.hashCode()
            result = 31 * result + unit.hashCode()
            result = 31 * result + goal.hashCode()
            result = 31 * result + percentComplete.hashCode()
            result = 31 * result + redeemValue.hashCode()
            result = 31 * result + rewardType.hashCode()
            result = 31 * result + rewardValue.hashCode()
            result = 31 * result + maxDiscount.hashCode()
            result = 31 * result + pointDisplay.hashCode()
            result = 31 * result + free.hashCode()
            result = 31 * result + legalText.hashCode()
            result = 31 * result + offerType.hashCode()
            result = 31 * result + imageUrl.hashCode()
            result = 31 * result + earnValue.hashCode()
            result = 31 * result + header.hashCode()
            result = 31 * result + limitsReached.hashCode()
            return result
        }

        /**
         * Labels typename as __typename, matching the GraphQL field name.
         */
        override fun toString(): String = "LoyaltyOffersV2(__typename=$typename, id=$id, name=$name, description=$description, title=$title, startDate=$startDate, endDate=$endDate, optedIn=$optedIn, progress=$progress, unit=$unit, goal=$goal, percentComplete=$percentComplete, redeemValue=$redeemValue, rewardType=$rewardType, rewardValue=$rewardValue, maxDiscount=$maxDiscount, pointDisplay=$pointDisplay, free=$free, legalText=$legalText, offerType=$offerType, imageUrl=$imageUrl, earnValue=$earnValue, header=$header, limitsReached=$limitsReached)"

        /**
         * Index positions here are shared by marshaller and invoke; inserting a field means
         * shifting every later index in both.
         */
        companion object {
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, false, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("description", "description", null, true, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forString("startDate", "startDate", null, true, null),
                ResponseField.forString("endDate", "endDate", null, true, null),
                ResponseField.forBoolean("optedIn", "optedIn", null, true, null),
                ResponseField.forDouble("progress", "progress", null, true, null),
                ResponseField.forString("unit", "unit", null, true, null),
                ResponseField.forInt("goal", "goal", null, true, null),
                ResponseField.forInt("percentComplete", "percentComplete", null, true, null),
                ResponseField.forString("redeemValue", "redeemValue", null, true, null),
                ResponseField.forString("rewardType", "rewardType", null, true, null),
                ResponseField.forDouble("rewardValue", "rewardValue", null, true, null),
                ResponseField.forDouble("maxDiscount", "maxDiscount", null, true, null),
                ResponseField.forString("pointDisplay", "pointDisplay", null, true, null),
                ResponseField.forBoolean("free", "free", null, true, null),
                ResponseField.forString("legalText", "legalText", null, true, null),
                ResponseField.forString("offerType", "offerType", null, true, null),
                ResponseField.forString("imageUrl", "imageUrl", null, true, null),
                ResponseField.forString("earnValue", "earnValue", null, true, null),
                ResponseField.forString("header", "header", null, true, null),
                ResponseField.forBoolean("limitsReached", "limitsReached", null, true, null)
            )
            /**
             * __typename and id are declared non-nullable, so the !! throws a NullPointerException
             * if the server omits either; every other field may be null.
             */
            operator fun invoke(reader: ResponseReader): LoyaltyOffersV2 =
                LoyaltyOffersV2(
                    reader.readString(FIELDS[0])!!,
                    reader.readString(FIELDS[1])!!,
                    reader.readString(FIELDS[2]),
                    reader.readString(FIELDS[3]),
                    reader.readString(FIELDS[4]),
                    reader.readString(FIELDS[5]),
                    reader.readString(FIELDS[6]),
                    reader.readBoolean(FIELDS[7]),
                    reader.readDouble(FIELDS[8]),
                    reader.readString(FIELDS[9]),
                    reader.readInt(FIELDS[10]),
                    reader.readInt(FIELDS[11]),
                    reader.readString(FIELDS[12]),
                    reader.readString(FIELDS[13]),
                    reader.readDouble(FIELDS[14]),
                    reader.readDouble(FIELDS[15]),
                    reader.readString(FIELDS[16]),
                    reader.readBoolean(FIELDS[17]),
                    reader.readString(FIELDS[18]),
                    reader.readString(FIELDS[19]),
                    reader.readString(FIELDS[20]),
                    reader.readString(FIELDS[21]),
                    reader.readString(FIELDS[22]),
                    reader.readBoolean(FIELDS[23])
                )
        }
    }

    companion object {
        /**
         * The minifier collapses whitespace before sending, so the layout below has no effect on
         * the request.
         */
        val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify(
            """query GetBonusOffersList(${'$'}cardNumber: String!, ${'$'}offerType: LoyaltyOfferTypes!, ${'$'}orderId: String!, ${'$'}serviceLocationId: String!) {
  loyaltyOffersV2(cardNumber: ${'$'}cardNumber, offerType: ${'$'}offerType, orderId:${'$'}orderId, serviceLocationId:${'$'}serviceLocationId) {
    __typename
    id
    name
    description
    title
    startDate
    endDate
    optedIn
    progress
    unit
    goal
    percentComplete
    redeemValue
    rewardType
    rewardValue
    maxDiscount
    pointDisplay
    free
    legalText
    offerType
    imageUrl
    earnValue
    header
    limitsReached
  }
}"""
        )

        /**
         * Identifier used for persisted queries; it has to change whenever the document text
         * changes or the server will resolve a different query.
         */
        val OPERATION_ID: String = "2b77a5d0ed25a1ce157445d4e5149666266b984e9d9befb9f56d710082c0bdff"

        /**
         * Name reported to Apollo for logging and cache bookkeeping; it matches the operation name
         * in the document.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetBonusOffersList"
        }
    }

  /**
   * Builds the response root by reading the loyaltyOffersV2 list, one entry at a time, through
   * LoyaltyOffersV2ItemReader.
   */
  class DataMapper : ResponseFieldMapper<GetBonusOffersListQuery.Data> {
      override fun map(reader: ResponseReader): GetBonusOffersListQuery.Data {
          return GetBonusOffersListQuery.Data(
              reader.h(
                  GetBonusOffersListQuery.Data.FIELDS[0],
                  LoyaltyOffersV2ItemReader
              )
          )
      }
  }
}
