/*
 * Describes one GraphQL query that fetches coupons by a list of ids for one service location, and
 * turns its response into Kotlin objects. The constructor arguments feed
 * GetCouponByIdQueryVariables, which sends them under the variable names declared in
 * OPERATION_DEFINITION; the operation name, document and id come from the companion constants.
 * Parsing runs DataMapper, which reads the root couponById object through CouponById.fromReader,
 * which reads each list item through Coupon.fromReader. Data.marshaller walks the same tree the
 * other way, writing with the same FIELDS entries. Reading and writing stay matched only while the
 * FIELDS arrays, their index order and the query text agree.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.ByteString
import com.welvozo.squishedpea.GetCouponByIdQuery.CouponById
import com.welvozo.squishedpea.GetCouponByIdQuery.Data

class GetCouponByIdQuery(
        val couponIds: List<String>,
        val serviceLocationId: String
) : AppQuery<GetCouponByIdQuery.Data, GetCouponByIdQuery.Data, Operation.Variables>{

    /**
     * Set in init because it needs a reference to this query. Transient means Java serialization
     * skips it, and equals and hashCode ignore it as well, since it only re-exposes couponIds and
     * serviceLocationId.
     */
    @Transient
    private val variables: GetCouponByIdQueryVariables

    init {
        variables = GetCouponByIdQueryVariables(this)
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * Identity: the wrapped result type is Data itself, so callers get exactly what DataMapper
     * produced, null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Returns a fresh, stateless mapper on each call; it starts parsing at the response root using
     * Data.FIELDS.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataMapper()
    }

    /**
     * All flags pass straight through. The library composer builds the body from this operation
     * object via the overrides above.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }


    /**
     * Payload of the couponById field: the GraphQL type name plus the coupon list. Both the list
     * and its entries may be null.
     */
    data class CouponById (
            val typename: String,
            val coupons: List<Coupon?>?
    ) {
        companion object {
            /**
             * fromReader and Data.marshaller both rely on this index order. The fourth argument
             * marks whether a field may be null, so __typename is required and coupons is
             * optional.
             */
            val FIELDS = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("coupons", "coupons", null, true, null)
            )

            fun fromReader(reader: ResponseReader): CouponById {
                // __typename is declared non-optional; if the reader still yields null, the !!
                // throws NullPointerException out of fromReader.
                val typename = reader.readString(FIELDS[0])!!
                // Each list element is read as a nested object and parsed by Coupon.fromReader,
                // keeping the order of the response array.
                val coupons = reader.readList<Coupon>(FIELDS[1]) { listItemReader -> listItemReader.readObject<Coupon> { couponReader -> Coupon.fromReader(couponReader) } }
                return CouponById(typename, coupons)
            }
        }

        /**
         * Prints the response key __typename rather than the Kotlin property name.
         */
        override fun toString(): String {
            return "CouponById(" +
                    "__typename=" + typename + ", " +
                    "coupons=" + coupons +
                    ")"
        }
    }

    /**
     * One coupon as returned by the query. Every field except typename is nullable because its
     * FIELDS entry is optional, so a null JSON value arrives as null, not as a default.
     */
    data class Coupon (
            val typename: String,
            val id: String?,
            val name: String?,
            val title: String?,
            val description: String?,
            val imageUrl: String?,
            val startDate: String?,
            val endDate: String?,
            val legalText: String?,
            val loaded: Boolean?,
            val circularId: String?,
            val couponType: String?,
            val sourceSystem: String?,
            val loyaltyReward: Boolean?,
            val multiQty: Boolean?,
            val maxDiscount: Double?
    ) {
        companion object {
            /**
             * There are sixteen entries, and FIELDS[n] must describe the same field for reading
             * and writing. The factory used (forString, forBoolean or forDouble) decides which
             * reader and writer call applies; for example, maxDiscount is FIELDS[15], read with
             * readDouble and written with writeDouble.
             */
            val FIELDS = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("id", "id", null, true, null),
                    ResponseField.forString("name", "name", null, true, null),
                    ResponseField.forString("title", "title", null, true, null),
                    ResponseField.forString("description", "description", null, true, null),
                    ResponseField.forString("imageUrl", "imageUrl", null, true, null),
                    ResponseField.forString("startDate", "startDate", null, true, null),
                    ResponseField.forString("endDate", "endDate", null, true, null),
                    ResponseField.forString("legalText", "legalText", null, true, null),
                    ResponseField.forBoolean("loaded", "loaded", null, true, null),
                    ResponseField.forString("circularId", "circularId", null, true, null),
                    ResponseField.forString("couponType", "couponType", null, true, null),
                    ResponseField.forString("sourceSystem", "sourceSystem", null, true, null),
                    ResponseField.forBoolean("loyaltyReward", "loyaltyReward", null, true, null),
                    ResponseField.forBoolean("multiQty", "multiQty", null, true, null),
                    ResponseField.forDouble("maxDiscount", "maxDiscount", null, true, null)
            )

            /**
             * Reads the fields in FIELDS index order and passes them by position to the
             * constructor. Adding a field therefore means updating FIELDS, this reader, the
             * constructor call, the marshaller and the query text together.
             */
            fun fromReader(reader: ResponseReader): Coupon {
                val typename = reader.readString(FIELDS[0])!!
                val id = reader.readString(FIELDS[1])
                val name = reader.readString(FIELDS[2])
                val title = reader.readString(FIELDS[3])
                val description = reader.readString(FIELDS[4])
                val imageUrl = reader.readString(FIELDS[5])
                val startDate = reader.readString(FIELDS[6])
                val endDate = reader.readString(FIELDS[7])
                val legalText = reader.readString(FIELDS[8])
                // loaded, loyaltyReward and multiQty are nullable Booleans, so a null stays null
                // and is never read as false.
                val loaded = reader.readBoolean(FIELDS[9])
                val circularId = reader.readString(FIELDS[10])
                val couponType = reader.readString(FIELDS[11])
                val sourceSystem = reader.readString(FIELDS[12])
                val loyaltyReward = reader.readBoolean(FIELDS[13])
                val multiQty = reader.readBoolean(FIELDS[14])
                val maxDiscount = reader.readDouble(FIELDS[15])
                return Coupon(typename, id, name, title, description, imageUrl, startDate, endDate, legalText, loaded, circularId, couponType, sourceSystem, loyaltyReward, multiQty, maxDiscount)
            }
        }

        override fun toString(): String {
            return "Coupon(" +
                    "__typename=" + typename + ", " +
                    "id=" + id + ", " +
                    "name=" + name + ", " +
                    "title=" + title + ", " +
                    "description=" + description + ", " +
                    "imageUrl=" + imageUrl + ", " +
                    "startDate=" + startDate + ", " +
                    "endDate=" + endDate + ", " +
                    "legalText=" + legalText + ", " +
                    "loaded=" + loaded + ", " +
                    "circularId=" + circularId + ", " +
                    "couponType=" + couponType + ", " +
                    "sourceSystem=" + sourceSystem + ", " +
                    "loyaltyReward=" + loyaltyReward + ", " +
                    "multiQty=" + multiQty + ", " +
                    "maxDiscount=" + maxDiscount +
                    ")"
        }
    }

    /**
     * Root of the response; couponById is null when the server returns null for that optional
     * field.
     */
    data class Data (
            val couponById: CouponById?
    ) : Operation.Data {
        /**
         * Mirrors the read path. It uses the same FIELDS arrays and indices, and each nested
         * object gets its own anonymous marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            // Null objects and null list items are written as null marshallers
            return ResponseFieldMarshaller { marshaller -> marshaller.writeObject(Data.FIELDS[0], couponById?.let { byId -> object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(CouponById.FIELDS[0], byId.typename)
                    writer.writeList(CouponById.FIELDS[1], byId.coupons) {
                        // list?.forEach writes no items when coupons is null. Each coupon is
                        // written field by field in the same index order fromReader reads.
                        list, listItemWriter -> list?.forEach { listItemWriter.writeObject(it?.let { coupon -> object : ResponseFieldMarshaller {
                        override fun marshal(writer: ResponseWriter) {
                            writer.writeString(Coupon.FIELDS[0], coupon.typename)
                            writer.writeString(Coupon.FIELDS[1], coupon.id)
                            writer.writeString(Coupon.FIELDS[2], coupon.name)
                            writer.writeString(Coupon.FIELDS[3], coupon.title)
                            writer.writeString(Coupon.FIELDS[4], coupon.description)
                            writer.writeString(Coupon.FIELDS[5], coupon.imageUrl)
                            writer.writeString(Coupon.FIELDS[6], coupon.startDate)
                            writer.writeString(Coupon.FIELDS[7], coupon.endDate)
                            writer.writeString(Coupon.FIELDS[8], coupon.legalText)
                            writer.writeBoolean(Coupon.FIELDS[9], coupon.loaded)
                            writer.writeString(Coupon.FIELDS[10], coupon.circularId)
                            writer.writeString(Coupon.FIELDS[11], coupon.couponType)
                            writer.writeString(Coupon.FIELDS[12], coupon.sourceSystem)
                            writer.writeBoolean(Coupon.FIELDS[13], coupon.loyaltyReward)
                            writer.writeBoolean(Coupon.FIELDS[14], coupon.multiQty)
                            writer.writeDouble(Coupon.FIELDS[15], coupon.maxDiscount)
                        }
                    } }) } }
                }
            } } )}
        }

        companion object {
            /**
             * The arguments bind the field's ids argument to the operation variable couponId, and
             * serviceLocationId to the variable of the same name. These variable names must match
             * OPERATION_DEFINITION and the keys written by GetCouponByIdQueryVariables.
             */
            val FIELDS = arrayOf<ResponseField>(
                    ResponseField.forObject("couponById", "couponById", mapOf<String, Any?>("ids" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "couponId"), "serviceLocationId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "serviceLocationId")), true, null)
            )
        }

        override fun toString(): String {
            return "Data(" +
                    "couponById=" + couponById +
                    ")"
        }
    }

    /**
     * Equality uses only the two inputs. couponIds is compared element by element in order, so
     * ["a","b"] and ["b","a"] count as different queries.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is GetCouponByIdQuery) {
            return this.couponIds == other.couponIds &&
                    this.serviceLocationId == other.serviceLocationId
        }
        return false
    }

    override fun toString(): String {
        return "GetCouponByIdQuery(" +
                "couponId=" + couponIds + ", " +
                "serviceLocationId=" + serviceLocationId +
                ")"
    }

    /**
     * Combines the same two values that equals compares, so equal queries hash alike.
     */
    override fun hashCode(): Int {
        var h = couponIds.hashCode()
        h = h * 31 + serviceLocationId.hashCode()
        return h
    }

    companion object {
        /**
         * ${'$'} is how a raw string writes a literal dollar sign, so the text reads $couponId and
         * $serviceLocationId. couponId is declared as a non-null list of non-null strings, and
         * serviceLocationId as a non-null ID.
         */
        val OPERATION_DEFINITION: String = """
    query getCouponById(${'$'}couponId: [String!]!, ${'$'}serviceLocationId: ID!) {
      couponById(ids:${'$'}couponId, serviceLocationId: ${'$'}serviceLocationId) {
        __typename
        coupons {
          __typename
          id
          name
          title
          description
          imageUrl
          startDate
          endDate
          legalText
          loaded
          circularId
          couponType
          sourceSystem
          loyaltyReward
          multiQty
          maxDiscount
        }
      }
    }
    """.trimIndent()

        /**
         * Minified once when the companion is initialised and returned by queryDocument(), so
         * edits belong in OPERATION_DEFINITION.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(OPERATION_DEFINITION)
        /**
         * Must match the operation name getCouponById declared in OPERATION_DEFINITION.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "getCouponById"
            }
        }
        val OPERATION_ID = "346c809ac632692b4a9ea2ae2459133199c96324a62896fb3d9bb0be77c7b6bd"
    }

    class DataMapper : ResponseFieldMapper<Data> {

        override fun map(reader: ResponseReader): Data {
            // readObject hands a nested reader to CouponById.fromReader. Because the field is
            // optional, the result may be null, and Data keeps that null.
            val couponById = reader.readObject<CouponById>(Data.FIELDS[0]) { couponByIdReader -> CouponById.fromReader(couponByIdReader) }
            return Data(couponById)
        }

    }
}
