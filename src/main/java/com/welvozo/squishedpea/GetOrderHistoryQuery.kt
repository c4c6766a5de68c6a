/*
 * Defines one GraphQL query that fetches the order history for a card number, with a filter list
 * and a sort order, and turns the response into plain Kotlin objects. The query class gives the
 * library the document text, a constant operation id, the operation name and the variables, and
 * the library builds the request body from them. A mapper turns the response into Data, whose
 * orderHistory list holds OrderHistory entries. Each entry carries at most one of three typed
 * variants (in-store, direct or marketplace), picked by the __typename the server returns. The
 * marketplace variant nests logistics records with delivery dates, sellers, customers, items and
 * payments, and the nested response classes pair a RESPONSE_FIELDS array with a companion invoke
 * that reads those fields by index.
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
import com.welvozo.squishedpea.type.OrderHistoryFilter
import com.welvozo.squishedpea.type.OrderHistorySort
import com.welvozo.squishedpea.type.ServiceTypeLong
import okio.ByteString
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * The three constructor values are the query's whole input. They become the $cardNumber, $filter
 * and $sort variables of the document, and they are also what equals, hashCode and toString
 * compare and print. Two instances built from equal arguments are equal and hash alike. Callers
 * that key caches or deduplicate requests on the query object depend on that.
 */
