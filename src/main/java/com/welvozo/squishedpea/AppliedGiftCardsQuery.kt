/*
 * Defines the appliedGiftCards GraphQL query for one basket, with its request variable, minified
 * document and typed response model. For a response, responseFieldMapper reads the single
 * appliedGiftCards object through AppliedGiftCardsReader. That reader takes description and then
 * each gift card through GiftCardsListReader and GiftCardReader. Each nested type keeps its
 * ResponseField descriptors in a FIELDS array whose indices are shared by the readers here and the
 * marshallers in the other files, so field order must stay in step across all of them. Query
 * identity in equals and hashCode rests on basketId alone.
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
import com.welvozo.squishedpea.type.CustomType

class AppliedGiftCardsQuery(val basketId: String) :
    AppQuery<AppliedGiftCardsQuery.Data, AppliedGiftCardsQuery.Data, Operation.Variables> {
    /**
     * Marked transient so that serializing the query skips this anonymous holder; marshaller and
     * valueMap both expose basketId under the same key the document declares.
     */
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller() = InputFieldMarshaller.invoke { writer -> writer.writeString("basketId", basketId) }
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply { this["basketId"] = basketId }
    }

    override fun name() = operationName

    /**
     * Fixed identifier for this operation, which the request body composer can send with the
     * document or in its place.
     */
    override fun operationId() = "ac4effe4d647d5d24297c6905a761af0a3587dbacee4cd796afe4da9bd8f8dab"

    override fun queryDocument() = queryDocument

    /**
     * Data and wrapped data are the same type here, so wrapping passes the value through
     * unchanged, and null stays null.
     */
    override fun wrapData(data: Data?) = data

    override fun variables() = variables

    /**
     * Delegates body building to Apollo, which uses the two flags to decide whether to include the
     * document text and the persisted-query id.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters) =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Reads the nullable top-level appliedGiftCards object with AppliedGiftCardsReader; a null
     * object in the response yields Data(null).
     */
    override fun responseFieldMapper() = ResponseFieldMapper.invoke { Data(it.readObject(Data.FIELDS[0], AppliedGiftCardsReader)) }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppliedGiftCardsQuery) return false
        if (basketId != other.basketId) return false
        return true
    }

    /**
     * Hashes only basketId, which keeps it consistent with equals.
     */
    override fun hashCode() = basketId.hashCode()

    override fun toString() = "AppliedGiftCardsQuery(basketId=$basketId)"

    companion object {
        /**
         * Minified once when the companion is initialized. The document declares basketId as
         * String!, which matches the non-null Kotlin property, and ${'$'} puts a literal dollar
         * sign into the raw string.
         */
        val queryDocument = QueryDocumentMinifier.minify(
            """
      |query appliedGiftCards(${'$'}basketId: String!) {
      |  appliedGiftCards(basketId: ${'$'}basketId) {
      |    __typename
      |    description
      |    giftCards {
      |      __typename
      |      amount
      |      userId
      |      cardNumber
      |    }
      |  }
      |}
      """.trimMargin(),
        )
        /**
         * Returned by name(); matches the operation name written in queryDocument.
         */
        val operationName: OperationName = object : OperationName {
            override fun name() = "appliedGiftCards"
        }
    }

    /**
     * Root response holder. Its marshaller writes the object only when it is present and otherwise
     * writes null for the field.
     */
    data class Data(val appliedGiftCards: AppliedGiftCards?) : Operation.Data {
        override fun marshaller() =
            ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(FIELDS[0], appliedGiftCards?.let { AppliedGiftCardsMarshaller(it) })
            }

        companion object {
            // Object field whose basketId argument is bound to the query variable of the same name
            val FIELDS = arrayOf(
                ResponseField.forObject("appliedGiftCards", "appliedGiftCards", mapOf("basketId" to
                    mapOf("kind" to "Variable", "variableName" to "basketId")), true, null),
            )
        }
    }

    /**
     * One gift card entry; only __typename is non-null, and every other field may be absent from
     * the response.
     */
    data class GiftCard(
        val __typename: String,
        val amount: Double?,
        val userId: String?,
        val cardNumber: String?,
    ) {
        companion object {
            /**
             * Index order is relied on by invoke and GiftCardMarshaller: 0 __typename, 1 amount, 2
             * userId, 3 cardNumber; userId is the ID custom scalar, read as a String.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("amount", "amount", null, true, null),
                ResponseField.forCustomType("userId", "userId", null, true, CustomType.ID, null),
                ResponseField.forString("cardNumber", "cardNumber", null, true, null),
            )

            /**
             * Reads fields in FIELDS order. The !! on __typename throws if the value is missing,
             * matching its non-null descriptor, and the cast holds because FIELDS[2] is built with
             * forCustomType.
             */
            operator fun invoke(reader: ResponseReader) =
                GiftCard(
                    reader.readString(FIELDS[0])!!,
                    reader.readDouble(FIELDS[1]),
                    reader.readCustomType<String>(FIELDS[2] as ResponseField.CustomTypeField),
                    reader.readString(FIELDS[3]),
                )
        }
    }

    /**
     * Container for the basket's applied cards; both the list and each of its entries may be null.
     */
    data class AppliedGiftCards(
        val __typename: String,
        val description: String?,
        val giftCards: List<GiftCard?>?,
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("description", "description", null, true, null),
                ResponseField.forList("giftCards", "giftCards", null, true, null),
            )

            /**
             * Reads the required __typename, then description, then the list, decoding each item
             * through GiftCardsListReader.
             */
            operator fun invoke(reader: ResponseReader) =
                AppliedGiftCards(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1]), reader.readList(FIELDS[2], GiftCardsListReader))
        }
    }

    /**
     * Performs the same read as responseFieldMapper, offered as a standalone mapper class.
     */
    class DataMapper : ResponseFieldMapper<AppliedGiftCardsQuery.Data> {
        override fun map(reader: ResponseReader) = AppliedGiftCardsQuery.Data(reader.readObject(AppliedGiftCardsQuery.Data.FIELDS[0], AppliedGiftCardsReader))
    }
}
