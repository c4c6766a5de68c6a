/*
 * Describes a store search request sent through the Apollo GraphQL client, and turns its response
 * into plain value objects. The three constructor inputs feed a variables object, whose marshaller
 * writes them into the request body built by composeRequestBody alongside the query document and
 * operation id. Responses travel the other way: responseFieldMapper hands a ResponseReader to
 * Data, which reads each store through Store, and Store reads its nested Coordinates and Address
 * the same way. Each nested class keeps a companion fields array, and reading and writing both
 * index into it, so its order must match every reader and marshaller that uses it.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.type.Filters
import com.welvozo.squishedpea.type.LocationType
import okio.ByteString

/**
 * Holds the search text plus the optional type and filters, and compares by value. Two instances
 * built from equal inputs are equal and have the same hash.
 */
class GetStoresQuery(
    query: String,
    type: Input<LocationType>,
    filters: Input<List<Filters?>>
) : AppQuery<GetStoresQuery.Data, GetStoresQuery.Data, Operation.Variables> {
    /**
     * Always sent, because the document declares it as a non-null String.
     */
    val query: String
    /**
     * Sent only when the Input is defined. A defined Input holding null is written as an explicit
     * null, while an undefined one leaves the variable out of the request.
     */
    val type: Input<LocationType>
    val filters: Input<List<Filters?>>

    /**
     * Transient keeps the anonymous variables object out of Java serialization. It is built once
     * per instance from the same constructor arguments the properties hold, so it always reflects
     * them.
     */
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            // Writes the variables in the order query, type, filters, skipping any optional one
            // whose Input is not defined.
            return InputFieldMarshaller { writer ->
                writer.writeString("query", query)
                if (type.defined) {
                    // Writes the enum's rawValue string rather than the enum object, or null when
                    // the Input holds null.
                    writer.writeString("type", type.value?.rawValue)
                }
                if (filters.defined) {
                    // A defined but null list is written as a null list. Otherwise each element
                    // becomes one string item, so [A, null] yields two items, the second being
                    // null.
                    writer.writeList(
                        "filters",
                        if (filters.value != null) {
                            InputFieldWriter.ListWriter { listItemWriter ->
                                for (item in filters.value!!) {
                                    listItemWriter.writeString(item?.rawValue)
                                }
                            }
                        } else {
                            null
                        }
                    )
                }
            }
        }

        // Unlike the marshaller, this keeps the enum and Filters objects themselves rather than
        // their raw strings. LinkedHashMap keeps the order query, type, filters, and the map has
        // between one and three keys depending on which Inputs are defined.
        override fun valueMap(): Map<String, Any?> {
            val valueMap: MutableMap<String, Any?> = LinkedHashMap()
            valueMap["query"] = query
            if (type.defined) {
                valueMap["type"] = type.value
            }
            if (filters.defined) {
                valueMap["filters"] = filters.value
            }
            return valueMap
        }
    }

    init {
        this.query = query
        this.type = type
        this.filters = filters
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
     * Passes this operation to the library composer, which reads the variables, document and id
     * through the methods in this class. The two flags and the scalar adapters are passed through
     * unchanged.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Returns a new Mapper on every call. It is the entry point for parsing the root of a
     * response.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Companion.Mapper()
    }

    /**
     * The response data and the wrapped data are the same type here, so the value is returned as
     * it is.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Compares the Input wrappers themselves, so equality depends on both whether each Input is
     * defined and what it holds.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetStoresQuery) {
            return false
        }
        return if (query != other.query) {
            false
        } else if (type != other.type) {
            false
        } else if (filters != other.filters) {
            false
        } else true
    }

    /**
     * Folds the three hashes with a multiplier of 31, giving (q*31 + t)*31 + f. Int overflow wraps
     * silently, which is harmless for a hash.
     */
    override fun hashCode(): Int {
        var result = query.hashCode()
        result *= 31
        result += type.hashCode()
        result *= 31
        result += filters.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetStoresQuery(query=$query, type=$type, filters=$filters)"
    }

    /**
     * Root of the response: a nullable list whose entries can themselves be null.
     */
    class Data(stores: List<Store?>?) : Operation.Data {
        val stores: List<Store?>?

        init {
            this.stores = stores
        }

        override fun marshaller(): ResponseFieldMarshaller {
            // Writes the data back in response form, using the same field descriptors the reader
            // uses.
            return ResponseFieldMarshaller { writer ->
                // Each store is written as an object together with its nested coordinates and address.
                writer.writeList(
                    Data.Companion.fields[0],
                    stores
                ) { list, listItemWriter ->
                    if (list != null) {
                        // When the list is null this loop never runs, so no items are written.
                        for (element in list) {
                            // A null entry is written as a null object, so list positions line up
                            // with the original list.
                            listItemWriter.writeObject(
                                if (element != null) {
                                    ResponseFieldMarshaller { writer ->
                                        writer.writeString(Store.Companion.fields[0], element.typename)
                                        // Coordinates that are null produce a null marshaller, so
                                        // the nested object is written as null rather than as
                                        // empty fields.
                                        writer.writeObject(
                                            Store.Companion.fields[1],
                                            element.coordinates?.let {
                                                ResponseFieldMarshaller { writer ->
                                                    writer.writeString(Coordinates.Companion.fields[0], it.typename)
                                                    writer.writeDouble(Coordinates.Companion.fields[1], it.latitude)
                                                    writer.writeDouble(Coordinates.Companion.fields[2], it.longitude)
                                                }
                                            })
                                        writer.writeString(Store.Companion.fields[2], element.name)
                                        writer.writeString(Store.Companion.fields[3], element.storeNumber)
                                        // Address follows the same null handling as coordinates.
                                        writer.writeObject(
                                            Store.Companion.fields[4],
                                            element.address?.let {
                                                ResponseFieldMarshaller { writer ->
                                                    writer.writeString(Address.Companion.fields[0], it.typename)
                                                    writer.writeString(Address.Companion.fields[1], it.addressLine1)
                                                    writer.writeString(Address.Companion.fields[2], it.addressLine2)
                                                    writer.writeString(Address.Companion.fields[3], it.city)
                                                    writer.writeString(Address.Companion.fields[4], it.state)
                                                    writer.writeString(Address.Companion.fields[5], it.zip)
                                                }
                                            })
                                        // A null distance is passed through as null.
                                        writer.writeDouble(Store.Companion.fields[5], element.distance)
                                    }
                                } else {
                                    null
                                }
                            )
                        }
                    }
                }
            }
        }

        /**
         * Two Data objects are equal when their store lists are equal, which in turn relies on
         * Store.equals for each entry.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            return if (
                stores != other.stores
            ) {
                false
            } else true
        }

        override fun hashCode(): Int {
            // A null list hashes to 0, so it never throws.
            return if (this.stores == null) 0 else this.stores.hashCode()
        }

        override fun toString(): String {
            return "Data(stores=$stores)"
        }

        companion object {
            /**
             * The single stores field binds its query, type and filters arguments to the variables
             * of the same names. The true flag marks the list as nullable.
             */
            val fields = arrayOf(
                ResponseField.Companion.forList(
                    "stores", "stores", mapOf(
                        Pair("query", mapOf(Pair("kind", "Variable"), Pair("variableName", "query"))),
                        Pair("type", mapOf(Pair("kind", "Variable"), Pair("variableName", "type"))),
                        Pair("filters", mapOf(Pair("kind", "Variable"), Pair("variableName", "filters")))
                    ),
                    true, null
                )
            )

            /**
             * A null list in the response gives null stores. Otherwise every element is read as an
             * object through Store.invoke.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val stores: List<Store?>? = reader.readList(fields[0]) { listItemReader ->
                    listItemReader.readObject { reader -> Store.invoke(reader) }
                }
                return Data(stores)
            }

            /**
             * Adapts the companion invoke to the library's mapper interface.
             */
            class Mapper : ResponseFieldMapper<Data> {
                override fun map(reader: ResponseReader): Data {
                    return invoke(reader)
                }
            }
        }
    }

    /**
     * One store entry. Only typename is required; every other field can be absent from the
     * response.
     */
    class Store(
        typename: String,
        coordinates: Coordinates?,
        name: String?,
        storeNumber: String?,
        address: Address?,
        distance: Double?
    ) {
        val typename: String
        val coordinates: Coordinates?
        val name: String?
        val storeNumber: String?
        val address: Address?
        val distance: Double?

        init {
            this.typename = typename
            this.coordinates = coordinates
            this.name = name
            this.storeNumber = storeNumber
            this.address = address
            this.distance = distance
        }

        /**
         * Compares fields in declaration order and stops at the first difference.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Store) {
                return false
            }
            return if (typename != other.typename) {
                false
            } else if (coordinates != other.coordinates) {
                false
            } else if (name != other.name) {
                false
            } else if (storeNumber != other.storeNumber) {
                false
            } else if (address != other.address) {
                false
            } else if (distance != other.distance) {
                false
            } else true
        }

        /**
         * Null fields add 0. With everything but typename null, the result is typename.hashCode()
         * multiplied by 31 five times.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result *= 31
            result += if (coordinates == null) 0 else coordinates.hashCode()
            result *= 31
            result += if (name == null) 0 else name.hashCode()
            result *= 31
            result += if (storeNumber == null) 0 else storeNumber.hashCode()
            result *= 31
            result += if (address == null) 0 else address.hashCode()
            result *= 31
            result += if (distance == null) 0 else distance.hashCode()
            return result
        }

        override fun toString(): String {
            return "Store(__typename=$typename, coordinates=$coordinates, name=$name, storeNumber=$storeNumber, address=$address, distance=$distance)"
        }

        companion object {
            /**
             * Index order is 0 typename, 1 coordinates, 2 name, 3 storeNumber, 4 address, 5
             * distance. The marshaller in Data relies on these same indexes.
             */
            val fields = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forObject("coordinates", "coordinates", null, true, null),
                ResponseField.Companion.forString("name", "name", null, true, null),
                ResponseField.Companion.forString("storeNumber", "storeNumber", null, true, null),
                ResponseField.Companion.forObject("address", "address", null, true, null),
                ResponseField.Companion.forDouble("distance", "distance", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Store {
                // Throws if the response lacks __typename, since that field is declared non-null.
                val __typename: String = reader.readString(fields[0])!!
                // Store.fields.get(1) is the same descriptor as fields[1]. A null object gives
                // null coordinates instead of calling Coordinates.invoke.
                val coordinates: Coordinates? =
                    reader.readObject(Store.fields.get(1)) { reader -> Coordinates.invoke(reader) }
                val name: String? = reader.readString(fields[2])
                val storeNumber: String? = reader.readString(fields[3])
                val address: Address? =
                    reader.readObject(Store.fields.get(4)) { reader -> Address.invoke(reader) }
                // Fields are read in the same order they are declared in the fields array.
                val distance: Double? = reader.readDouble(fields[5])
                return Store(__typename, coordinates, name, storeNumber, address, distance)
            }

            class Mapper : ResponseFieldMapper<Store> {
                override fun map(reader: ResponseReader): Store {
                    return invoke(reader)
                }
            }
        }
    }

    /**
     * Position of a store. Either coordinate can be null on its own.
     */
    class Coordinates(typename: String, latitude: Double?, longitude: Double?) {
        val typename: String
        val latitude: Double?
        val longitude: Double?

        init {
            this.typename = typename
            this.latitude = latitude
            this.longitude = longitude
        }

        /**
         * Latitude and longitude are compared as nullable Double values.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Coordinates) {
                return false
            }
            return if (typename != other.typename) {
                false
            } else if (latitude != other.latitude) {
                false
            } else if (longitude != other.longitude) {
                false
            } else true
        }

        /**
         * With both coordinates null the result is typename.hashCode() * 961, because of the two
         * multiplications by 31.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result *= 31
            result += if (latitude == null) 0 else latitude.hashCode()
            result *= 31
            result += if (longitude == null) 0 else longitude.hashCode()
            return result
        }

        override fun toString(): String {
            return "Coordinates(__typename=$typename, latitude=$latitude, longitude=$longitude)"
        }

        companion object {
            /**
             * Index order is 0 typename, 1 latitude, 2 longitude. Both marshalling and reading
             * depend on this order.
             */
            val fields = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forDouble("latitude", "latitude", null, true, null),
                ResponseField.Companion.forDouble("longitude", "longitude", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Coordinates {
                // As in Store, a missing __typename throws.
                val __typename: String = reader.readString(fields[0])!!
                val latitude: Double? = reader.readDouble(fields[1])
                val longitude: Double? = reader.readDouble(fields[2])
                return Coordinates(__typename, latitude, longitude)
            }

            class Mapper : ResponseFieldMapper<Coordinates> {
                override fun map(reader: ResponseReader): Coordinates {
                    return invoke(reader)
                }
            }
        }
    }

    /**
     * Postal address of a store. Every part except typename is nullable.
     */
    class Address(
        typename: String,
        addressLine1: String?,
        addressLine2: String?,
        city: String?,
        state: String?,
        zip: String?
    ) {
        val typename: String
        val addressLine1: String?
        val addressLine2: String?
        val city: String?
        val state: String?
        val zip: String?

        init {
            this.typename = typename
            this.addressLine1 = addressLine1
            this.addressLine2 = addressLine2
            this.city = city
            this.state = state
            this.zip = zip
        }

        /**
         * Compares typename first, then each address line in declaration order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Address) {
                return false
            }
            return if (typename != other.typename) {
                false
            } else if (addressLine1 != other.addressLine1) {
                false
            } else if (addressLine2 != other.addressLine2) {
                false
            } else if (city != other.city) {
                false
            } else if (state != other.state) {
                false
            } else if (zip != other.zip) {
                false
            } else true
        }

        /**
         * Same 31-based folding as Store, with 0 for each null part.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result *= 31
            result += if (addressLine1 == null) 0 else addressLine1.hashCode()
            result *= 31
            result += if (addressLine2 == null) 0 else addressLine2.hashCode()
            result *= 31
            result += if (city == null) 0 else city.hashCode()
            result *= 31
            result += if (state == null) 0 else state.hashCode()
            result *= 31
            result += if (zip == null) 0 else zip.hashCode()
            return result
        }

        override fun toString(): String {
            return "Address(__typename=$typename, addressLine1=$addressLine1, addressLine2=$addressLine2, city=$city, state=$state, zip=$zip)"
        }

        companion object {
            /**
             * Index order is 0 typename, 1 addressLine1, 2 addressLine2, 3 city, 4 state, 5 zip.
             * The marshaller in Data writes by these same indexes.
             */
            val fields = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forString("addressLine1", "addressLine1", null, true, null),
                ResponseField.Companion.forString("addressLine2", "addressLine2", null, true, null),
                ResponseField.Companion.forString("city", "city", null, true, null),
                ResponseField.Companion.forString("state", "state", null, true, null),
                ResponseField.Companion.forString("zip", "zip", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Address {
                // A missing __typename throws; the other parts may come back null.
                val __typename: String = reader.readString(fields[0])!!
                val addressLine1: String? = reader.readString(fields[1])
                val addressLine2: String? = reader.readString(fields[2])
                val city: String? = reader.readString(fields[3])
                val state: String? = reader.readString(fields[4])
                val zip: String? = reader.readString(fields[5])
                return Address(__typename, addressLine1, addressLine2, city, state, zip)
            }

            class Mapper : ResponseFieldMapper<Address> {
                override fun map(reader: ResponseReader): Address {
                    return invoke(reader)
                }
            }
        }
    }

    /**
     * Constants shared by every instance and returned by name, queryDocument and operationId.
     */
    companion object {
        /**
         * Returned as is by operationId().
         */
        const val OPERATION_ID = "3fe4a1c096a31a98e44a8ab45101a8a2b2af7c05761b5f5fcddb26b7650f8b7a"
        /**
         * Computed once when the class loads. The ${'$'} escape puts a literal dollar sign into
         * the raw string, trimIndent strips the margin, and then the minifier compacts the
         * whitespace. Its selection set lists the same fields, in the same order, as the companion
         * fields arrays, so a change to one must be made in the other.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
    query getStores(${'$'}query: String!, ${'$'}type: LocationType, ${'$'}filters: [Filters]) {
      stores(query: ${'$'}query, type: ${'$'}type, filters: ${'$'}filters) {
        __typename
        coordinates {
          __typename
          latitude
          longitude
        }
        name
        storeNumber
        address {
          __typename
          addressLine1
          addressLine2
          city
          state
          zip
        }
        distance
      }
    }
    """.trimIndent()
        )
        /**
         * The name returned here matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "getStores"
            }
        }
    }
}
