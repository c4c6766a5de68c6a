/*
 * Describes one GraphQL mutation that redeems loyalty points on a card and parses its reply. The
 * three constructor values become the request variables, and Apollo's OperationRequestBodyComposer
 * builds the request body from this object's variables, document and operation id. DataMapper
 * reads the reply into Data, which holds an optional RedeemLoyaltyPoints. Each response type keeps
 * one `fields` array, and both reading and writing index into it, so its order is shared.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.type.RewardRedemptionType
import okio.ByteString

data class RedeemLoyaltyOfferMutation(
    val cardNumber: String,
    val points: Int,
    val redemptionType: RewardRedemptionType
) : AppMutation<RedeemLoyaltyOfferMutation.Data, RedeemLoyaltyOfferMutation.Data, Operation.Variables> {

    companion object {
        /**
         * This must match the operation name written in QUERY_DOCUMENT, "redeemLoyaltyOffer".
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "redeemLoyaltyOffer"
        }

        /**
         * The ${'$'} escapes emit a literal $ for GraphQL variables, because a bare $ would start
         * a Kotlin template. trimMargin strips the "|" margins before the document is minified.
         * The selected fields must line up with RedeemLoyaltyPoints.fields.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
                  |mutation redeemLoyaltyOffer(${'$'}cardNumber: String!, ${'$'}points: Int!, ${'$'}redemptionType: RewardRedemptionType!) {
                  |  redeemLoyaltyPoints(cardNumber:${'$'}cardNumber, points: ${'$'}points, redemptionType: ${'$'}redemptionType) {
                  |    __typename
                  |    msg
                  |    code
                  |    result
                  |  }
                  |}
                  """.trimMargin()
        )
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Every instance returns the same constant. composeRequestBody hands it to Apollo, which can
     * send it with or instead of the document, depending on includeQueryDocument and autoPersist.
     */
    override fun operationId(): String {
        return "a59fdcd68588331e7eeac16b41a6f545b208be0bac90d74c82786f643ea593b4"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data is both the parsed type and the wrapped type, so the value passes through unchanged,
     * null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataMapper()
    }

    /**
     * The composer pulls variables(), queryDocument() and operationId() back from this instance.
     */
    override fun composeRequestBody(includeQueryDocument: Boolean, autoPersist: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            includeQueryDocument,
            autoPersist,
            scalarTypeAdapters
        )
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * The variables object is kept out of Java serialization. It reads the constructor properties
     * through the outer reference, so it always reflects this instance. As a body property, it
     * does not take part in data-class equality.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter)  {
                    writer.writeString("cardNumber", this@RedeemLoyaltyOfferMutation.cardNumber)
                    writer.writeInt("points", this@RedeemLoyaltyOfferMutation.points)
                    // The request carries the enum's rawValue string, while valueMap below stores
                    // the enum object itself.
                    writer.writeString("redemptionType", this@RedeemLoyaltyOfferMutation.redemptionType.rawValue)
                }
            }
        }

        override fun valueMap(): Map<String, Any> {
            // A LinkedHashMap keeps insertion order, so iteration yields cardNumber, points,
            // redemptionType.
            val map = LinkedHashMap<String, Any>()
            map.put("cardNumber", this@RedeemLoyaltyOfferMutation.cardNumber)
            map.put("points", this@RedeemLoyaltyOfferMutation.points)
            map.put("redemptionType", this@RedeemLoyaltyOfferMutation.redemptionType)
            return map
        }
    }

    /**
     * redeemLoyaltyPoints is null when the server returns null for that optional field.
     */
    data class Data(val redeemLoyaltyPoints: RedeemLoyaltyPoints?) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // When the field is null, the safe call passes a null marshaller, so the
                    // writer records a null object.
                    writer.writeObject(Data.fields[0], this@Data.redeemLoyaltyPoints.let({ it?.marshaller() }))
                }
            }
        }

        companion object {
            /**
             * The arguments map binds each mutation argument to the variable of the same name. The
             * true flag marks the field optional, which matches the nullable property in Data.
             */
            val fields = arrayOf(
                ResponseField.Companion.forObject(
                    "redeemLoyaltyPoints",
                    "redeemLoyaltyPoints",
                    mapOf(
                        "cardNumber" to mapOf("kind" to "Variable", "variableName" to "cardNumber"),
                        "points" to mapOf("kind" to "Variable", "variableName" to "points"),
                        "redemptionType" to mapOf("kind" to "Variable", "variableName" to "redemptionType")
                    ),
                    true, null
                )
            )
        }
    }

    data class RedeemLoyaltyPoints(
        val __typename: String,
        val msg: String?,
        val code: String?,
        val result: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RedeemLoyaltyPoints.fields[0], this@RedeemLoyaltyPoints.__typename)
                    writer.writeString(RedeemLoyaltyPoints.fields[1], this@RedeemLoyaltyPoints.msg)
                    writer.writeString(RedeemLoyaltyPoints.fields[2], this@RedeemLoyaltyPoints.code)
                    writer.writeString(RedeemLoyaltyPoints.fields[3], this@RedeemLoyaltyPoints.result)
                }
            }
        }

        companion object {
            /**
             * Indices 0 to 3 are shared by marshaller() and invoke(), so reordering this array
             * changes which value each one reads or writes.
             */
            val fields = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("msg", "msg", null, true, null),
                ResponseField.Companion.forString("code", "code", null, true, null),
                ResponseField.Companion.forString("result", "result", null, true, null)
            )

            /**
             * This lets callers write RedeemLoyaltyPoints(reader). Both mappers in the package
             * delegate here.
             */
            operator fun invoke(reader: ResponseReader): RedeemLoyaltyPoints {
                // __typename is declared non-optional, so a missing value throws
                // NullPointerException through !!.
                val typename = reader.readString(fields[0])!!
                val msg = reader.readString(fields[1])
                val code = reader.readString(fields[2])
                val result = reader.readString(fields[3])
                return RedeemLoyaltyPoints(typename, msg, code, result)
            }
        }
    }

    class DataMapper : ResponseFieldMapper<RedeemLoyaltyOfferMutation.Data> {
        override fun map(reader: ResponseReader): RedeemLoyaltyOfferMutation.Data {
            // readObject parses the single top-level field, using RedeemLoyaltyPointsReader as the
            // function for the nested object.
            return RedeemLoyaltyOfferMutation.Data(reader.readObject(RedeemLoyaltyOfferMutation.Data.fields[0], RedeemLoyaltyPointsReader()))
        }
    }
}
