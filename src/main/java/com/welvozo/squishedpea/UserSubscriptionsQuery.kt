/*
 * Defines the Apollo query that asks the server for the deliverySubscriptions tree, with no
 * variables, and the model types that hold the answer. The query object supplies a fixed operation
 * id, the minified document, the name and an empty variable set, and its responseFieldMapper
 * starts parsing at Data. Parsing goes down through DeliverySubscriptions and UserSubscriptions,
 * which splits into one Current, a list of Past and one Pending, each with its own plan type.
 * Every model keeps a companion RESPONSE_FIELDS array whose index order its read function, its
 * marshaller and the selection order in QUERY_DOCUMENT all share.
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
import okio.ByteString

/**
 * GraphQL query for the user's current, past and pending delivery subscriptions.
 */
class UserSubscriptionsQuery : AppQuery<UserSubscriptionsQuery.Data, UserSubscriptionsQuery.Data, Operation.Variables> {

    /**
     * Returns a constant, so every request for this query carries the same id; nothing in this
     * class recomputes it if QUERY_DOCUMENT is edited.
     */
    override fun operationId(): String {
        return "bcf9de2641e9a0dc4b707e1bb4798d486092e797a63d1ec99ab4ceb483e54be1"
    }

    /**
     * Returns the document minified once, when the companion is initialized, so repeated calls
     * give the same string without minifying again.
     */
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * The query declares no arguments, so the shared empty variable set from Operation is
     * returned; adding an argument to QUERY_DOCUMENT would mean returning real variables here.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    /**
     * Data is both the raw and the wrapped data type of this operation, so the parsed value, null
     * included, is passed through unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Entry point for parsing: the returned mapper reads the single field described by
     * Data.RESPONSE_FIELDS[0] and hands its contents to DeliverySubscriptions.read, which recurses
     * through the rest of the tree.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // A new stateless mapper is built on each call; when the field is null, readObject returns
        // null without calling the lambda and Data gets a null deliverySubscriptions.
        return ResponseFieldMapper { reader ->
            Data(reader.readObject(Data.RESPONSE_FIELDS[0]) { DeliverySubscriptions.read(it) })
        }
    }

    /**
     * Builds the request body by passing this query object and all three arguments unchanged to
     * Apollo's composer; the two flags decide whether the persisted-query form and the full
     * document text go into the body.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this, autoPersistQueries, withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * Returns the single shared OPERATION_NAME instance from the companion rather than creating a
     * new one per call.
     */
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Root of the parsed result, holding one deliverySubscriptions value that is nullable because
     * its ResponseField is declared optional.
     */
    class Data(val deliverySubscriptions: DeliverySubscriptions?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            // Writes the one field back out; when deliverySubscriptions is null the safe call
            // passes null to writeObject for that field.
            return ResponseFieldMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS[0], deliverySubscriptions?.marshaller()) }
        }

        /**
         * Equality rests only on deliverySubscriptions, so two Data objects built separately from
         * the same response compare equal.
         */
        override fun equals(o: Any?): Boolean {
            if (o === this) return true
            if (o !is Data) return false
            val that = o
            // The xor is true when exactly one side is null; for example, this value null and the
            // other present gives true, and the method returns false.
            return if ((deliverySubscriptions
                        == null) xor (that.deliverySubscriptions
                        == null)
            ) {
                // Mismatched null-ness means unequal; otherwise the else branch treats two nulls
                // as equal and compares two present values with DeliverySubscriptions.equals.
                false
            } else deliverySubscriptions == null || deliverySubscriptions
                    .equals(that!!.deliverySubscriptions)
        }

        /**
         * Kept in step with equals: null maps to 0 and a present value uses
         * DeliverySubscriptions.hashCode, so equal Data objects hash alike.
         */
        override fun hashCode(): Int {
            return if (deliverySubscriptions == null) 0 else deliverySubscriptions.hashCode()
        }

        /**
         * Concatenation calls the nested toString functions, so printing a Data prints the whole
         * tree, with absent values shown as null.
         */
        override fun toString(): String {
            return "Data(deliverySubscriptions=" + deliverySubscriptions + ")"
        }

        companion object {
            /**
             * One entry, declared optional by the fourth argument being true; responseFieldMapper,
             * marshaller and the mapper and marshaller classes below all address it as index 0.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("deliverySubscriptions", "deliverySubscriptions", null, true, null)
            )
        }
    }

    /**
     * Wrapper level holding the server's __typename and the userSubscriptions object; __typename
     * is non-null because read asserts it.
     */
    class DeliverySubscriptions(val __typename: String, val userSubscriptions: UserSubscriptions?) {
        override fun equals(o: Any?): Boolean {
            if (o === this) return true
            if (o !is DeliverySubscriptions) return false
            val that = o
            // Equal only when __typename matches and both userSubscriptions are null or equal; the
            // negated part after the xor reduces to userSubscriptions == null ||
            // userSubscriptions.equals(that.userSubscriptions).
            return __typename == that!!.__typename && if ((userSubscriptions
                        == null) xor (that.userSubscriptions
                        == null)
            ) false else !(userSubscriptions != null
                    && !userSubscriptions
                .equals(that.userSubscriptions))
        }

        /**
         * Folds __typename and then userSubscriptions with a multiplier of 31; Int arithmetic
         * wraps silently on overflow.
         */
        override fun hashCode(): Int {
            var h = __typename.hashCode()
            // A null userSubscriptions adds 0, so with a __typename hash of 5 and no
            // userSubscriptions the result is 5 * 31 + 0 = 155.
            h = h * 31 + (if (userSubscriptions == null) 0 else userSubscriptions.hashCode())
            return h
        }

        /**
         * The nested toString expands the whole userSubscriptions subtree into this text.
         */
        override fun toString(): String {
            return "DeliverySubscriptions(__typename=" + __typename + ", userSubscriptions=" + userSubscriptions + ")"
        }

        /**
         * Emits the fields in RESPONSE_FIELDS order, __typename first, the same order read uses.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // A null userSubscriptions gives writeObject a null marshaller rather than
                // skipping the field.
                writer.writeObject(RESPONSE_FIELDS[1], userSubscriptions?.marshaller())
            }
        }

        companion object {
            /**
             * __typename is declared non-optional (false) and userSubscriptions optional (true);
             * read and marshaller use these indexes, so reordering the array alone would bind
             * values to the wrong fields.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("userSubscriptions", "userSubscriptions", null, true, null)
            )

            /**
             * Reads __typename and asserts it with !!, so a null value throws
             * NullPointerException; userSubscriptions is parsed by UserSubscriptions.read only
             * when the field is present.
             */
            fun read(reader: ResponseReader): DeliverySubscriptions {
                return DeliverySubscriptions(
                    reader.readString(RESPONSE_FIELDS[0])!!, reader.readObject(
                        RESPONSE_FIELDS[1]
                    ) { UserSubscriptions.read(it) }
                )
            }
        }
    }

    /**
     * The user's current subscription record from userSubscriptions.current; every property except
     * __typename is nullable, the plan details sit in a DeliverySubscription, and freeTrialFlag is
     * a String here while the plan types hold theirs as Boolean.
     */
    class Current(
        val __typename: String,
        val userDeliverySubsId: String?,
        val userId: String?,
        val deliverySubscription: DeliverySubscription?,
        val startDate: String?,
        val expirationDate: String?,
        val remainingQty: Int?,
        val price: Double?,
        val tax: Double?,
        val billedFlag: String?,
        val billingTxnCd: String?,
        val autoRenewFlag: String?,
        val paymentMethodId: String?,
        val statusCd: String?,
        val freeTrialFlag: String?,
        val comment: String?,
        val creationDate: String?
    ) {
        /**
         * Requires another Current, then compares __typename and every other property with ==,
         * under which two nulls are equal; the plan comparison recurses into
         * DeliverySubscription.equals.
         */
        override fun equals(o: Any?): Boolean {
            if (o === this) return true
            if (o !is Current) return false
            val that = o
            return __typename == that!!.__typename && (userDeliverySubsId == that.userDeliverySubsId
                    && userId == that.userId && deliverySubscription == that.deliverySubscription
                    && startDate == that.startDate && expirationDate == that.expirationDate
                    && remainingQty == that.remainingQty && price == that.price && tax == that.tax
                    && billedFlag == that.billedFlag && billingTxnCd == that.billingTxnCd
                    && autoRenewFlag == that.autoRenewFlag && paymentMethodId == that.paymentMethodId
                    && statusCd == that.statusCd && freeTrialFlag == that.freeTrialFlag && comment == that.comment
                    && creationDate == that.creationDate)
        }

        /**
         * Folds all seventeen properties in constructor order, multiplying by 31 before each add;
         * a property added to equals has to be added here too so that equal objects keep hashing
         * alike.
         */
        override fun hashCode(): Int {
            var h = __typename.hashCode()
            h = h * 31 + (if (userDeliverySubsId == null) 0 else userDeliverySubsId.hashCode())
            h = h * 31 + (if (userId == null) 0 else userId.hashCode())
            h = h * 31 + (if (deliverySubscription == null) 0 else deliverySubscription.hashCode())
            h = h * 31 + (if (startDate == null) 0 else startDate.hashCode())
            h = h * 31 + (if (expirationDate == null) 0 else expirationDate.hashCode())
            // An Int hashes to its own value, so remainingQty 3 adds 3, and a null adds 0, the
            // same as a remainingQty of 0.
            h = h * 31 + (if (remainingQty == null) 0 else remainingQty.hashCode())
            h = h * 31 + (if (price == null) 0 else price.hashCode())
            h = h * 31 + (if (tax == null) 0 else tax.hashCode())
            h = h * 31 + (if (billedFlag == null) 0 else billedFlag.hashCode())
            h = h * 31 + (if (billingTxnCd == null) 0 else billingTxnCd.hashCode())
            h = h * 31 + (if (autoRenewFlag == null) 0 else autoRenewFlag.hashCode())
            h = h * 31 + (if (paymentMethodId == null) 0 else paymentMethodId.hashCode())
            h = h * 31 + (if (statusCd == null) 0 else statusCd.hashCode())
            h = h * 31 + (if (freeTrialFlag == null) 0 else freeTrialFlag.hashCode())
            h = h * 31 + (if (comment == null) 0 else comment.hashCode())
            h = h * 31 + (if (creationDate == null) 0 else creationDate.hashCode())
            return h
        }

        /**
         * Lists every property in constructor order; deliverySubscription expands through its own
         * toString.
         */
        override fun toString(): String {
            return "Current(__typename=" + __typename + ", userDeliverySubsId=" + userDeliverySubsId + ", userId=" + userId + ", deliverySubscription=" + deliverySubscription + ", startDate=" + startDate + ", expirationDate=" + expirationDate + ", remainingQty=" + remainingQty + ", price=" + price + ", tax=" + tax + ", billedFlag=" + billedFlag + ", billingTxnCd=" + billingTxnCd + ", autoRenewFlag=" + autoRenewFlag + ", paymentMethodId=" + paymentMethodId + ", statusCd=" + statusCd + ", freeTrialFlag=" + freeTrialFlag + ", comment=" + comment + ", creationDate=" + creationDate + ")"
        }

        /**
         * Writes the seventeen fields by index in RESPONSE_FIELDS order, choosing the writer call
         * by type: writeInt for remainingQty, writeDouble for price and tax, writeObject for the
         * plan and writeString for the rest.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], userDeliverySubsId)
                writer.writeString(RESPONSE_FIELDS[2], userId)
                // The nested plan is written through its own marshaller, or with null passed in
                // its place when there is no plan.
                writer.writeObject(RESPONSE_FIELDS[3], deliverySubscription?.marshaller())
                writer.writeString(RESPONSE_FIELDS[4], startDate)
                writer.writeString(RESPONSE_FIELDS[5], expirationDate)
                writer.writeInt(RESPONSE_FIELDS[6], remainingQty)
                writer.writeDouble(RESPONSE_FIELDS[7], price)
                writer.writeDouble(RESPONSE_FIELDS[8], tax)
                writer.writeString(RESPONSE_FIELDS[9], billedFlag)
                writer.writeString(RESPONSE_FIELDS[10], billingTxnCd)
                writer.writeString(RESPONSE_FIELDS[11], autoRenewFlag)
                writer.writeString(RESPONSE_FIELDS[12], paymentMethodId)
                writer.writeString(RESPONSE_FIELDS[13], statusCd)
                writer.writeString(RESPONSE_FIELDS[14], freeTrialFlag)
                writer.writeString(RESPONSE_FIELDS[15], comment)
                writer.writeString(RESPONSE_FIELDS[16], creationDate)
            }
        }

        companion object {
            /**
             * Seventeen entries, indexes 0 to 16, in the same order as the constructor parameters,
             * read and marshaller; only __typename is non-optional, and the names match the
             * selection under current in QUERY_DOCUMENT.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("userDeliverySubsId", "userDeliverySubsId", null, true, null),
                ResponseField.forString("userId", "userId", null, true, null),
                ResponseField.forObject("deliverySubscription", "deliverySubscription", null, true, null),
                ResponseField.forString("startDate", "startDate", null, true, null),
                ResponseField.forString("expirationDate", "expirationDate", null, true, null),
                ResponseField.forInt("remainingQty", "remainingQty", null, true, null),
                ResponseField.forDouble("price", "price", null, true, null),
                ResponseField.forDouble("tax", "tax", null, true, null),
                ResponseField.forString("billedFlag", "billedFlag", null, true, null),
                ResponseField.forString("billingTxnCd", "billingTxnCd", null, true, null),
                ResponseField.forString("autoRenewFlag", "autoRenewFlag", null, true, null),
                ResponseField.forString("paymentMethodId", "paymentMethodId", null, true, null),
                ResponseField.forString("statusCd", "statusCd", null, true, null),
                ResponseField.forString("freeTrialFlag", "freeTrialFlag", null, true, null),
                ResponseField.forString("comment", "comment", null, true, null),
                ResponseField.forString("creationDate", "creationDate", null, true, null)
            )

            /**
             * Builds a Current positionally, so argument order must follow RESPONSE_FIELDS; index
             * 3 is parsed by DeliverySubscription.read when present, and a null __typename at
             * index 0 throws through !!.
             */
            fun read(reader: ResponseReader): Current {
                return Current(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1]),
                    reader.readString(RESPONSE_FIELDS[2]),
                    reader.readObject(
                        RESPONSE_FIELDS[3]
                    ) { DeliverySubscription.read(it) },
                    reader.readString(RESPONSE_FIELDS[4]),
                    reader.readString(RESPONSE_FIELDS[5]),
                    reader.readInt(RESPONSE_FIELDS[6]),
                    reader.readDouble(RESPONSE_FIELDS[7]),
                    reader.readDouble(RESPONSE_FIELDS[8]),
                    reader.readString(RESPONSE_FIELDS[9]),
                    reader.readString(RESPONSE_FIELDS[10]),
                    reader.readString(RESPONSE_FIELDS[11]),
                    reader.readString(RESPONSE_FIELDS[12]),
                    reader.readString(RESPONSE_FIELDS[13]),
                    reader.readString(RESPONSE_FIELDS[14]),
                    reader.readString(RESPONSE_FIELDS[15]),
                    reader.readString(RESPONSE_FIELDS[16])
                )
            }
        }
    }

    /**
     * Plan details nested under current.deliverySubscription; DeliverySubscription1 and
     * DeliverySubscription2 have the same fifteen properties, but equals checks the exact class,
     * so this type never equals one of those even with identical values.
     */
    class DeliverySubscription(
        val __typename: String,
        val autoRenewFlag: String?,
        val description: String?,
        val endDate: String?,
        val freeTrialDaysQty: Int?,
        val freeTrialFlag: Boolean?,
        val name: String?,
        val price: Double?,
        val startDate: String?,
        val subscriptionId: String?,
        val termQty: Int?,
        val type: String?,
        val orderQty: Int?,
        val sequence: Int?,
        val activeCd: String?
    ) {
        /**
         * After the type check, a chain of == comparisons over all fifteen properties; the order
         * of the chain only changes how soon a mismatch stops it, not the result.
         */
        override fun equals(o: Any?): Boolean {
            if (o === this) return true
            if (o !is DeliverySubscription) return false
            val that = o
            return __typename == that!!.__typename && (autoRenewFlag == that.autoRenewFlag
                    && description == that.description && endDate == that.endDate
                    && freeTrialDaysQty == that.freeTrialDaysQty && freeTrialFlag == that.freeTrialFlag
                    && name == that.name && price == that.price && startDate == that.startDate
                    && subscriptionId == that.subscriptionId && termQty == that.termQty
                    && type == that.type && orderQty == that.orderQty && sequence == that.sequence
                    && activeCd == that.activeCd)
        }

        /**
         * Fifteen-step fold with multiplier 31, starting from the __typename hash.
         */
        override fun hashCode(): Int {
            var h = __typename.hashCode()
            h = h * 31 + (if (autoRenewFlag == null) 0 else autoRenewFlag.hashCode())
            h = h * 31 + (if (description == null) 0 else description.hashCode())
            h = h * 31 + (if (endDate == null) 0 else endDate.hashCode())
            h = h * 31 + (if (freeTrialDaysQty == null) 0 else freeTrialDaysQty.hashCode())
            // A Boolean hashes to 1231 for true and 1237 for false, so a null freeTrialFlag, which
            // adds 0, differs from both.
            h = h * 31 + (if (freeTrialFlag == null) 0 else freeTrialFlag.hashCode())
            h = h * 31 + (if (name == null) 0 else name.hashCode())
            h = h * 31 + (if (price == null) 0 else price.hashCode())
            h = h * 31 + (if (startDate == null) 0 else startDate.hashCode())
            h = h * 31 + (if (subscriptionId == null) 0 else subscriptionId.hashCode())
            h = h * 31 + (if (termQty == null) 0 else termQty.hashCode())
            h = h * 31 + (if (type == null) 0 else type.hashCode())
            h = h * 31 + (if (orderQty == null) 0 else orderQty.hashCode())
            h = h * 31 + (if (sequence == null) 0 else sequence.hashCode())
            h = h * 31 + (if (activeCd == null) 0 else activeCd.hashCode())
            return h
        }

        /**
         * Prints all fifteen properties in declaration order, nulls included.
         */
        override fun toString(): String {
            return "DeliverySubscription(__typename=" + __typename + ", autoRenewFlag=" + autoRenewFlag + ", description=" + description + ", endDate=" + endDate + ", freeTrialDaysQty=" + freeTrialDaysQty + ", freeTrialFlag=" + freeTrialFlag + ", name=" + name + ", price=" + price + ", startDate=" + startDate + ", subscriptionId=" + subscriptionId + ", termQty=" + termQty + ", type=" + type + ", orderQty=" + orderQty + ", sequence=" + sequence + ", activeCd=" + activeCd + ")"
        }

        /**
         * Writes the fifteen fields in RESPONSE_FIELDS order: writeBoolean for freeTrialFlag,
         * writeInt for freeTrialDaysQty, termQty, orderQty and sequence, writeDouble for price and
         * writeString for the rest.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    __typename
                )
                writer.writeString(RESPONSE_FIELDS[1], autoRenewFlag)
                writer.writeString(RESPONSE_FIELDS[2], description)
                writer.writeString(RESPONSE_FIELDS[3], endDate)
                writer.writeInt(RESPONSE_FIELDS[4], freeTrialDaysQty)
                writer.writeBoolean(RESPONSE_FIELDS[5], freeTrialFlag)
                writer.writeString(RESPONSE_FIELDS[6], name)
                writer.writeDouble(RESPONSE_FIELDS[7], price)
                writer.writeString(RESPONSE_FIELDS[8], startDate)
                writer.writeString(RESPONSE_FIELDS[9], subscriptionId)
                writer.writeInt(RESPONSE_FIELDS[10], termQty)
                writer.writeString(RESPONSE_FIELDS[11], type)
                writer.writeInt(RESPONSE_FIELDS[12], orderQty)
                writer.writeInt(RESPONSE_FIELDS[13], sequence)
                writer.writeString(RESPONSE_FIELDS[14], activeCd)
            }
        }

        companion object {
            /**
             * Index order here drives both read and marshaller; index 5 is declared with
             * forBoolean, which is why read uses readBoolean for it while the subscription records
             * declare their own freeTrialFlag with forString.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("autoRenewFlag", "autoRenewFlag", null, true, null),
                ResponseField.forString("description", "description", null, true, null),
                ResponseField.forString("endDate", "endDate", null, true, null),
                ResponseField.forInt("freeTrialDaysQty", "freeTrialDaysQty", null, true, null),
                ResponseField.forBoolean("freeTrialFlag", "freeTrialFlag", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forDouble("price", "price", null, true, null),
                ResponseField.forString("startDate", "startDate", null, true, null),
                ResponseField.forString("subscriptionId", "subscriptionId", null, true, null),
                ResponseField.forInt("termQty", "termQty", null, true, null),
                ResponseField.forString("type", "type", null, true, null),
                ResponseField.forInt("orderQty", "orderQty", null, true, null),
                ResponseField.forInt("sequence", "sequence", null, true, null),
                ResponseField.forString("activeCd", "activeCd", null, true, null)
            )

            /**
             * Positional construction from indexes 0 to 14; only __typename is asserted non-null,
             * and any other field may come back null and is stored as null.
             */
            fun read(reader: ResponseReader): DeliverySubscription {
                return DeliverySubscription(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1]),
                    reader.readString(RESPONSE_FIELDS[2]),
                    reader.readString(RESPONSE_FIELDS[3]),
                    reader.readInt(RESPONSE_FIELDS[4]),
                    reader.readBoolean(RESPONSE_FIELDS[5]),
                    reader.readString(RESPONSE_FIELDS[6]),
                    reader.readDouble(RESPONSE_FIELDS[7]),
                    reader.readString(RESPONSE_FIELDS[8]),
                    reader.readString(RESPONSE_FIELDS[9]),
                    reader.readInt(RESPONSE_FIELDS[10]),
                    reader.readString(RESPONSE_FIELDS[11]),
                    reader.readInt(RESPONSE_FIELDS[12]),
                    reader.readInt(RESPONSE_FIELDS[13]),
                    reader.readString(RESPONSE_FIELDS[14])
                )
            }
        }
    }

    /**
     * Pending subscription record from userSubscriptions.pending, with the same seventeen
     * properties as Current and Past but a DeliverySubscription2 for its plan; equals requires a
     * Pending, so it never equals a Current or Past holding the same values.
     */
    class Pending(
        val __typename: String,
        val userDeliverySubsId: String?,
        val userId: String?,
        val deliverySubscription: DeliverySubscription2?,
        val startDate: String?,
        val expirationDate: String?,
        val remainingQty: Int?,
        val price: Double?,
        val tax: Double?,
        val billedFlag: String?,
        val billingTxnCd: String?,
        val autoRenewFlag: String?,
        val paymentMethodId: String?,
        val statusCd: String?,
        val freeTrialFlag: String?,
        val comment: String?,
        val creationDate: String?
    ) {
        /**
         * Stops at the first mismatch; deliverySubscription is compared through
         * DeliverySubscription2.equals, which checks its own fifteen properties.
         */
        override fun equals(o: Any?): Boolean {
            if (o === this) return true
            if (o !is Pending) return false
            val that = o
            return __typename == that!!.__typename && (userDeliverySubsId == that.userDeliverySubsId
                    && userId == that.userId && deliverySubscription == that.deliverySubscription
                    && startDate == that.startDate && expirationDate == that.expirationDate
                    && remainingQty == that.remainingQty && price == that.price && tax == that.tax
                    && billedFlag == that.billedFlag && billingTxnCd == that.billingTxnCd
                    && autoRenewFlag == that.autoRenewFlag && paymentMethodId == that.paymentMethodId
                    && statusCd == that.statusCd && freeTrialFlag == that.freeTrialFlag && comment == that.comment
                    && creationDate == that.creationDate)
        }

        /**
         * Each step computes h * 31 plus the next property's hash; for example, a __typename hash
         * of 1 with every other property null ends at 31 to the sixteenth power, wrapped to Int
         * range.
         */
        override fun hashCode(): Int {
            var h = __typename.hashCode()
            h = h * 31 + (if (userDeliverySubsId == null) 0 else userDeliverySubsId.hashCode())
            h = h * 31 + (if (userId == null) 0 else userId.hashCode())
            h = h * 31 + (if (deliverySubscription == null) 0 else deliverySubscription.hashCode())
            h = h * 31 + (if (startDate == null) 0 else startDate.hashCode())
            h = h * 31 + (if (expirationDate == null) 0 else expirationDate.hashCode())
            h = h * 31 + (if (remainingQty == null) 0 else remainingQty.hashCode())
            h = h * 31 + (if (price == null) 0 else price.hashCode())
            h = h * 31 + (if (tax == null) 0 else tax.hashCode())
            h = h * 31 + (if (billedFlag == null) 0 else billedFlag.hashCode())
            h = h * 31 + (if (billingTxnCd == null) 0 else billingTxnCd.hashCode())
            h = h * 31 + (if (autoRenewFlag == null) 0 else autoRenewFlag.hashCode())
            h = h * 31 + (if (paymentMethodId == null) 0 else paymentMethodId.hashCode())
            h = h * 31 + (if (statusCd == null) 0 else statusCd.hashCode())
            h = h * 31 + (if (freeTrialFlag == null) 0 else freeTrialFlag.hashCode())
            h = h * 31 + (if (comment == null) 0 else comment.hashCode())
            h = h * 31 + (if (creationDate == null) 0 else creationDate.hashCode())
            return h
        }

        override fun toString(): String {
            return "Pending(__typename=" + __typename + ", userDeliverySubsId=" + userDeliverySubsId + ", userId=" + userId + ", deliverySubscription=" + deliverySubscription + ", startDate=" + startDate + ", expirationDate=" + expirationDate + ", remainingQty=" + remainingQty + ", price=" + price + ", tax=" + tax + ", billedFlag=" + billedFlag + ", billingTxnCd=" + billingTxnCd + ", autoRenewFlag=" + autoRenewFlag + ", paymentMethodId=" + paymentMethodId + ", statusCd=" + statusCd + ", freeTrialFlag=" + freeTrialFlag + ", comment=" + comment + ", creationDate=" + creationDate + ")"
        }

        /**
         * Mirrors Pending.read field for field, so writing a Pending and reading it back keeps
         * each value on the same index.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], userDeliverySubsId)
                writer.writeString(RESPONSE_FIELDS[2], userId)
                // writeObject gets the DeliverySubscription2 marshaller, or null when there is no
                // plan.
                writer.writeObject(RESPONSE_FIELDS[3], deliverySubscription?.marshaller())
                writer.writeString(RESPONSE_FIELDS[4], startDate)
                writer.writeString(RESPONSE_FIELDS[5], expirationDate)
                writer.writeInt(RESPONSE_FIELDS[6], remainingQty)
                writer.writeDouble(RESPONSE_FIELDS[7], price)
                writer.writeDouble(RESPONSE_FIELDS[8], tax)
                writer.writeString(RESPONSE_FIELDS[9], billedFlag)
                writer.writeString(RESPONSE_FIELDS[10], billingTxnCd)
                writer.writeString(RESPONSE_FIELDS[11], autoRenewFlag)
                writer.writeString(RESPONSE_FIELDS[12], paymentMethodId)
                writer.writeString(RESPONSE_FIELDS[13], statusCd)
                writer.writeString(RESPONSE_FIELDS[14], freeTrialFlag)
                writer.writeString(RESPONSE_FIELDS[15], comment)
                writer.writeString(RESPONSE_FIELDS[16], creationDate)
            }
        }

        companion object {
            /**
             * Pending's own descriptor array; it is separate from Current's and Past's even though
             * the entries match, so editing one leaves the others unchanged.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("userDeliverySubsId", "userDeliverySubsId", null, true, null),
                ResponseField.forString("userId", "userId", null, true, null),
                ResponseField.forObject("deliverySubscription", "deliverySubscription", null, true, null),
                ResponseField.forString("startDate", "startDate", null, true, null),
                ResponseField.forString("expirationDate", "expirationDate", null, true, null),
                ResponseField.forInt("remainingQty", "remainingQty", null, true, null),
                ResponseField.forDouble("price", "price", null, true, null),
                ResponseField.forDouble("tax", "tax", null, true, null),
                ResponseField.forString("billedFlag", "billedFlag", null, true, null),
                ResponseField.forString("billingTxnCd", "billingTxnCd", null, true, null),
                ResponseField.forString("autoRenewFlag", "autoRenewFlag", null, true, null),
                ResponseField.forString("paymentMethodId", "paymentMethodId", null, true, null),
                ResponseField.forString("statusCd", "statusCd", null, true, null),
                ResponseField.forString("freeTrialFlag", "freeTrialFlag", null, true, null),
                ResponseField.forString("comment", "comment", null, true, null),
                ResponseField.forString("creationDate", "creationDate", null, true, null)
            )

            /**
             * Reads a Pending by index and hands index 3 to DeliverySubscription2.read, the only
             * place in this class where parsing creates a DeliverySubscription2.
             */
            fun read(reader: ResponseReader): Pending {
                return Pending(
                    reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(
                        RESPONSE_FIELDS[1]
                    ), reader.readString(RESPONSE_FIELDS[2]), reader.readObject(
                        RESPONSE_FIELDS[3]
                    ) { DeliverySubscription2.read(it) }, reader.readString(RESPONSE_FIELDS[4]),
                    reader.readString(RESPONSE_FIELDS[5]),
                    reader.readInt(RESPONSE_FIELDS[6]),
                    reader.readDouble(RESPONSE_FIELDS[7]),
                    reader.readDouble(RESPONSE_FIELDS[8]),
                    reader.readString(RESPONSE_FIELDS[9]),
                    reader.readString(RESPONSE_FIELDS[10]),
                    reader.readString(RESPONSE_FIELDS[11]),
                    reader.readString(RESPONSE_FIELDS[12]),
                    reader.readString(RESPONSE_FIELDS[13]),
                    reader.readString(RESPONSE_FIELDS[14]),
                    reader.readString(RESPONSE_FIELDS[15]),
                    reader.readString(RESPONSE_FIELDS[16])
                )
            }
        }
    }

    /**
     * Plan details for each past entry; Past.read creates it, and its properties and indexes match
     * DeliverySubscription exactly.
     */
    class DeliverySubscription1(
        val __typename: String,
        val autoRenewFlag: String?,
        val description: String?,
        val endDate: String?,
        val freeTrialDaysQty: Int?,
        val freeTrialFlag: Boolean?,
        val name: String?,
        val price: Double?,
        val startDate: String?,
        val subscriptionId: String?,
        val termQty: Int?,
        val type: String?,
        val orderQty: Int?,
        val sequence: Int?,
        val activeCd: String?
    ) {
        /**
         * Requires the other object to be a DeliverySubscription1, then compares by value, with
         * null equal to null for every nullable property.
         */
        override fun equals(o: Any?): Boolean {
            if (o === this) return true
            if (o !is DeliverySubscription1) return false
            val that = o
            return __typename == that!!.__typename && (autoRenewFlag == that.autoRenewFlag
                    && description == that.description && endDate == that.endDate
                    && freeTrialDaysQty == that.freeTrialDaysQty && freeTrialFlag == that.freeTrialFlag
                    && name == that.name && price == that.price && startDate == that.startDate
                    && subscriptionId == that.subscriptionId && termQty == that.termQty
                    && type == that.type && orderQty == that.orderQty && sequence == that.sequence
                    && activeCd == that.activeCd)
        }

        /**
         * termQty, orderQty and sequence add their Int value directly, so, for example, termQty 12
         * adds 12 after the running total is multiplied by 31.
         */
        override fun hashCode(): Int {
            var h = __typename.hashCode()
            h = h * 31 + (if (autoRenewFlag == null) 0 else autoRenewFlag.hashCode())
            h = h * 31 + (if (description == null) 0 else description.hashCode())
            h = h * 31 + (if (endDate == null) 0 else endDate.hashCode())
            h = h * 31 + (if (freeTrialDaysQty == null) 0 else freeTrialDaysQty.hashCode())
            h = h * 31 + (if (freeTrialFlag == null) 0 else freeTrialFlag.hashCode())
            h = h * 31 + (if (name == null) 0 else name.hashCode())
            h = h * 31 + (if (price == null) 0 else price.hashCode())
            h = h * 31 + (if (startDate == null) 0 else startDate.hashCode())
            h = h * 31 + (if (subscriptionId == null) 0 else subscriptionId.hashCode())
            h = h * 31 + (if (termQty == null) 0 else termQty.hashCode())
            h = h * 31 + (if (type == null) 0 else type.hashCode())
            h = h * 31 + (if (orderQty == null) 0 else orderQty.hashCode())
            h = h * 31 + (if (sequence == null) 0 else sequence.hashCode())
            h = h * 31 + (if (activeCd == null) 0 else activeCd.hashCode())
            return h
        }

        override fun toString(): String {
            return "DeliverySubscription1(__typename=" + __typename + ", autoRenewFlag=" + autoRenewFlag + ", description=" + description + ", endDate=" + endDate + ", freeTrialDaysQty=" + freeTrialDaysQty + ", freeTrialFlag=" + freeTrialFlag + ", name=" + name + ", price=" + price + ", startDate=" + startDate + ", subscriptionId=" + subscriptionId + ", termQty=" + termQty + ", type=" + type + ", orderQty=" + orderQty + ", sequence=" + sequence + ", activeCd=" + activeCd + ")"
        }

        /**
         * Writes __typename first, then the fourteen nullable properties in index order, each
         * handed to the writer as it stands.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    __typename
                )
                writer.writeString(RESPONSE_FIELDS[1], autoRenewFlag)
                writer.writeString(RESPONSE_FIELDS[2], description)
                writer.writeString(RESPONSE_FIELDS[3], endDate)
                writer.writeInt(RESPONSE_FIELDS[4], freeTrialDaysQty)
                writer.writeBoolean(RESPONSE_FIELDS[5], freeTrialFlag)
                writer.writeString(RESPONSE_FIELDS[6], name)
                writer.writeDouble(RESPONSE_FIELDS[7], price)
                writer.writeString(RESPONSE_FIELDS[8], startDate)
                writer.writeString(RESPONSE_FIELDS[9], subscriptionId)
                writer.writeInt(RESPONSE_FIELDS[10], termQty)
                writer.writeString(RESPONSE_FIELDS[11], type)
                writer.writeInt(RESPONSE_FIELDS[12], orderQty)
                writer.writeInt(RESPONSE_FIELDS[13], sequence)
                writer.writeString(RESPONSE_FIELDS[14], activeCd)
            }
        }

        companion object {
            /**
             * Same descriptors as the other two plan types, kept as a separate array so this
             * class's read and marshaller have their own indexes.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("autoRenewFlag", "autoRenewFlag", null, true, null),
                ResponseField.forString("description", "description", null, true, null),
                ResponseField.forString("endDate", "endDate", null, true, null),
                ResponseField.forInt("freeTrialDaysQty", "freeTrialDaysQty", null, true, null),
                ResponseField.forBoolean("freeTrialFlag", "freeTrialFlag", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forDouble("price", "price", null, true, null),
                ResponseField.forString("startDate", "startDate", null, true, null),
                ResponseField.forString("subscriptionId", "subscriptionId", null, true, null),
                ResponseField.forInt("termQty", "termQty", null, true, null),
                ResponseField.forString("type", "type", null, true, null),
                ResponseField.forInt("orderQty", "orderQty", null, true, null),
                ResponseField.forInt("sequence", "sequence", null, true, null),
                ResponseField.forString("activeCd", "activeCd", null, true, null)
            )

            /**
             * Called from Past.read for each past entry that has a plan; readInt at indexes 4, 10,
             * 12 and 13 and readBoolean at 5 yield null for absent values.
             */
            fun read(reader: ResponseReader): DeliverySubscription1 {
                return DeliverySubscription1(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1]),
                    reader.readString(RESPONSE_FIELDS[2]),
                    reader.readString(RESPONSE_FIELDS[3]),
                    reader.readInt(RESPONSE_FIELDS[4]),
                    reader.readBoolean(RESPONSE_FIELDS[5]),
                    reader.readString(RESPONSE_FIELDS[6]),
                    reader.readDouble(RESPONSE_FIELDS[7]),
                    reader.readString(RESPONSE_FIELDS[8]),
                    reader.readString(RESPONSE_FIELDS[9]),
                    reader.readInt(RESPONSE_FIELDS[10]),
                    reader.readString(RESPONSE_FIELDS[11]),
                    reader.readInt(RESPONSE_FIELDS[12]),
                    reader.readInt(RESPONSE_FIELDS[13]),
                    reader.readString(RESPONSE_FIELDS[14])
                )
            }
        }
    }

    /**
     * Groups the three kinds of subscription: at most one current, a nullable list of past entries
     * and at most one pending.
     */
    class UserSubscriptions(
        val __typename: String,
        val current: Current?,
        val past: List<Past?>?,
        val pending: Pending?
    ) {
        override fun equals(o: Any?): Boolean {
            if (o === this) return true
            if (o !is UserSubscriptions) return false
            val that = o
            // past uses List equality, which checks size and then each element in order with
            // Past.equals, so the same entries in a different order are unequal.
            return __typename == that!!.__typename && (current == that.current
                    && past == that.past && pending == that.pending)
        }

        /**
         * Worked example: a __typename hash of 1, no current, an empty past list (hash 1 under the
         * List contract) and no pending give ((1*31+0)*31+1)*31+0 = 29822.
         */
        override fun hashCode(): Int {
            var h = __typename.hashCode()
            h = h * 31 + (if (current == null) 0 else current.hashCode())
            // A null past adds 0 while an empty list adds 1, so the two hash differently, which
            // fits equals, which also tells them apart.
            h = h * 31 + (if (past == null) 0 else past.hashCode())
            h = h * 31 + (if (pending == null) 0 else pending.hashCode())
            return h
        }

        /**
         * The past list prints through the list's own toString, which calls Past.toString for each
         * element.
         */
        override fun toString(): String {
            return "UserSubscriptions(__typename=" + __typename + ", current=" + current + ", past=" + past + ", pending=" + pending + ")"
        }

        /**
         * Writes the four fields in index order: __typename, current, past as a list, then
         * pending.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    __typename
                )
                writer.writeObject(RESPONSE_FIELDS[1], current?.marshaller())
                // values?.forEach makes the list lambda do nothing when past is null; each element
                // is written through its own marshaller, or as a null item when the element is
                // null.
                writer.writeList(RESPONSE_FIELDS[2], past) { values, listItemWriter ->
                    values?.forEach { aPast ->
                        listItemWriter.writeObject(aPast?.marshaller())
                    }
                }
                // pending is written last, with a null marshaller when absent.
                writer.writeObject(RESPONSE_FIELDS[3], pending?.marshaller())
            }
        }

        companion object {
            /**
             * Index 2 is a list field, which is why read uses readList and marshaller uses
             * writeList for it; all three sub-objects are optional.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("current", "current", null, true, null),
                ResponseField.forList("past", "past", null, true, null),
                ResponseField.forObject("pending", "pending", null, true, null)
            )

            fun read(reader: ResponseReader): UserSubscriptions {
                // Inside readList each item is read as an object and asserted with !!, so a null
                // element inside past throws NullPointerException even though the list type allows
                // nulls; current and pending are read with readObject and stay null when absent.
                return UserSubscriptions(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readObject(
                        RESPONSE_FIELDS[1]
                    ) { Current.read(it) },
                    reader.readList(RESPONSE_FIELDS[2]) { listItemReader ->
                        listItemReader.readObject { itemReader -> Past.read(itemReader) }!!
                    },
                    reader.readObject(RESPONSE_FIELDS[3]) { Pending.read(it) }
                )
            }
        }
    }

    /**
     * One past subscription record, an element of userSubscriptions.past, whose plan details are a
     * DeliverySubscription1.
     */
    class Past(
        val __typename: String,
        val userDeliverySubsId: String?,
        val userId: String?,
        val deliverySubscription: DeliverySubscription1?,
        val startDate: String?,
        val expirationDate: String?,
        val remainingQty: Int?,
        val price: Double?,
        val tax: Double?,
        val billedFlag: String?,
        val billingTxnCd: String?,
        val autoRenewFlag: String?,
        val paymentMethodId: String?,
        val statusCd: String?,
        val freeTrialFlag: String?,
        val comment: String?,
        val creationDate: String?
    ) {
        /**
         * The same check as Current and Pending, but it only accepts other Past objects.
         */
        override fun equals(o: Any?): Boolean {
            if (o === this) return true
            if (o !is Past) return false
            val that = o
            return __typename == that!!.__typename && (userDeliverySubsId == that.userDeliverySubsId
                    && userId == that.userId && deliverySubscription == that.deliverySubscription
                    && startDate == that.startDate && expirationDate == that.expirationDate
                    && remainingQty == that.remainingQty && price == that.price && tax == that.tax
                    && billedFlag == that.billedFlag && billingTxnCd == that.billingTxnCd
                    && autoRenewFlag == that.autoRenewFlag && paymentMethodId == that.paymentMethodId
                    && statusCd == that.statusCd && freeTrialFlag == that.freeTrialFlag && comment == that.comment
                    && creationDate == that.creationDate)
        }

        /**
         * The order of this fold must stay in step with the properties compared in equals; price
         * and tax add Double.hashCode of their values.
         */
        override fun hashCode(): Int {
            var h = __typename.hashCode()
            h = h * 31 + (if (userDeliverySubsId == null) 0 else userDeliverySubsId.hashCode())
            h = h * 31 + (if (userId == null) 0 else userId.hashCode())
            h = h * 31 + (if (deliverySubscription == null) 0 else deliverySubscription.hashCode())
            h = h * 31 + (if (startDate == null) 0 else startDate.hashCode())
            h = h * 31 + (if (expirationDate == null) 0 else expirationDate.hashCode())
            h = h * 31 + (if (remainingQty == null) 0 else remainingQty.hashCode())
            h = h * 31 + (if (price == null) 0 else price.hashCode())
            h = h * 31 + (if (tax == null) 0 else tax.hashCode())
            h = h * 31 + (if (billedFlag == null) 0 else billedFlag.hashCode())
            h = h * 31 + (if (billingTxnCd == null) 0 else billingTxnCd.hashCode())
            h = h * 31 + (if (autoRenewFlag == null) 0 else autoRenewFlag.hashCode())
            h = h * 31 + (if (paymentMethodId == null) 0 else paymentMethodId.hashCode())
            h = h * 31 + (if (statusCd == null) 0 else statusCd.hashCode())
            h = h * 31 + (if (freeTrialFlag == null) 0 else freeTrialFlag.hashCode())
            h = h * 31 + (if (comment == null) 0 else comment.hashCode())
            h = h * 31 + (if (creationDate == null) 0 else creationDate.hashCode())
            return h
        }

        override fun toString(): String {
            return "Past(__typename=" + __typename + ", userDeliverySubsId=" + userDeliverySubsId + ", userId=" + userId + ", deliverySubscription=" + deliverySubscription + ", startDate=" + startDate + ", expirationDate=" + expirationDate + ", remainingQty=" + remainingQty + ", price=" + price + ", tax=" + tax + ", billedFlag=" + billedFlag + ", billingTxnCd=" + billingTxnCd + ", autoRenewFlag=" + autoRenewFlag + ", paymentMethodId=" + paymentMethodId + ", statusCd=" + statusCd + ", freeTrialFlag=" + freeTrialFlag + ", comment=" + comment + ", creationDate=" + creationDate + ")"
        }

        /**
         * Writes a Past back out in RESPONSE_FIELDS order; UserSubscriptions.marshaller calls it
         * once for each list element.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], userDeliverySubsId)
                writer.writeString(RESPONSE_FIELDS[2], userId)
                // The nested DeliverySubscription1 is written through its own marshaller when
                // present, and as null otherwise.
                writer.writeObject(RESPONSE_FIELDS[3], deliverySubscription?.marshaller())
                writer.writeString(RESPONSE_FIELDS[4], startDate)
                writer.writeString(RESPONSE_FIELDS[5], expirationDate)
                writer.writeInt(RESPONSE_FIELDS[6], remainingQty)
                writer.writeDouble(RESPONSE_FIELDS[7], price)
                writer.writeDouble(RESPONSE_FIELDS[8], tax)
                writer.writeString(RESPONSE_FIELDS[9], billedFlag)
                writer.writeString(RESPONSE_FIELDS[10], billingTxnCd)
                writer.writeString(RESPONSE_FIELDS[11], autoRenewFlag)
                writer.writeString(RESPONSE_FIELDS[12], paymentMethodId)
                writer.writeString(RESPONSE_FIELDS[13], statusCd)
                writer.writeString(RESPONSE_FIELDS[14], freeTrialFlag)
                writer.writeString(RESPONSE_FIELDS[15], comment)
                writer.writeString(RESPONSE_FIELDS[16], creationDate)
            }
        }

        companion object {
            /**
             * Past's seventeen descriptors, index 3 being the nested plan object; read and
             * marshaller both index into this array.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("userDeliverySubsId", "userDeliverySubsId", null, true, null),
                ResponseField.forString("userId", "userId", null, true, null),
                ResponseField.forObject("deliverySubscription", "deliverySubscription", null, true, null),
                ResponseField.forString("startDate", "startDate", null, true, null),
                ResponseField.forString("expirationDate", "expirationDate", null, true, null),
                ResponseField.forInt("remainingQty", "remainingQty", null, true, null),
                ResponseField.forDouble("price", "price", null, true, null),
                ResponseField.forDouble("tax", "tax", null, true, null),
                ResponseField.forString("billedFlag", "billedFlag", null, true, null),
                ResponseField.forString("billingTxnCd", "billingTxnCd", null, true, null),
                ResponseField.forString("autoRenewFlag", "autoRenewFlag", null, true, null),
                ResponseField.forString("paymentMethodId", "paymentMethodId", null, true, null),
                ResponseField.forString("statusCd", "statusCd", null, true, null),
                ResponseField.forString("freeTrialFlag", "freeTrialFlag", null, true, null),
                ResponseField.forString("comment", "comment", null, true, null),
                ResponseField.forString("creationDate", "creationDate", null, true, null)
            )

            /**
             * Called by the readList lambda in UserSubscriptions.read for every element; index 3
             * is handed to DeliverySubscription1.read.
             */
            fun read(reader: ResponseReader): Past {
                return Past(
                    reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(
                        RESPONSE_FIELDS[1]
                    ), reader.readString(RESPONSE_FIELDS[2]), reader.readObject(
                        RESPONSE_FIELDS[3]
                    ) { DeliverySubscription1.read(it) }, reader.readString(RESPONSE_FIELDS[4]),
                    reader.readString(RESPONSE_FIELDS[5]),
                    reader.readInt(RESPONSE_FIELDS[6]),
                    reader.readDouble(RESPONSE_FIELDS[7]),
                    reader.readDouble(RESPONSE_FIELDS[8]),
                    reader.readString(RESPONSE_FIELDS[9]),
                    reader.readString(RESPONSE_FIELDS[10]),
                    reader.readString(RESPONSE_FIELDS[11]),
                    reader.readString(RESPONSE_FIELDS[12]),
                    reader.readString(RESPONSE_FIELDS[13]),
                    reader.readString(RESPONSE_FIELDS[14]),
                    reader.readString(RESPONSE_FIELDS[15]),
                    reader.readString(RESPONSE_FIELDS[16])
                )
            }
        }
    }

    /**
     * Plan details for the pending record; only Pending.read creates one, and its properties
     * mirror DeliverySubscription and DeliverySubscription1.
     */
    class DeliverySubscription2(
        val __typename: String,
        val autoRenewFlag: String?,
        val description: String?,
        val endDate: String?,
        val freeTrialDaysQty: Int?,
        val freeTrialFlag: Boolean?,
        val name: String?,
        val price: Double?,
        val startDate: String?,
        val subscriptionId: String?,
        val termQty: Int?,
        val type: String?,
        val orderQty: Int?,
        val sequence: Int?,
        val activeCd: String?
    ) {
        /**
         * Checks the exact type first, then __typename, then the fourteen nullable properties in
         * declaration order.
         */
        override fun equals(o: Any?): Boolean {
            if (o === this) return true
            if (o !is DeliverySubscription2) return false
            val that = o
            return __typename == that!!.__typename && (autoRenewFlag == that.autoRenewFlag
                    && description == that.description && endDate == that.endDate
                    && freeTrialDaysQty == that.freeTrialDaysQty && freeTrialFlag == that.freeTrialFlag
                    && name == that.name && price == that.price && startDate == that.startDate
                    && subscriptionId == that.subscriptionId && termQty == that.termQty
                    && type == that.type && orderQty == that.orderQty && sequence == that.sequence
                    && activeCd == that.activeCd)
        }

        /**
         * Keeps equal plans hashing alike; a null Int such as sequence adds 0, the same as a
         * sequence of 0.
         */
        override fun hashCode(): Int {
            var h = __typename.hashCode()
            h = h * 31 + (if (autoRenewFlag == null) 0 else autoRenewFlag.hashCode())
            h = h * 31 + (if (description == null) 0 else description.hashCode())
            h = h * 31 + (if (endDate == null) 0 else endDate.hashCode())
            h = h * 31 + (if (freeTrialDaysQty == null) 0 else freeTrialDaysQty.hashCode())
            h = h * 31 + (if (freeTrialFlag == null) 0 else freeTrialFlag.hashCode())
            h = h * 31 + (if (name == null) 0 else name.hashCode())
            h = h * 31 + (if (price == null) 0 else price.hashCode())
            h = h * 31 + (if (startDate == null) 0 else startDate.hashCode())
            h = h * 31 + (if (subscriptionId == null) 0 else subscriptionId.hashCode())
            h = h * 31 + (if (termQty == null) 0 else termQty.hashCode())
            h = h * 31 + (if (type == null) 0 else type.hashCode())
            h = h * 31 + (if (orderQty == null) 0 else orderQty.hashCode())
            h = h * 31 + (if (sequence == null) 0 else sequence.hashCode())
            h = h * 31 + (if (activeCd == null) 0 else activeCd.hashCode())
            return h
        }

        override fun toString(): String {
            return "DeliverySubscription2(__typename=" + __typename + ", autoRenewFlag=" + autoRenewFlag + ", description=" + description + ", endDate=" + endDate + ", freeTrialDaysQty=" + freeTrialDaysQty + ", freeTrialFlag=" + freeTrialFlag + ", name=" + name + ", price=" + price + ", startDate=" + startDate + ", subscriptionId=" + subscriptionId + ", termQty=" + termQty + ", type=" + type + ", orderQty=" + orderQty + ", sequence=" + sequence + ", activeCd=" + activeCd + ")"
        }

        /**
         * Pending.marshaller reaches this through writeObject; the write order follows the fifteen
         * RESPONSE_FIELDS indexes.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    __typename
                )
                writer.writeString(RESPONSE_FIELDS[1], autoRenewFlag)
                writer.writeString(RESPONSE_FIELDS[2], description)
                writer.writeString(RESPONSE_FIELDS[3], endDate)
                writer.writeInt(RESPONSE_FIELDS[4], freeTrialDaysQty)
                writer.writeBoolean(RESPONSE_FIELDS[5], freeTrialFlag)
                writer.writeString(RESPONSE_FIELDS[6], name)
                writer.writeDouble(RESPONSE_FIELDS[7], price)
                writer.writeString(RESPONSE_FIELDS[8], startDate)
                writer.writeString(RESPONSE_FIELDS[9], subscriptionId)
                writer.writeInt(RESPONSE_FIELDS[10], termQty)
                writer.writeString(RESPONSE_FIELDS[11], type)
                writer.writeInt(RESPONSE_FIELDS[12], orderQty)
                writer.writeInt(RESPONSE_FIELDS[13], sequence)
                writer.writeString(RESPONSE_FIELDS[14], activeCd)
            }
        }

        companion object {
            /**
             * Descriptor array for DeliverySubscription2, in the same order as the
             * deliverySubscription selection under pending in QUERY_DOCUMENT.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("autoRenewFlag", "autoRenewFlag", null, true, null),
                ResponseField.forString("description", "description", null, true, null),
                ResponseField.forString("endDate", "endDate", null, true, null),
                ResponseField.forInt("freeTrialDaysQty", "freeTrialDaysQty", null, true, null),
                ResponseField.forBoolean("freeTrialFlag", "freeTrialFlag", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forDouble("price", "price", null, true, null),
                ResponseField.forString("startDate", "startDate", null, true, null),
                ResponseField.forString("subscriptionId", "subscriptionId", null, true, null),
                ResponseField.forInt("termQty", "termQty", null, true, null),
                ResponseField.forString("type", "type", null, true, null),
                ResponseField.forInt("orderQty", "orderQty", null, true, null),
                ResponseField.forInt("sequence", "sequence", null, true, null),
                ResponseField.forString("activeCd", "activeCd", null, true, null)
            )

            /**
             * Builds a DeliverySubscription2 from indexes 0 to 14, asserting only __typename.
             */
            fun read(reader: ResponseReader): DeliverySubscription2 {
                return DeliverySubscription2(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1]),
                    reader.readString(RESPONSE_FIELDS[2]),
                    reader.readString(RESPONSE_FIELDS[3]),
                    reader.readInt(RESPONSE_FIELDS[4]),
                    reader.readBoolean(RESPONSE_FIELDS[5]),
                    reader.readString(RESPONSE_FIELDS[6]),
                    reader.readDouble(RESPONSE_FIELDS[7]),
                    reader.readString(RESPONSE_FIELDS[8]),
                    reader.readString(RESPONSE_FIELDS[9]),
                    reader.readInt(RESPONSE_FIELDS[10]),
                    reader.readString(RESPONSE_FIELDS[11]),
                    reader.readInt(RESPONSE_FIELDS[12]),
                    reader.readInt(RESPONSE_FIELDS[13]),
                    reader.readString(RESPONSE_FIELDS[14])
                )
            }
        }
    }

    /**
     * Constants shared by every instance of the query, created once when the companion is first
     * used.
     */
    companion object {
        /**
         * Anonymous OperationName whose name() gives the same label that the document declares
         * after the query keyword; the query's name() returns this one instance.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "UserSubscriptions"
            }
        }
        /**
         * Full query text, minified once here; its nesting and field order match the
         * RESPONSE_FIELDS arrays, and every object level selects __typename because each read
         * asserts it non-null. Adding a field here needs a matching descriptor, constructor
         * property, read argument and marshaller write.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query UserSubscriptions {\n" +
                    "  deliverySubscriptions {\n" +
                    "    __typename\n" +
                    "    userSubscriptions {\n" +
                    "      __typename\n" +
                    "      current {\n" +
                    "        __typename\n" +
                    "        userDeliverySubsId\n" +
                    "        userId\n" +
                    "        deliverySubscription {\n" +
                    "          __typename\n" +
                    "          autoRenewFlag\n" +
                    "          description\n" +
                    "          endDate\n" +
                    "          freeTrialDaysQty\n" +
                    "          freeTrialFlag\n" +
                    "          name\n" +
                    "          price\n" +
                    "          startDate\n" +
                    "          subscriptionId\n" +
                    "          termQty\n" +
                    "          type\n" +
                    "          orderQty\n" +
                    "          sequence\n" +
                    "          activeCd\n" +
                    "        }\n" +
                    "        startDate\n" +
                    "        expirationDate\n" +
                    "        remainingQty\n" +
                    "        price\n" +
                    "        tax\n" +
                    "        billedFlag\n" +
                    "        billingTxnCd\n" +
                    "        autoRenewFlag\n" +
                    "        paymentMethodId\n" +
                    "        statusCd\n" +
                    "        freeTrialFlag\n" +
                    "        comment\n" +
                    "        creationDate\n" +
                    "      }\n" +
                    "      past {\n" +
                    "        __typename\n" +
                    "        userDeliverySubsId\n" +
                    "        userId\n" +
                    "        deliverySubscription {\n" +
                    "          __typename\n" +
                    "          autoRenewFlag\n" +
                    "          description\n" +
                    "          endDate\n" +
                    "          freeTrialDaysQty\n" +
                    "          freeTrialFlag\n" +
                    "          name\n" +
                    "          price\n" +
                    "          startDate\n" +
                    "          subscriptionId\n" +
                    "          termQty\n" +
                    "          type\n" +
                    "          orderQty\n" +
                    "          sequence\n" +
                    "          activeCd\n" +
                    "        }\n" +
                    "        startDate\n" +
                    "        expirationDate\n" +
                    "        remainingQty\n" +
                    "        price\n" +
                    "        tax\n" +
                    "        billedFlag\n" +
                    "        billingTxnCd\n" +
                    "        autoRenewFlag\n" +
                    "        paymentMethodId\n" +
                    "        statusCd\n" +
                    "        freeTrialFlag\n" +
                    "        comment\n" +
                    "        creationDate\n" +
                    "      }\n" +
                    "      pending {\n" +
                    "        __typename\n" +
                    "        userDeliverySubsId\n" +
                    "        userId\n" +
                    "        deliverySubscription {\n" +
                    "          __typename\n" +
                    "          autoRenewFlag\n" +
                    "          description\n" +
                    "          endDate\n" +
                    "          freeTrialDaysQty\n" +
                    "          freeTrialFlag\n" +
                    "          name\n" +
                    "          price\n" +
                    "          startDate\n" +
                    "          subscriptionId\n" +
                    "          termQty\n" +
                    "          type\n" +
                    "          orderQty\n" +
                    "          sequence\n" +
                    "          activeCd\n" +
                    "        }\n" +
                    "        startDate\n" +
                    "        expirationDate\n" +
                    "        remainingQty\n" +
                    "        price\n" +
                    "        tax\n" +
                    "        billedFlag\n" +
                    "        billingTxnCd\n" +
                    "        autoRenewFlag\n" +
                    "        paymentMethodId\n" +
                    "        statusCd\n" +
                    "        freeTrialFlag\n" +
                    "        comment\n" +
                    "        creationDate\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
        )
    }

    /**
     * Class form of a Data mapper: it reads Data.RESPONSE_FIELDS index 0 and passes
     * DataDeliverySubscriptionsReader to readObject for the nested value.
     */
    class DataCompanionMapper : com.apollographql.apollo.api.internal.ResponseFieldMapper<com.welvozo.squishedpea.UserSubscriptionsQuery.Data> { 
      override fun map(reader: com.apollographql.apollo.api.internal.ResponseReader):
          com.welvozo.squishedpea.UserSubscriptionsQuery.Data {
        // Uses the same descriptor array as responseFieldMapper, so index 0 is the
        // deliverySubscriptions field here too.
        val fields = com.welvozo.squishedpea.UserSubscriptionsQuery.Data.RESPONSE_FIELDS
        // The named argument ties the result to Data's only property; a null field leaves it null.
        return UserSubscriptionsQuery.Data(
          deliverySubscriptions = reader.readObject<com.welvozo.squishedpea.UserSubscriptionsQuery.DeliverySubscriptions>(fields[0], DataDeliverySubscriptionsReader)
        )
      }
    }

    /**
     * Another Data mapper using the same descriptor and DataDeliverySubscriptionsReader; it casts
     * the readObject result to a nullable DeliverySubscriptions, and a value of any other type
     * would make the cast throw ClassCastException.
     */
    class DataMapper : ResponseFieldMapper<UserSubscriptionsQuery.Data> {
        override fun map(reader: ResponseReader): UserSubscriptionsQuery.Data {
            return UserSubscriptionsQuery.Data(
                deliverySubscriptions = reader.readObject(
                    UserSubscriptionsQuery.Data.RESPONSE_FIELDS.get(0),
                    DataDeliverySubscriptionsReader
                ) as UserSubscriptionsQuery.DeliverySubscriptions?
            )
        }
    }

    /**
     * Marshaller bound to the one Data instance given at construction; marshal writes that
     * instance's single field.
     */
    class DataMarshaller(
      val `data`: com.welvozo.squishedpea.UserSubscriptionsQuery.Data
    ) : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      /**
       * Writes field 0 only: a present deliverySubscriptions is wrapped in
       * DeliverySubscriptionsMarshaller through let, and a null one passes null to writeObject.
       */
      override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
        val fields = com.welvozo.squishedpea.UserSubscriptionsQuery.Data.RESPONSE_FIELDS
        writer.writeObject(fields[0], this@DataMarshaller.`data`.deliverySubscriptions?.let { deliverySubscriptions ->
            DeliverySubscriptionsMarshaller(deliverySubscriptions)
        })
      }
    }
}
