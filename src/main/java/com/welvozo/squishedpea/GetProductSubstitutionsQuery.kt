/*
 * Describes one GraphQL query that asks for product substitutions and turns its JSON result into
 * typed objects. The four constructor values reach the server as request variables through the
 * variables marshaller. The names must line up in three places: the marshaller, QUERY_DOCUMENT's
 * $-placeholders and the argument map in Data.FIELDS. On a response, responseFieldMapper reads the
 * one list field through ProductSubstitutionListItemReader, which hands each item to
 * ProductSubstitution.fromReader, which reads the nested image through ImageFromReader.
 * Data.marshaller runs the same path backward through ProductSubstitutionsWriter. Each FIELDS
 * array is read by position, so its order, the query's selection set and the readers and writers
 * have to change together.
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
import com.welvozo.squishedpea.type.CartItem
import com.welvozo.squishedpea.type.CustomType
import okio.ByteString

/**
 * A query is a value: equals and hashCode cover all four inputs, so two queries built from the
 * same inputs compare equal and hash alike.
 */
class GetProductSubstitutionsQuery(
    val serviceLocationId: String,
    val basketId: String,
    val cardNumber: String,
    val cartItem: CartItem,
) : AppQuery<GetProductSubstitutionsQuery.Data, GetProductSubstitutionsQuery.Data, Operation.Variables> {

    @Transient
    val variables = object : Operation.Variables() {
        // Each variable is written under the exact name used as a $-placeholder in QUERY_DOCUMENT.
        // The two ID values go through CustomType.ID so the registered scalar adapter converts
        // them, and cartItem is written as a nested input object by its own marshaller.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeCustom("serviceLocationId", CustomType.ID, serviceLocationId)
                writer.writeCustom("basketId", CustomType.ID, basketId)
                writer.writeString("cardNumber", cardNumber)
                writer.writeObject("cartItem", cartItem.marshaller())
            }
        }

        // Unlike marshaller, this keeps the raw values, including the CartItem object itself,
        // under the same four keys, and it builds a new map on every call.
        override fun valueMap(): Map<String, Any?> {
            return mutableMapOf<String, Any?>().apply {
                this["serviceLocationId"] = serviceLocationId
                this["basketId"] = basketId
                this["cardNumber"] = cardNumber
                this["cartItem"] = cartItem
            }
        }
    }

    override fun queryDocument() = QUERY_DOCUMENT

    /**
     * Delegates to Apollo's composer. autoPersist and withQueryDocument control whether the
     * operation id from operationId() and the QUERY_DOCUMENT text go into the body.
     */
    override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

    override fun operationId() = OPERATION_ID

    /**
     * The wrapped type is the same as the data type, so the parsed Data, null included, is passed
     * through unchanged.
     */
    override fun wrapData(
        data: Data?
    ) = data

    /**
     * Reads the single top-level field at Data.FIELDS[0] and turns each list item into a
     * ProductSubstitution through ProductSubstitutionListItemReader. This gives the same result as
     * DataResponseFieldMapper below.
     */
    override fun responseFieldMapper() = ResponseFieldMapper<Data> { reader -> Data(
            productSubstitutions = reader.readList(Data.FIELDS[0], ProductSubstitutionListItemReader)
            ) }

    /**
     * Returns the same object on every call, built once per query instance.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Compares all four inputs by value, and cartItem uses CartItem's own equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetProductSubstitutionsQuery) return false
        if (serviceLocationId != other.serviceLocationId) return false
        if (basketId != other.basketId) return false
        if (cardNumber != other.cardNumber) return false
        if (cartItem != other.cartItem) return false

        return true
    }

    /**
     * Combines the hashes with a multiplier of 31, in the same field order as equals, so equal
     * queries produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = serviceLocationId.hashCode()
        result = 31 * result + basketId.hashCode()
        result = 31 * result + (cardNumber.hashCode())
        result = 31 * result + cartItem.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetProductSubstitutionsQuery(serviceLocationId=$serviceLocationId, basketId=$basketId, cardNumber=$cardNumber, cartItem=$cartItem)"
    }

    companion object {
        /**
         * Fixed id returned by operationId() and passed to the request composer.
         */
        const val OPERATION_ID = "2104165e96f1017660d202bf4c07ed29d1389873f6dc0be6f066c85dbc3b6b47"
        /**
         * Inside the raw string, ${"$"} emits a literal dollar sign, and the minifier shrinks the
         * whitespace before the text is sent. Each field selected here needs a matching entry in
         * ProductSubstitution.FIELDS or Image.FIELDS.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            """
            query getProductSubstitutions(${"$"}serviceLocationId: ID!, ${"$"}basketId: ID!, ${"$"}cardNumber: String!, ${"$"}cartItem: CartItem!) {
              productSubstitutions(serviceLocationId: ${"$"}serviceLocationId, basketId: ${"$"}basketId, cardNumber: ${"$"}cardNumber, cartItem: ${"$"}cartItem) {
                __typename
                prodId
                name
                qty
                size
                price
                unitPrice
                unitMeasure
                variableWeight
                image {
                  __typename
                  small
                  large
                  medium
                  xlarge
                }
              }
            }
            """.trimIndent()
        )
        /**
         * This name must match the operation name declared after "query" in QUERY_DOCUMENT.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "getProductSubstitutions"
            }
        }
    }

    /**
     * The root of the response. Both the list and its elements are nullable, to match the optional
     * forList field in FIELDS.
     */
    class Data(
        val productSubstitutions: List<ProductSubstitution?>?
    ) : Operation.Data {
        /**
         * Serializes the data back into response form. It is the mirror of the reading path in
         * responseFieldMapper.
         */
        override fun marshaller() = ResponseFieldMarshaller { writer ->
            writer.writeList(
                FIELDS[0], productSubstitutions,
                ProductSubstitutionsWriter
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (productSubstitutions != other.productSubstitutions) return false

            return true
        }

        /**
         * A null list hashes to 0. Otherwise the list's hash combines its elements' hashes.
         */
        override fun hashCode(): Int {
            return productSubstitutions?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(productSubstitutions=$productSubstitutions)"
        }

        companion object {
            /**
             * The only entry. Its argument map binds each field argument to the operation variable
             * of the same name (kind "Variable") instead of a literal value, and the true marks
             * the list as optional.
             */
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forList(
                    "productSubstitutions", "productSubstitutions", mapOf<String, Any>(
                        "serviceLocationId" to
                                mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "serviceLocationId"
                                ),
                        "basketId" to
                                mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "basketId"
                                ),
                        "cardNumber" to
                                mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "cardNumber"
                                ),
                        "cartItem" to
                                mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "cartItem"
                                )
                    ), true, null
                )
            )
        }
    }

    /**
     * One suggested product. The five non-null properties (typename, prodId, name, price, image)
     * match FIELDS entries declared non-optional. The other properties may be null in the
     * response.
     */
    class ProductSubstitution(
        val typename: String,
        val prodId: String,
        val name: String,
        val qty: Int?,
        val size: String?,
        val price: Double,
        val unitPrice: Double?,
        val unitMeasure: String?,
        val variableWeight: Boolean?,
        val image: Image
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProductSubstitution) return false

            if (typename != other.typename) return false
            if (prodId != other.prodId) return false
            if (name != other.name) return false
            if (qty != other.qty) return false
            if (size != other.size) return false
            // Double.compare counts NaN as equal to itself and 0.0 as different from -0.0, which
            // keeps equals consistent with price.hashCode below.
            if (java.lang.Double.compare(price, other.price) != 0) return false
            if (unitPrice != other.unitPrice) return false
            if (unitMeasure != other.unitMeasure) return false
            if (variableWeight != other.variableWeight) return false
            if (image != other.image) return false

            return true
        }

        /**
         * Each nullable property adds 0 when it is null, and price uses Double.hashCode.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + prodId.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + (qty?.hashCode() ?: 0)
            result = 31 * result + (size?.hashCode() ?: 0)
            result = 31 * result + price.hashCode()
            result = 31 * result + (unitPrice?.hashCode() ?: 0)
            result = 31 * result + (unitMeasure?.hashCode() ?: 0)
            result = 31 * result + (variableWeight?.hashCode() ?: 0)
            result = 31 * result + image.hashCode()
            return result
        }

        override fun toString(): String {
            return "ProductSubstitution(__typename=$typename, prodId=$prodId, name=$name, qty=$qty, size=$size, price=$price, unitPrice=$unitPrice, unitMeasure=$unitMeasure, variableWeight=$variableWeight, image=$image)"
        }

        companion object {
            /**
             * The fields are positional. fromReader and ProductSubstitutionsWriter reach them by
             * index (for example, 9 is image), so reordering this array needs the same change in
             * both. prodId is declared as the ID custom scalar.
             */
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType(
                    "prodId",
                    "prodId", null,
                    false, com.welvozo.squishedpea.type.CustomType.ID, null
                ),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forInt("qty", "qty", null, true, null),
                ResponseField.forString("size", "size", null, true, null),
                ResponseField.forDouble("price", "price", null, false, null),
                ResponseField.forDouble("unitPrice", "unitPrice", null, true, null),
                ResponseField.forString("unitMeasure", "unitMeasure", null, true, null),
                ResponseField.forBoolean("variableWeight", "variableWeight", null, true, null),
                ResponseField.forObject(
                    "image", "image",
                    null, false, null
                )
            )

            /**
             * Reads the fields in array order into the constructor. The !! on the five required
             * fields throws NullPointerException if the reader gives null for any of them.
             * fields[1] is cast because readCustomType takes a CustomTypeField, and the ID value
             * is read as a String.
             */
            fun fromReader(reader: ResponseReader): ProductSubstitution {
                val fields = FIELDS
                return ProductSubstitution(
                    reader.readString(
                        fields[0]
                    )!!, reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
                    reader.readString(
                        fields[2]
                    )!!, reader.readInt(
                        fields[3]
                    ), reader.readString(
                        fields[4]
                    ), reader.readDouble(
                        fields[5]
                    )!!, reader.readDouble(
                        fields[6]
                    ), reader.readString(
                        fields[7]
                    ), reader.readBoolean(
                        fields[8]
                    ),
                    reader.readObject(fields[9], ImageFromReader)!!
                )
            }
        }
    }

    /**
     * Only typename is required. Any of the four size strings may be null.
     */
    class Image(
        val typename: String,
        val small: String?,
        val large: String?,
        val medium: String?,
        val xlarge: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Image) return false

            if (typename != other.typename) return false
            if (small != other.small) return false
            if (large != other.large) return false
            if (medium != other.medium) return false
            if (xlarge != other.xlarge) return false

            return true
        }

        /**
         * The same scheme as ProductSubstitution.hashCode, where a null size string adds 0.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (small?.hashCode() ?: 0)
            result = 31 * result + (large?.hashCode() ?: 0)
            result = 31 * result + (medium?.hashCode() ?: 0)
            result = 31 * result + (xlarge?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Image(__typename=$typename, small=$small, large=$large, medium=$medium, xlarge=$xlarge)"
        }

        companion object {
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("small", "small", null, true, null),
                ResponseField.forString("large", "large", null, true, null),
                ResponseField.forString("medium", "medium", null, true, null),
                ResponseField.forString("xlarge", "xlarge", null, true, null)
            )

            /**
             * Only fields[0] is asserted non-null. The four size strings are passed on as read,
             * null included.
             */
            fun fromReader(reader: ResponseReader): Image {
                val fields = FIELDS
                return Image(
                    reader.readString(
                        fields[0]
                    )!!,
                    reader.readString(
                        fields[1]
                    ),
                    reader.readString(
                        fields[2]
                    ),
                    reader.readString(
                        fields[3]
                    ),
                    reader.readString(
                        fields[4]
                    )
                )
            }
        }
    }

    /**
     * A class form of responseFieldMapper(). It reads the same field with the same list item
     * reader.
     */
    class DataResponseFieldMapper :
        ResponseFieldMapper<GetProductSubstitutionsQuery.Data> {

        override fun map(reader: ResponseReader): GetProductSubstitutionsQuery.Data {
            return GetProductSubstitutionsQuery.Data(
                (reader.readList<GetProductSubstitutionsQuery.ProductSubstitution>(
                    GetProductSubstitutionsQuery.Data.FIELDS[0],
                    ProductSubstitutionListItemReader
                )))
        }
    }
}