class GetOrderHistoryQuery(
    @NotNull val cardNumber: String,
    @NotNull val filter: List<OrderHistoryFilter?>,
    @NotNull val sort: OrderHistorySort
) : AppQuery<GetOrderHistoryQuery.Data, GetOrderHistoryQuery.Data, Operation.Variables>
{
    @Transient
    private val variables: Operation.Variables = OrderHistoryVariables(this)

    /**
     * Returns the minified document from the companion. The library sends this text when the
     * request body includes the query document.
     */
    override fun queryDocument(): String = document

    /**
     * Delegates entirely to the library composer. It reads this operation's name, variables,
     * document and operationId. The two flags decide whether the persisted-query id and the full
     * document text go into the body, so one query object can serve both persisted and plain
     * requests.
     */
    override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString
    {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Returns the fixed companion constant. It does not depend on the variables, so every instance
     * of this query reports the same id.
     */
    override fun operationId(): String
    {
        return operationId
    }

    /**
     * Returns the same Variables object each time rather than building a new one, so repeated
     * request composition sees identical variables.
     */
    override fun variables(): Operation.Variables
    {
        return variables
    }

    /**
     * Creates a new GetOrderHistoryQueryDataMapper on each call. The library uses it to turn a
     * response reader into Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data>
    {
        return GetOrderHistoryQueryDataMapper()
    }

    /**
     * Data is both the raw and the wrapped result type here, so the value passes through
     * untouched, null included.
     */
    override fun wrapData(data: Data?): Data?
    {
        return data
    }

    /**
     * Compares the three inputs in order and stops at the first difference. The filter list is
     * compared element by element, including null entries and their positions.
     */
    override fun equals(@Nullable other: Any?): Boolean
    {
        if (this === other)
        {
            return true
        }
        // A null argument fails this check too, because null is never an instance of the class, so
        // the method returns false before the dereference below.
        if (other !is GetOrderHistoryQuery)
        {
            return false
        }
        // The type check above already rules out null, so the !! cannot throw here.
        val o = other as GetOrderHistoryQuery?
        if (cardNumber != o!!.cardNumber)
        {
            return false
        }
        if (filter != o.filter)
        {
            return false
        }
        return sort == o.sort
    }

    /**
     * Uses the usual multiply-by-31 fold over cardNumber, filter and sort, in that order. The
     * result is (cardNumber.hash * 31 + filter.hash) * 31 + sort.hash, and Int overflow simply
     * wraps around. Every field is non-null, so no zero substitution is needed, unlike in the
     * nested classes.
     */
    override fun hashCode(): Int
    {
        var h = cardNumber.hashCode()
        h *= 31
        h += filter.hashCode()
        h *= 31
        h += sort.hashCode()
        return h
    }

    /**
     * Returns the shared companion OperationName, whose name() is the same "getOrderHistory" used
     * in the document's query header.
     */
    override fun name() = operationName

    override fun toString(): String
    {
        return "GetOrderHistoryQuery(" +
                "cardNumber=" + cardNumber +
                ", filter=" + filter +
                ", sort=" + sort +
                ")"
    }

    /**
     * The top-level response holder. orderHistory is null when the server returns no list at all,
     * and an empty list when it returns an empty array. Elements may be null individually because
     * the field is declared as a list of nullable OrderHistory.
     */
    class Data(
        @Nullable val orderHistory: List<GetOrderHistoryQuery.OrderHistory?>?
    ) : Operation.Data
    {
        // Creates a new GetOrderHistoryQueryDataMarshaller around this instance whenever the
        // library needs to write the data back out, for example into a normalized cache.
        override fun marshaller(): ResponseFieldMarshaller
        {
            return GetOrderHistoryQueryDataMarshaller(this)
        }

        // Two Data objects are equal when their orderHistory lists are both null or equal element
        // by element. The list comparison relies on OrderHistory.equals, which compares every
        // nested variant in turn.
        override fun equals(@Nullable other: Any?): Boolean
        {
            if (this === other)
            {
                return true
            }
            if (other !is GetOrderHistoryQuery.Data)
            {
                return false
            }
            val o = other as GetOrderHistoryQuery.Data?
            if (orderHistory != o!!.orderHistory)
            {
                return false
            }
            return true
        }

        // A null list hashes to 0, while an empty list hashes to 1 under the Java List contract.
        // So Data(null) and Data(emptyList()) differ in hash as well as in equals.
        override fun hashCode(): Int
        {
            return if (orderHistory == null) 0 else orderHistory.hashCode()
        }

        override fun toString(): String
        {
            return "Data(" +
                    "orderHistory=" + orderHistory +
                    ")"
        }

        companion object
        {
            // Holds a single entry, the orderHistory list field, marked optional so a null list is
            // allowed. The argument map mirrors the document's
            // orderHistory(cardNumber:$cardNumber, filter:$filter, sort:$sort) call. Each entry
            // names a variable by its "variableName" rather than giving a literal value. If the
            // variable names in the document change, these entries must change to match.
            val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.Companion.forList(
                    "orderHistory", "orderHistory", mapOf(
                        Pair<String, Map<String, String>>("cardNumber", mapOf(
                                Pair<String, String>("kind", "Variable"),
                                Pair<String, String>("variableName", "cardNumber")
                            )
                        ),
                        Pair<String, Map<String, String>>("filter", mapOf(
                                Pair<String, String>("kind", "Variable"),
                                Pair<String, String>("variableName", "filter")
                            )
                        ),
                        Pair<String, Map<String, String>>("sort", mapOf(
                                Pair<String, String>("kind", "Variable"),
                                Pair<String, String>("variableName", "sort")
                            )
                        )
                    ),
                    true, null
                )
            )
        }
    }

    /**
     * The customer's postal address inside a marketplace logistic. Only typename is required; each
     * address part may be absent and is kept as null.
     */
    class Address(
        @NotNull val typename: String,
        @Nullable val city: String?,
        @Nullable val zip: String?,
        @Nullable val state: String?,
        @Nullable val addressLine1: String?,
        @Nullable val country: String?
    )
    {
        /**
         * Compares typename first, then each address part in declaration order, and returns false
         * at the first mismatch. Nullable parts compare equal when both sides are null.
         */
        override fun equals(@Nullable other: Any?): Boolean
        {
            if (this === other)
            {
                return true
            }
            if (other !is GetOrderHistoryQuery.Address)
            {
                return false
            }
            val o = other as GetOrderHistoryQuery.Address?
            if (typename != o!!.typename)
            {
                return false
            }
            if (city != o.city)
            {
                return false
            }
            if (zip != o.zip)
            {
                return false
            }
            if (state != o.state)
            {
                return false
            }
            if (addressLine1 != o.addressLine1)
            {
                return false
            }
            return country == o.country
        }

        /**
         * Folds the six fields with a multiplier of 31 and adds 0 for any null part. For example,
         * typename "A" (hash 65) with all other parts null gives 65 * 31^5, which overflows and
         * wraps, since each step multiplies by 31 and then adds 0.
         */
        override fun hashCode(): Int
        {
            var h = typename.hashCode()
            h *= 31
            h += if (city == null) 0 else city.hashCode()
            h *= 31
            h += if (zip == null) 0 else zip.hashCode()
            h *= 31
            h += if (state == null) 0 else state.hashCode()
            h *= 31
            h += if (addressLine1 == null) 0 else addressLine1.hashCode()
            h *= 31
            h += if (country == null) 0 else country.hashCode()
            return h
        }

        override fun toString(): String
        {
            return "Address(" +
                    "__typename=" + typename + ", " +
                    "city=" + city + ", " +
                    "zip=" + zip + ", " +
                    "state=" + state + ", " +
                    "addressLine1=" + addressLine1 + ", " +
                    "country=" + country +
                    ")"
        }

        companion object
        {
            // The fourth argument of each forString call is the optional flag: false for
            // __typename, true for every address part. The order of this array is the index order
            // that invoke relies on below.
            val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("city", "city", null, true, null),
                ResponseField.Companion.forString("zip", "zip", null, true, null),
                ResponseField.Companion.forString("state", "state", null, true, null),
                ResponseField.Companion.forString("addressLine1", "addressLine1", null, true, null),
                ResponseField.Companion.forString("country", "country", null, true, null)
            )

            // Reads the six fields by position in RESPONSE_FIELDS and passes them to the
            // constructor in the same order. Reordering the array without updating these indexes
            // would put values into the wrong properties.
            operator fun invoke(reader: ResponseReader): Address
            {
                // __typename is the one required field. If the reader yields null, the !! throws
                // NullPointerException and the whole parse of this object fails.
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                val city = reader.readString(RESPONSE_FIELDS[1])
                val zip = reader.readString(RESPONSE_FIELDS[2])
                val state = reader.readString(RESPONSE_FIELDS[3])
                val addressLine1 = reader.readString(RESPONSE_FIELDS[4])
                val country = reader.readString(RESPONSE_FIELDS[5])
                return Address(typename, city, zip, state, addressLine1, country)
            }
        }
    }

    /**
     * The direct variant of an order history entry. OrderHistory fills it only when the server's
     * __typename is DirectOrderHistory. It carries no order total and no logistics, unlike the
     * other two variants.
     */
    class AsDirectOrderHistory(@NotNull val __typename: String,
                               @Nullable val orderId: String?,
                               @Nullable val orderDate: String?,
                               @Nullable val serviceType: ServiceTypeLong?,
                               @Nullable val basketId: String?,
                               @Nullable val deliveryDate: String?
    ) : GetOrderHistoryQuery.OrderHistoryOrderBase
    {
        override fun equals(@Nullable other: Any?): Boolean
        {
            if (this === other)
            {
                return true
            }
            if (other !is GetOrderHistoryQuery.AsDirectOrderHistory)
            {
                return false
            }
            val o = other as GetOrderHistoryQuery.AsDirectOrderHistory?
            if (__typename != o!!.__typename)
            {
                return false
            }
            if (orderId != o.orderId)
            {
                return false
            }
            if (orderDate != o.orderDate)
            {
                return false
            }
            if (serviceType != o.serviceType)
            {
                return false
            }
            if (basketId != o.basketId)
            {
                return false
            }
            return deliveryDate == o.deliveryDate
        }

        // Hashes __typename, orderId, orderDate, serviceType, basketId and deliveryDate in that
        // order, with 0 for each null. The order matches equals, so equal objects produce equal
        // hashes.
        override fun hashCode(): Int
        {
            var h = __typename.hashCode()
            h *= 31
            h += if (orderId == null) 0 else orderId.hashCode()
            h *= 31
            h += if (orderDate == null) 0 else orderDate.hashCode()
            h *= 31
            h += if (serviceType == null) 0 else serviceType.hashCode()
            h *= 31
            h += if (basketId == null) 0 else basketId.hashCode()
            h *= 31
            h += if (deliveryDate == null) 0 else deliveryDate.hashCode()
            return h
        }

        override fun toString(): String
        {
            return "AsDirectOrderHistory(" +
                    "__typename=" + __typename + ", " +
                    "orderId=" + orderId + ", " +
                    "orderDate=" + orderDate + ", " +
                    "serviceType=" + serviceType + ", " +
                    "basketId=" + basketId + ", " +
                    "deliveryDate=" + deliveryDate +
                    ")"
        }

        companion object
        {
            // serviceType is declared with forEnum, but the response carries it as a string.
            // invoke reads it as text and converts it afterwards.
            val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("orderId", "orderId", null, true, null),
                ResponseField.Companion.forString("orderDate", "orderDate", null, true, null),
                ResponseField.Companion.forEnum("serviceType", "serviceType", null, true, null),
                ResponseField.Companion.forString("basketId", "basketId", null, true, null),
                ResponseField.Companion.forString("deliveryDate", "deliveryDate", null, true, null)
            )

            // Reads fields in array order, converts serviceType, and builds the variant. The
            // constructor argument order happens to match the read order here.
            operator fun invoke(reader: ResponseReader): AsDirectOrderHistory
            {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                val orderId = reader.readString(RESPONSE_FIELDS[1])
                val orderDate = reader.readString(RESPONSE_FIELDS[2])
                // If the response has no serviceType, the let block is skipped and the property is
                // null. Otherwise the text goes to ServiceTypeLong.safeValueOf, which alone
                // decides the resulting value.
                val serviceType = reader.readString(RESPONSE_FIELDS[3])?.let { ServiceTypeLong.Companion.safeValueOf(it) }
                val basketId = reader.readString(RESPONSE_FIELDS[4])
                val deliveryDate = reader.readString(RESPONSE_FIELDS[5])
                return AsDirectOrderHistory(typename, orderId, orderDate, serviceType, basketId, deliveryDate)
            }
        }
    }

    /**
     * The in-store variant, filled only when __typename is InStoreOrderHistory. It is the only
     * variant with orderTotal, which arrives as a nullable Double.
     */
    class AsInStoreOrderHistory(@NotNull val __typename: String,
                                @Nullable val orderDate: String?,
                                @Nullable val orderId: String?,
                                @Nullable val orderTotal: Double?,
                                @Nullable val basketId: String?,
                                @Nullable val serviceType: ServiceTypeLong?,
                                @Nullable val deliveryDate: String?
    ) : GetOrderHistoryQuery.OrderHistoryOrderBase
    {
        // All seven checks are joined with && in one expression, so evaluation stops at the first
        // field that differs. Each nullable field is equal when both sides are null, or when the
        // non-null value equals the other side.
        override fun equals(@Nullable `object`: Any?): Boolean
        {
            if (this === `object`)
            {
                return true
            }
            if (`object` !is GetOrderHistoryQuery.AsInStoreOrderHistory)
            {
                return false
            }
            val that = `object` as GetOrderHistoryQuery.AsInStoreOrderHistory?
            // Boxed comparison, so NaN and signed zero compare like Double.equals
            return this.__typename == that!!.__typename && (if (this.orderDate == null) that.orderDate == null else this.orderDate == that.orderDate) && (if (this.orderId == null) that.orderId == null else this.orderId == that.orderId) && ((this.orderTotal as Any?) == that.orderTotal) && (if (this.basketId == null) that.basketId == null else this.basketId == that.basketId) && (if (this.serviceType == null) that.serviceType == null else this.serviceType == that.serviceType) && (if (this.deliveryDate == null) that.deliveryDate == null else this.deliveryDate == that.deliveryDate)
        }

        // Hashes fields in constructor order, with orderTotal contributing Double.hashCode.
        // Because equals uses boxed comparison, two NaN totals are equal and hash the same. So do
        // two objects whose totals are both null.
        override fun hashCode(): Int
        {
            var h = this.__typename.hashCode()
            h *= 31
            h += if (this.orderDate == null) 0 else this.orderDate.hashCode()
            h *= 31
            h += if (this.orderId == null) 0 else this.orderId.hashCode()
            h *= 31
            h += if (this.orderTotal == null) 0 else this.orderTotal.hashCode()
            h *= 31
            h += if (this.basketId == null) 0 else this.basketId.hashCode()
            h *= 31
            h += if (this.serviceType == null) 0 else this.serviceType.hashCode()
            h *= 31
            h += if (this.deliveryDate == null) 0 else this.deliveryDate.hashCode()
            return h
        }

        override fun toString(): String
        {
            return "AsInStoreOrderHistory(__typename=" + this.__typename + ", orderDate=" + this.orderDate + ", orderId=" + this.orderId + ", orderTotal=" + this.orderTotal + ", basketId=" + this.basketId + ", serviceType=" + this.serviceType + ", deliveryDate=" + this.deliveryDate + ")"
        }

        companion object
        {
            // orderTotal uses forDouble and serviceType uses forEnum. The array order (orderDate
            // before orderId) differs from the direct variant, so indexes in invoke must follow
            // this array, not the other classes.
            val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("orderDate", "orderDate", null, true, null),
                ResponseField.Companion.forString("orderId", "orderId", null, true, null),
                ResponseField.Companion.forDouble("orderTotal", "orderTotal", null, true, null),
                ResponseField.Companion.forString("basketId", "basketId", null, true, null),
                ResponseField.Companion.forEnum("serviceType", "serviceType", null, true, null),
                ResponseField.Companion.forString("deliveryDate", "deliveryDate", null, true, null)
            )

            // Reads seven fields by index and passes them to the constructor in read order. Here
            // the constructor order and the array order agree.
            operator fun invoke(reader: ResponseReader): AsInStoreOrderHistory
            {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                val orderDate = reader.readString(RESPONSE_FIELDS[1])
                val orderId = reader.readString(RESPONSE_FIELDS[2])
                // A missing or null total yields a null orderTotal rather than zero, so callers
                // must tell "no total" apart from a total of 0.0.
                val orderTotal = reader.readDouble(RESPONSE_FIELDS[3])
                val basketId = reader.readString(RESPONSE_FIELDS[4])
                val serviceType = reader.readString(RESPONSE_FIELDS[5])?.let { ServiceTypeLong.Companion.safeValueOf(it) }
                val deliveryDate = reader.readString(RESPONSE_FIELDS[6])
                return AsInStoreOrderHistory(typename, orderDate, orderId, orderTotal, basketId, serviceType, deliveryDate)
            }
        }
    }

    /**
     * The marketplace variant, filled only when __typename is MarketPlaceOrderHistory. Unlike the
     * other two variants it has no deliveryDate string. Delivery information lives inside each
     * Logistic instead.
     */
    class AsMarketPlaceOrderHistory(@NotNull val __typename: String,
        @Nullable val logistics: List<Logistic?>?,
        @Nullable val orderId: String?,
        @Nullable val orderDate: String?,
        @Nullable val serviceType: ServiceTypeLong?,
        @Nullable val basketId: String?
    ) : GetOrderHistoryQuery.OrderHistoryOrderBase
    {
        override fun equals(@Nullable other: Any?): Boolean
        {
            if (this === other)
            {
                return true
            }
            if (other !is GetOrderHistoryQuery.AsMarketPlaceOrderHistory)
            {
                return false
            }
            val o = other as GetOrderHistoryQuery.AsMarketPlaceOrderHistory?
            if (__typename != o!!.__typename)
            {
                return false
            }
            // List equality compares the logistics element by element through Logistic.equals.
            // That in turn compares the nested seller, customer, items and payments, so this check
            // can walk a deep tree.
            if (logistics != o.logistics)
            {
                return false
            }
            if (orderId != o.orderId)
            {
                return false
            }
            if (orderDate != o.orderDate)
            {
                return false
            }
            if (serviceType != o.serviceType)
            {
                return false
            }
            return basketId == o.basketId
        }

        override fun hashCode(): Int
        {
            var h = __typename.hashCode()
            h *= 31
            h += if (logistics == null) 0 else logistics.hashCode()
            h *= 31
            h += if (orderId == null) 0 else orderId.hashCode()
            h *= 31
            h += if (orderDate == null) 0 else orderDate.hashCode()
            h *= 31
            h += if (serviceType == null) 0 else serviceType.hashCode()
            h *= 31
            h += if (basketId == null) 0 else basketId.hashCode()
            return h
        }

        override fun toString(): String
        {
            return "AsMarketPlaceOrderHistory(" +
                    "__typename=" + __typename + ", " +
                    "logistics=" + logistics + ", " +
                    "orderId=" + orderId + ", " +
                    "orderDate=" + orderDate + ", " +
                    "serviceType=" + serviceType + ", " +
                    "basketId=" + basketId +
                    ")"
        }

        companion object
        {
            // logistics is declared with forList and optional true, so an absent list is allowed.
            // Each element is read as an object in invoke.
            val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forList("logistics", "logistics", null, true, null),
                ResponseField.Companion.forString("orderId", "orderId", null, true, null),
                ResponseField.Companion.forString("orderDate", "orderDate", null, true, null),
                ResponseField.Companion.forEnum("serviceType", "serviceType", null, true, null),
                ResponseField.Companion.forString("basketId", "basketId", null, true, null)
            )

            // Reads typename first, then the nested logistics list, then the flat fields. Index
            // positions must stay in line with RESPONSE_FIELDS.
            operator fun invoke(reader: ResponseReader): AsMarketPlaceOrderHistory
            {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Each list element is read as a nested object and handed to Logistic.invoke. A
                // null element in the response stays null in the resulting list, and a null list
                // stays null.
                val logistics = reader.readList(RESPONSE_FIELDS[1]) { listItem ->
                    listItem.readObject { Logistic.invoke(it) }
                }
                val orderId = reader.readString(RESPONSE_FIELDS[2])
                val orderDate = reader.readString(RESPONSE_FIELDS[3])
                val serviceType = reader.readString(RESPONSE_FIELDS[4])?.let { ServiceTypeLong.Companion.safeValueOf(it) }
                val basketId = reader.readString(RESPONSE_FIELDS[5])
                return AsMarketPlaceOrderHistory(typename, logistics, orderId, orderDate, serviceType, basketId)
            }
        }
    }

    /**
     * Customer details inside a logistic record: a required typename, an optional email and an
     * optional nested Address.
     */
    class Customer(@NotNull val typename: String,
        @Nullable val email: String?,
        @Nullable val address: Address?
    )
    {
        override fun equals(@Nullable other: Any?): Boolean
        {
            if (this === other)
            {
                return true
            }
            if (other !is GetOrderHistoryQuery.Customer)
            {
                return false
            }
            val o = other as GetOrderHistoryQuery.Customer?
            if (typename != o!!.typename)
            {
                return false
            }
            if (email != o.email)
            {
                return false
            }
            // Delegates to Address.equals when both addresses are non-null. Two null addresses
            // count as equal.
            return address == o.address
        }

        override fun hashCode(): Int
        {
            var h = typename.hashCode()
            h *= 31
            h += if (email == null) 0 else email.hashCode()
            h *= 31
            h += if (address == null) 0 else address.hashCode()
            return h
        }

        override fun toString(): String
        {
            return "Customer(" +
                    "__typename=" + typename + ", " +
                    "email=" + email + ", " +
                    "address=" + address +
                    ")"
        }

        companion object
        {
            // address is declared with forObject, so invoke reads it as a nested object rather
            // than a scalar.
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("email", "email", null, true, null),
                ResponseField.Companion.forObject("address", "address", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Customer
            {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                val email = reader.readString(RESPONSE_FIELDS[1])
                // Hands the nested reader to Address.invoke. When the address is null in the
                // response, the lambda is not run and address stays null.
                val address = reader.readObject(RESPONSE_FIELDS[2]) { Address.invoke(it) }
                return Customer(typename, email, address)
            }
        }
    }

    /**
     * Account details attached to a payment. The constructor takes accountBalance first, while the
     * response fields and equals put it last.
     */
    class Info(@Nullable val accountBalance: Double?,
        @NotNull val typename: String,
        @Nullable val name: String?,
        @Nullable val accountNumber: String?
    )
    {
        /**
         * Compares typename, name and accountNumber before the balance. This order differs from
         * the constructor order but does not change the result.
         */
        override fun equals(@Nullable other: Any?): Boolean
        {
            if (this === other)
            {
                return true
            }
            if (other !is GetOrderHistoryQuery.Info)
            {
                return false
            }
            val o = other as GetOrderHistoryQuery.Info?
            if (typename != o!!.typename)
            {
                return false
            }
            if (name != o.name)
            {
                return false
            }
            if (accountNumber != o.accountNumber)
            {
                return false
            }
            // Boxed comparison, so NaN and signed zero compare like Double.equals
            return (accountBalance as Any?) == o.accountBalance
        }

        /**
         * The hash folds typename, name, accountNumber and then accountBalance. This matches the
         * order of equals rather than the constructor, and equal objects still hash alike.
         */
        override fun hashCode(): Int
        {
            var h = typename.hashCode()
            h *= 31
            h += if (name == null) 0 else name.hashCode()
            h *= 31
            h += if (accountNumber == null) 0 else accountNumber.hashCode()
            h *= 31
            h += if (accountBalance == null) 0 else accountBalance.hashCode()
            return h
        }

        override fun toString(): String
        {
            return "Info(" +
                    "__typename=" + typename + ", " +
                    "name=" + name + ", " +
                    "accountNumber=" + accountNumber + ", " +
                    "accountBalance=" + accountBalance +
                    ")"
        }

        companion object
        {
            // Field order here is typename, name, accountNumber, accountBalance. invoke reads by
            // these indexes, not by constructor position.
            val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("name", "name", null, true, null),
                ResponseField.Companion.forString("accountNumber", "accountNumber", null, true, null),
                ResponseField.Companion.forDouble("accountBalance", "accountBalance", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Info
            {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                val name = reader.readString(RESPONSE_FIELDS[1])
                val accountNumber = reader.readString(RESPONSE_FIELDS[2])
                val accountBalance = reader.readDouble(RESPONSE_FIELDS[3])
                // The balance is passed first because the constructor declares it first, even
                // though it was read last. Swapping arguments here would not type-check for the
                // balance, but it could silently swap the String fields.
                return Info(accountBalance, typename, name, accountNumber)
            }
        }
    }

    /**
     * One product line in a logistic record: required typename, optional productId and
     * productTitle, and an optional nested Image.
     */
    class Item(@NotNull val typename: String,
        @Nullable val productId: String?,
        @Nullable val productTitle: String?,
        @Nullable val image: Image?
    )
    {
        override fun equals(@Nullable other: Any?): Boolean
        {
            if (this === other)
            {
                return true
            }
            if (other !is GetOrderHistoryQuery.Item)
            {
                return false
            }
            val o = other as GetOrderHistoryQuery.Item?
            if (typename != o!!.typename)
            {
                return false
            }
            if (productId != o.productId)
            {
                return false
            }
            if (productTitle != o.productTitle)
            {
                return false
            }
            return image == o.image
        }

        override fun hashCode(): Int
        {
            var h = typename.hashCode()
            h *= 31
            h += if (productId == null) 0 else productId.hashCode()
            h *= 31
            h += if (productTitle == null) 0 else productTitle.hashCode()
            h *= 31
            h += if (image == null) 0 else image.hashCode()
            return h
        }

        override fun toString(): String
        {
            return "Item(" +
                    "__typename=" + typename + ", " +
                    "productId=" + productId + ", " +
                    "productTitle=" + productTitle + ", " +
                    "image=" + image +
                    ")"
        }

        companion object
        {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("productId", "productId", null, true, null),
                ResponseField.Companion.forString("productTitle", "productTitle", null, true, null),
                ResponseField.Companion.forObject("image", "image", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Item
            {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                val productId = reader.readString(RESPONSE_FIELDS[1])
                val productTitle = reader.readString(RESPONSE_FIELDS[2])
                // Reads the nested image through Image.invoke. A null image in the response leaves
                // the property null.
                val image = reader.readObject(RESPONSE_FIELDS[3]) { Image.invoke(it) }
                return Item(typename, productId, productTitle, image)
            }
        }
    }

    /**
     * Seller details inside a logistic record. Only typename is required; id, name,
     * customerServiceEmail, city and state may each be null.
     */
    class Seller(@NotNull val typename: String,
        @Nullable val id: String?,
        @Nullable val name: String?,
        @Nullable val customerServiceEmail: String?,
        @Nullable val city: String?,
        @Nullable val state: String?
    )
    {
        override fun equals(@Nullable other: Any?): Boolean
        {
            if (this === other)
            {
                return true
            }
            if (other !is GetOrderHistoryQuery.Seller)
            {
                return false
            }
            val o = other as GetOrderHistoryQuery.Seller?
            if (typename != o!!.typename)
            {
                return false
            }
            if (id != o.id)
            {
                return false
            }
            if (name != o.name)
            {
                return false
            }
            if (customerServiceEmail != o.customerServiceEmail)
            {
                return false
            }
            if (city != o.city)
            {
                return false
            }
            return state == o.state
        }

        /**
         * Folds six fields in declaration order with multiplier 31 and 0 for nulls. For example,
         * typename "A" with all other fields null gives 65 * 31^5, wrapped to Int.
         */
        override fun hashCode(): Int
        {
            var h = typename.hashCode()
            h *= 31
            h += if (id == null) 0 else id.hashCode()
            h *= 31
            h += if (name == null) 0 else name.hashCode()
            h *= 31
            h += if (customerServiceEmail == null) 0 else customerServiceEmail.hashCode()
            h *= 31
            h += if (city == null) 0 else city.hashCode()
            h *= 31
            h += if (state == null) 0 else state.hashCode()
            return h
        }

        override fun toString(): String
        {
            return "Seller(" +
                    "__typename=" + typename + ", " +
                    "id=" + id + ", " +
                    "name=" + name + ", " +
                    "customerServiceEmail=" + customerServiceEmail + ", " +
                    "city=" + city + ", " +
                    "state=" + state +
                    ")"
        }

        companion object
        {
            // Six string fields, with only __typename marked non-optional. The array order matches
            // both the constructor and invoke.
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("id", "id", null, true, null),
                ResponseField.Companion.forString("name", "name", null, true, null),
                ResponseField.Companion.forString("customerServiceEmail", "customerServiceEmail", null, true, null),
                ResponseField.Companion.forString("city", "city", null, true, null),
                ResponseField.Companion.forString("state", "state", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Seller
            {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readString(RESPONSE_FIELDS[1])
                val name = reader.readString(RESPONSE_FIELDS[2])
                val customerServiceEmail = reader.readString(RESPONSE_FIELDS[3])
                val city = reader.readString(RESPONSE_FIELDS[4])
                val state = reader.readString(RESPONSE_FIELDS[5])
                return Seller(typename, id, name, customerServiceEmail, city, state)
            }
        }
    }

    /**
     * One payment in a logistic record: a required typename, an optional type string and an
     * optional nested Info.
     */
    class Payment(@NotNull val typename: String,
        @Nullable val type: String?,
        @Nullable val info: Info?
    )
    {
        override fun equals(@Nullable other: Any?): Boolean
        {
            if (this === other)
            {
                return true
            }
            if (other !is GetOrderHistoryQuery.Payment)
            {
                return false
            }
            val o = other as GetOrderHistoryQuery.Payment?
            if (typename != o!!.typename)
            {
                return false
            }
            if (type != o.type)
            {
                return false
            }
            return info == o.info
        }

        override fun hashCode(): Int
        {
            var h = typename.hashCode()
            h *= 31
            h += if (type == null) 0 else type.hashCode()
            h *= 31
            h += if (info == null) 0 else info.hashCode()
            return h
        }

        override fun toString(): String
        {
            return "Payment(" +
                    "__typename=" + typename + ", " +
                    "type=" + type + ", " +
                    "info=" + info +
                    ")"
        }

        companion object
        {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("type", "type", null, true, null),
                ResponseField.Companion.forObject("info", "info", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Payment
            {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                val type = reader.readString(RESPONSE_FIELDS[1])
                // Reads the nested account info through Info.invoke. A null info in the response
                // leaves the property null.
                val info = reader.readObject(RESPONSE_FIELDS[2]) { Info.invoke(it) }
                return Payment(typename, type, info)
            }
        }
    }

    /**
     * The product image holder, with a required typename and one optional URL-like string field,
     * xlarge.
     */
    class Image(@NotNull val typename: String,
        @Nullable val xlarge: String?
    )
    {
        override fun equals(@Nullable other: Any?): Boolean
        {
            if (this === other)
            {
                return true
            }
            if (other !is GetOrderHistoryQuery.Image)
            {
                return false
            }
            val o = other as GetOrderHistoryQuery.Image?
            if (typename != o!!.typename)
            {
                return false
            }
            return xlarge == o.xlarge
        }

        /**
         * With typename "A" (hash 65) and xlarge null, the result is 65 * 31 + 0 = 2015. With a
         * non-null xlarge, its string hash is added instead of 0.
         */
        override fun hashCode(): Int
        {
            var h = typename.hashCode()
            h *= 31
            h += if (xlarge == null) 0 else xlarge.hashCode()
            return h
        }

        override fun toString(): String
        {
            return "Image(" +
                    "__typename=" + typename + ", " +
                    "xlarge=" + xlarge +
                    ")"
        }

        companion object
        {
            val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("xlarge", "xlarge", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Image
            {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                val xlarge = reader.readString(RESPONSE_FIELDS[1])
                return Image(typename, xlarge)
            }
        }
    }

    /**
     * The delivery window of a logistic record, given as two optional strings. The code does not
     * parse or check them.
     */
    class DeliveryDate(@NotNull val typename: String,
        @Nullable val earliest: String?,
        @Nullable val latest: String?
    )
    {
        override fun equals(@Nullable other: Any?): Boolean
        {
            if (this === other)
            {
                return true
            }
            if (other !is GetOrderHistoryQuery.DeliveryDate)
            {
                return false
            }
            val o = other as GetOrderHistoryQuery.DeliveryDate?
            if (typename != o!!.typename)
            {
                return false
            }
            if (earliest != o.earliest)
            {
                return false
            }
            return latest == o.latest
        }

        override fun hashCode(): Int
        {
            var h = typename.hashCode()
            h *= 31
            h += if (earliest == null) 0 else earliest.hashCode()
            h *= 31
            h += if (latest == null) 0 else latest.hashCode()
            return h
        }

        override fun toString(): String
        {
            return "DeliveryDate(" +
                    "__typename=" + typename + ", " +
                    "earliest=" + earliest + ", " +
                    "latest=" + latest +
                    ")"
        }

        companion object
        {
            val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("earliest", "earliest", null, true, null),
                ResponseField.Companion.forString("latest", "latest", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): DeliveryDate
            {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                val earliest = reader.readString(RESPONSE_FIELDS[1])
                val latest = reader.readString(RESPONSE_FIELDS[2])
                return DeliveryDate(typename, earliest, latest)
            }
        }
    }

    /**
     * One fulfilment record of a marketplace order. It gathers status, a delivery window, the
     * seller, the customer, the item list and the payment list, all optional except typename.
     */
    class Logistic(@NotNull val typename: String,
        @Nullable val status: String?,
        @Nullable val deliveryDate: DeliveryDate?,
        @Nullable val seller: Seller?,
        @Nullable val customer: Customer?,
        @Nullable val items: List<Item?>?,
        @Nullable val payments: List<Payment?>?
    )
    {
        override fun equals(@Nullable other: Any?): Boolean
        {
            if (this === other)
            {
                return true
            }
            if (other !is GetOrderHistoryQuery.Logistic)
            {
                return false
            }
            val o = other as GetOrderHistoryQuery.Logistic?
            if (typename != o!!.typename)
            {
                return false
            }
            if (status != o.status)
            {
                return false
            }
            if (deliveryDate != o.deliveryDate)
            {
                return false
            }
            if (seller != o.seller)
            {
                return false
            }
            if (customer != o.customer)
            {
                return false
            }
            // Compares the item lists element by element via Item.equals, so the same items in a
            // different order are not equal.
            if (items != o.items)
            {
                return false
            }
            return payments == o.payments
        }

        override fun hashCode(): Int
        {
            var h = typename.hashCode()
            h *= 31
            h += if (status == null) 0 else status.hashCode()
            h *= 31
            h += if (deliveryDate == null) 0 else deliveryDate.hashCode()
            h *= 31
            h += if (seller == null) 0 else seller.hashCode()
            h *= 31
            h += if (customer == null) 0 else customer.hashCode()
            h *= 31
            h += if (items == null) 0 else items.hashCode()
            h *= 31
            h += if (payments == null) 0 else payments.hashCode()
            return h
        }

        override fun toString(): String
        {
            return "Logistic(" +
                    "__typename=" + typename + ", " +
                    "status=" + status + ", " +
                    "deliveryDate=" + deliveryDate + ", " +
                    "seller=" + seller + ", " +
                    "customer=" + customer + ", " +
                    "items=" + items + ", " +
                    "payments=" + payments +
                    ")"
        }

        companion object
        {
            // deliveryDate, seller and customer use forObject, and items and payments use forList.
            // invoke must read each with the matching reader call at the same index.
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("status", "status", null, true, null),
                ResponseField.Companion.forObject("deliveryDate", "deliveryDate", null, true, null),
                ResponseField.Companion.forObject("seller", "seller", null, true, null),
                ResponseField.Companion.forObject("customer", "customer", null, true, null),
                ResponseField.Companion.forList("items", "items", null, true, null),
                ResponseField.Companion.forList("payments", "payments", null, true, null)
            )

            // Reads scalars first, then three nested objects, then two nested lists, each through
            // the matching class's invoke. Any nested object whose required typename is null makes
            // this whole call fail.
            operator fun invoke(reader: ResponseReader): Logistic
            {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                val status = reader.readString(RESPONSE_FIELDS[1])
                val deliveryDate = reader.readObject(RESPONSE_FIELDS[2]) { DeliveryDate.invoke(it) }
                val seller = reader.readObject(RESPONSE_FIELDS[3]) { Seller.invoke(it) }
                val customer = reader.readObject(RESPONSE_FIELDS[4]) { Customer.invoke(it) }
                // items and payments are read the same way. A null list stays null, and each
                // non-null element is built by its own invoke, with null elements kept as null.
                val items = reader.readList(RESPONSE_FIELDS[5]) { listItem ->
                    listItem.readObject { Item.invoke(it) }
                }
                val payments = reader.readList(RESPONSE_FIELDS[6]) { listItem ->
                    listItem.readObject { Payment.invoke(it) }
                }
                return Logistic(typename, status, deliveryDate, seller, customer, items, payments)
            }
        }
    }

    /**
     * One entry of the order history list. typename is always set. The three variant fields are
     * filled from type-conditioned fragments, so at most one of them is non-null for a given
     * entry.
     */
    class OrderHistory(@NotNull val typename: String,
        @Nullable val asInStoreOrderHistory: AsInStoreOrderHistory?,
        @Nullable val asDirectOrderHistory: AsDirectOrderHistory?,
        @Nullable val asMarketPlaceOrderHistory: AsMarketPlaceOrderHistory?
    )
    {
        override fun equals(@Nullable other: Any?): Boolean
        {
            if (this === other)
            {
                return true
            }
            if (other !is GetOrderHistoryQuery.OrderHistory)
            {
                return false
            }
            val o = other as GetOrderHistoryQuery.OrderHistory?
            if (typename != o!!.typename)
            {
                return false
            }
            if (asInStoreOrderHistory != o.asInStoreOrderHistory)
            {
                return false
            }
            if (asDirectOrderHistory != o.asDirectOrderHistory)
            {
                return false
            }
            return asMarketPlaceOrderHistory == o.asMarketPlaceOrderHistory
        }

        override fun hashCode(): Int
        {
            var h = typename.hashCode()
            h *= 31
            h += if (asInStoreOrderHistory == null) 0 else asInStoreOrderHistory.hashCode()
            h *= 31
            h += if (asDirectOrderHistory == null) 0 else asDirectOrderHistory.hashCode()
            h *= 31
            h += if (asMarketPlaceOrderHistory == null) 0 else asMarketPlaceOrderHistory.hashCode()
            return h
        }

        override fun toString(): String
        {
            return "OrderHistory(" +
                    "__typename=" + typename + ", " +
                    "asInStoreOrderHistory=" + asInStoreOrderHistory + ", " +
                    "asDirectOrderHistory=" + asDirectOrderHistory + ", " +
                    "asMarketPlaceOrderHistory=" + asMarketPlaceOrderHistory +
                    ")"
        }

        companion object
        {
            // Index 0 reads __typename itself. Indexes 1 to 3 are fragment fields whose only role
            // is their type condition, each naming one concrete type, InStoreOrderHistory,
            // DirectOrderHistory or MarketPlaceOrderHistory.
            val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forFragment("__typename", "__typename", listOf(ResponseField.Condition.Companion.typeCondition(arrayOf("InStoreOrderHistory")))),
                ResponseField.Companion.forFragment("__typename", "__typename", listOf(ResponseField.Condition.Companion.typeCondition(arrayOf("DirectOrderHistory")))),
                ResponseField.Companion.forFragment("__typename", "__typename", listOf(ResponseField.Condition.Companion.typeCondition(arrayOf("MarketPlaceOrderHistory"))))
            )

            // Reads __typename and then tries each fragment in turn. The library returns null for
            // a fragment whose type condition does not match, so an unknown type name yields an
            // entry with all three variants null.
            operator fun invoke(reader: ResponseReader): OrderHistory
            {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                // When the condition matches, the same reader is passed to the variant's invoke,
                // which reads that variant's own fields, __typename included, from the same
                // object.
                val asInStoreOrderHistory = reader.readFragment(RESPONSE_FIELDS[1]) { AsInStoreOrderHistory.invoke(it) }
                val asDirectOrderHistory = reader.readFragment(RESPONSE_FIELDS[2]) { AsDirectOrderHistory.invoke(it) }
                val asMarketPlaceOrderHistory = reader.readFragment(RESPONSE_FIELDS[3]) { AsMarketPlaceOrderHistory.invoke(it) }
                return OrderHistory(typename, asInStoreOrderHistory, asDirectOrderHistory, asMarketPlaceOrderHistory)
            }
        }
    }

    /**
     * A marker type with no members, shared by the three order history variants. It lets code hold
     * any variant under one type.
     */
    interface OrderHistoryOrderBase

    /**
     * Shared by every instance of the query: the operation id, the document text and the operation
     * name are built once, when the class is first used.
     */
    companion object
    {
        // Returned as is by operationId(). It must correspond to the exact document text for the
        // server to recognise requests that send only the id.
        private const val operationId = "4647941f87f5bb93e3271de4972425d7747426918a83af80822dfea4a7a21798"
        // `${'$'}` inserts a literal dollar sign into the raw string so that $cardNumber and the
        // others are not read as Kotlin templates. trimMargin strips everything up to each `|`,
        // and the minifier then collapses the whitespace before the text is sent. The selection
        // sets here must match the RESPONSE_FIELDS arrays above, or the readers will ask for
        // fields the server never returned.
        val document = QueryDocumentMinifier
            .minify(
                """query getOrderHistory(${'$'}cardNumber: String!, ${'$'}filter: [OrderHistoryFilter]!, ${'$'}sort: OrderHistorySort!) {
                   |  orderHistory(cardNumber:${'$'}cardNumber, filter:${'$'}filter, sort:${'$'}sort) {
                   |    __typename
                   |    ... on InStoreOrderHistory {
                   |      orderDate
                   |      orderId
                   |      orderTotal
                   |      basketId
                   |      serviceType
                   |      deliveryDate
                   |    }
                   |    ... on DirectOrderHistory {
                   |      orderId
                   |      orderDate
                   |      serviceType
                   |      basketId
                   |      deliveryDate
                   |    }
                   |    ... on MarketPlaceOrderHistory {
                   |      logistics {
                   |        __typename
                   |        status
                   |        deliveryDate {
                   |          __typename
                   |          earliest
                   |          latest
                   |        }
                   |        seller {
                   |          __typename
                   |          id
                   |          name
                   |          customerServiceEmail
                   |          city
                   |          state
                   |        }
                   |        customer {
                   |          __typename
                   |          email
                   |          address {
                   |            __typename
                   |            city
                   |            zip
                   |            state
                   |            addressLine1
                   |            country
                   |          }
                   |        }
                   |        items {
                   |          __typename
                   |          productId
                   |          productTitle
                   |          image {
                   |            __typename
                   |            xlarge
                   |          }
                   |        }
                   |        payments {
                   |          __typename
                   |          type
                   |          info {
                   |            __typename
                   |            name
                   |            accountNumber
                   |            accountBalance
                   |          }
                   |        }
                   |      }
                   |      orderId
                   |      orderDate
                   |      serviceType
                   |      basketId
                   |    }
                   |  }
                   |}""".trimMargin()
            )

        // A single anonymous OperationName whose name matches the query's own name in the document
        // header.
        val operationName: OperationName = object : OperationName
        {
            override fun name(): String
            {
                return "getOrderHistory"
            }
        }
    }

    /**
     * Maps a response reader to Data by reading the orderHistory list field. The per-element
     * reading is delegated to OrderHistoryListReader.
     */
    class DataMapper : ResponseFieldMapper<GetOrderHistoryQuery.Data> {
        /**
         * Index 0 is the only entry in Data.RESPONSE_FIELDS, the orderHistory list with its
         * variable arguments.
         */
        override fun map(reader: ResponseReader): GetOrderHistoryQuery.Data =
                GetOrderHistoryQuery.Data(reader.readList(GetOrderHistoryQuery.Data.RESPONSE_FIELDS[0], OrderHistoryListReader))
    }

    /**
     * Writes the query's three inputs under the variable names the document declares, so the names
     * here must match $cardNumber, $filter and $sort.
     */
    class VariablesMarshaller(private val query: GetOrderHistoryQuery) : InputFieldMarshaller {
        /**
         * Writes cardNumber, then the filter list, then sort. Each name is a key in the variables
         * object, so the order of writing does not change what the server receives.
         */
        override fun marshal(writer: InputFieldWriter) {
            writer.writeString("cardNumber", query.cardNumber)
            // Each filter is written by its raw value; a missing entry is written as null.
            writer.writeList("filter") { listItemWriter ->
                for (value in query.filter) {
                    // Safe call: a null filter entry writes a null list item, while a present
                    // entry writes its rawValue string.
                    listItemWriter.writeString(value?.rawValue)
                }
            }
            // sort is non-null, so its rawValue is always written, never a null.
            writer.writeString("sort", query.sort.rawValue)
        }
    }
}
