/*
 * Defines a GraphQL query that asks for service locations by zip code, opco and service type, and
 * converts the response into nested Kotlin data classes and back. The three constructor values
 * plus a fixed customer type become the request variables, written by name through the variables
 * marshaller and listed again by valueMap. On the way in, responseFieldMapper reads Data, which
 * reads ServiceLocations, then each Location and its Location1, each through its companion's
 * fromReader. Data.marshaller writes the same tree back out. Every reader and writer indexes into
 * the companions' fields arrays, so the order of those arrays is shared state that both directions
 * must agree on.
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
import com.welvozo.squishedpea.type.Opco
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.type.ShortCustomerType
import com.welvozo.squishedpea.type.SiteInfo
import okio.ByteString
import com.welvozo.squishedpea.GetServiceLocationsQuery.Data
import com.welvozo.squishedpea.GetServiceLocationsQuery.ServiceLocations
import com.welvozo.squishedpea.GetServiceLocationsQuery.Location1
import com.welvozo.squishedpea.GetServiceLocationsQuery.Location

/**
 * Instances behave as values: equality, hash and string form depend only on the variable values,
 * so two queries built with the same zip, opco and serviceType compare equal.
 */
class GetServiceLocationsQuery(
    val zip: String,
    val opco: Opco,
    val serviceType: ServiceType
) : AppQuery<GetServiceLocationsQuery.Data, GetServiceLocationsQuery.Data,
        Operation.Variables> {
    // The customer type is fixed for this query
    val customerType: ShortCustomerType = ShortCustomerType.C

    /**
     * The backing field of this property is excluded from Java serialization.
     */
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        // Each variable is written as a string, with the enum-like values sent by their rawValue.
        // The names written here must match the $-variables declared in queryDocument.
        override fun marshaller(): InputFieldMarshaller {
                    return InputFieldMarshaller { writer ->
                        writer.writeString("zip", this@GetServiceLocationsQuery.zip)
                        writer.writeString("customerType", customerType.rawValue)
                        writer.writeString("opco", opco.rawValue)
                        writer.writeString("serviceType", serviceType.rawValue)
                    }
                }

                // Unlike the marshaller, this map holds the enum-like objects themselves rather
                // than their raw strings. LinkedHashMap keeps the insertion order zip,
                // customerType, opco, serviceType.
                override fun valueMap(): Map<String, Any?> {
                    return LinkedHashMap<String, Any?>().apply {
                        put("zip", this@GetServiceLocationsQuery.zip)
                        put("customerType", customerType)
                        put("opco", opco)
                        put("serviceType", serviceType)
                    }
                }
    }

    /**
     * Root of the response. serviceLocations is nullable because its ResponseField is declared
     * optional.
     */
    data class Data(val serviceLocations: ServiceLocations?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            // Writes the tree in the order the companions' fields arrays declare. A null object is
            // written as null rather than skipped.
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(Data.fields[0],
                    if (serviceLocations != null) ResponseFieldMarshaller { writer ->
                        writer.writeString(ServiceLocations.fields[0],
                            serviceLocations.typename)
                        // When locations is null, the lambda adds no items.
                        writer.writeList(ServiceLocations.fields[1],
                            serviceLocations.locations) { list, listItemWriter ->
                            if (list != null) {
                                for (serviceLocations_locations_item in list) {
                                    // A null list item is written as null, so the positions of the
                                    // other items are kept.
                                    listItemWriter.writeObject(if (serviceLocations_locations_item != null) ResponseFieldMarshaller { writer ->
                                        writer.writeString(Location.fields[0],
                                            serviceLocations_locations_item.typename)
                                        val location1: Location1? =
                                            serviceLocations_locations_item.location
                                        writer.writeObject(Location.fields[1],
                                            if (location1 != null) ResponseFieldMarshaller { writer ->
                                                writer.writeString(Location1.fields[0], location1.typename)
                                                writer.writeInt(Location1.fields[1], location1.id)
                                                writer.writeString(Location1.fields[2], location1.name)
                                                writer.writeString(Location1.fields[3], location1.pickupLocationId)
                                                writer.writeString(Location1.fields[4], location1.address)
                                                writer.writeString(Location1.fields[5], location1.city)
                                                writer.writeString(Location1.fields[6], location1.state)
                                                writer.writeString(Location1.fields[7], location1.zip)
                                                writer.writeBoolean(Location1.fields[8],
                                                    location1.pickupSiblingEnabled)
                                                // Site values are written as their rawValue strings,
                                                // the inverse of the SiteInfo.fromRawValue step in
                                                // Location1.fromReader. A null site writes null.
                                                writer.writeString(Location1.fields[9],
                                                    location1.pickupSiblingSite?.rawValue)
                                                writer.writeString(Location1.fields[10],
                                                    location1.site?.rawValue)
                                                writer.writeBoolean(Location1.fields[11], location1.active)
                                                writer.writeString(Location1.fields[12], location1.storeNumber)
                                            } else null
                                        )
                                        // distance is index 2, after location, matching
                                        // Location.fields.
                                        writer.writeDouble(Location.fields[2],
                                            serviceLocations_locations_item.distance)
                                    } else null)
                                }
                            }
                        }
                    } else null)
            }
        }

        companion object {
            val fields: Array<ResponseField>

            init {
                // Each argument is a variable reference. For example, the "zip" entry tells the
                // reader to take the value of variable "zip", so these names must equal those in
                // the marshaller and valueMap. The true flag marks the field optional.
                fields =
                    arrayOf(ResponseField.Companion.forObject("serviceLocations", "serviceLocations", mapOf(
                        "zip" to mapOf("kind" to "Variable", "variableName" to "zip"),
                        "customerType" to mapOf("kind" to "Variable", "variableName" to "customerType"),
                        "opco" to mapOf("kind" to "Variable", "variableName" to "opco"),
                        "serviceType" to mapOf("kind" to "Variable", "variableName" to "serviceType")),
                        true, null))
            }
        }
    }

    data class ServiceLocations(
        val typename: String,
        val locations: List<Location?>?
    ) {
        /**
         * Prints __typename, the GraphQL spelling, for the typename property.
         */
        override fun toString(): String {
            return "ServiceLocations(__typename=$typename, locations=$locations)"
        }

        companion object {
            val fields: Array<ResponseField>

            /**
             * __typename is declared non-optional, so !! throws a NullPointerException if the
             * reader returns null for it. Each list item is read as an object through
             * Location.fromReader, giving a List<Location?>.
             */
            fun fromReader(reader: ResponseReader): ServiceLocations {
                return ServiceLocations(reader.readString(fields[0])!!,
                    reader.readList(fields[1]) { listItemReader ->
                        listItemReader.readObject { reader -> Location.fromReader(reader) }
                    })
            }

            /**
             * fields is assigned here rather than at its declaration. The companion initializer
             * runs before fromReader can first be called, so readers never see the array unset.
             */
            init {
                fields =
                    arrayOf(ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                        ResponseField.Companion.forList("locations", "locations", null, true, null))
            }
        }
    }

    /**
     * Pairs one Location1 with its distance. Both may be null independently.
     */
    data class Location(
        val typename: String,
        val location: Location1?,
        val distance: Double?
    ) {
        override fun toString(): String {
            return "Location(__typename=$typename, location=$location, distance=$distance)"
        }

        companion object {
            val fields: Array<ResponseField>

            /**
             * Reads the fields in array order: typename, nested location, then distance as a
             * Double.
             */
            fun fromReader(reader: ResponseReader): Location {
                return Location(reader.readString(fields[0])!!,
                    reader.readObject(fields[1]) { reader -> Location1.fromReader(reader) },
                    reader.readDouble(fields[2]))
            }

            init {
                fields =
                    arrayOf(ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                        ResponseField.Companion.forObject("location", "location", null, true, null),
                        ResponseField.Companion.forDouble("distance", "distance", null, true, null))
            }
        }
    }

    /**
     * Every property except typename is nullable, mirroring the optional flag on each of its
     * ResponseFields.
     */
    data class Location1(
        val typename: String,
        val id: Int?,
        val name: String?,
        val pickupLocationId: String?,
        val address: String?,
        val city: String?,
        val state: String?,
        val zip: String?,
        val pickupSiblingEnabled: Boolean?,
        val pickupSiblingSite: SiteInfo?,
        val site: SiteInfo?,
        val active: Boolean?,
        val storeNumber: String?
    ) {
        override fun toString(): String {
            return "Location1(__typename=$typename, id=$id, name=$name, pickupLocationId=$pickupLocationId" +
                    ", address=$address, city=$city, state=$state, zip=$zip" +
                    ", pickupSiblingEnabled=$pickupSiblingEnabled, pickupSiblingSite=$pickupSiblingSite" +
                    ", site=$site, active=$active, storeNumber=$storeNumber)"
        }

        companion object {
            val fields: Array<ResponseField>

            /**
             * Reads thirteen fields in array order. For example, if the response has a string at
             * "site", fields[10] yields it and SiteInfo.fromRawValue converts it. If the value is
             * missing, the result stays null and fromRawValue is not called.
             */
            fun fromReader(reader: ResponseReader): Location1 {
                return Location1(reader.readString(fields[0])!!,
                    reader.readInt(fields[1]),
                    reader.readString(fields[2]),
                    reader.readString(fields[3]),
                    reader.readString(fields[4]),
                    reader.readString(fields[5]),
                    reader.readString(fields[6]),
                    reader.readString(fields[7]),
                    reader.readBoolean(fields[8]),
                    reader.readString(fields[9])?.let { SiteInfo.fromRawValue(it) },
                    reader.readString(fields[10])?.let { SiteInfo.fromRawValue(it) },
                    reader.readBoolean(fields[11]),
                    reader.readString(fields[12])
                )
            }

            /**
             * The two site fields are declared with forEnum but read and written as strings.
             */
            init {
                fields =
                    arrayOf(ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                        ResponseField.Companion.forInt("id", "id", null, true, null),
                        ResponseField.Companion.forString("name", "name", null, true, null),
                        ResponseField.Companion.forString("pickupLocationId", "pickupLocationId", null, true, null),
                        ResponseField.Companion.forString("address", "address", null, true, null),
                        ResponseField.Companion.forString("city", "city", null, true, null),
                        ResponseField.Companion.forString("state", "state", null, true, null),
                        ResponseField.Companion.forString("zip", "zip", null, true, null),
                        ResponseField.Companion.forBoolean("pickupSiblingEnabled", "pickupSiblingEnabled", null, true, null),
                        ResponseField.Companion.forEnum("pickupSiblingSite", "pickupSiblingSite", null, true, null),
                        ResponseField.Companion.forEnum("site", "site", null, true, null),
                        ResponseField.Companion.forBoolean("active", "active", null, true, null),
                        ResponseField.Companion.forString("storeNumber", "storeNumber", null, true, null))
            }
        }
    }

    /**
     * Returns the same constant for every instance, whatever the variables.
     */
    override fun operationId(): String {
        return "ceaca8f997493bf4d1bd2f5193e69442fdfcd0056c1324d36cca9ba946bca5b9"
    }

    override fun queryDocument(): String {
        return queryDocument
    }

    /**
     * Data serves as both the raw and the wrapped type, so the value is returned as-is.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Builds Data the same way DataMapper.map does, with a null root object giving Data(null).
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { reader ->
            Data(reader.readObject(Data.fields[0]) { objectReader ->
                ServiceLocations.fromReader(objectReader)
            })
        }
    }

    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // The persistence and document flags and the scalar adapters are passed through to
        // Apollo's composer unchanged.
        return OperationRequestBodyComposer.compose(this, autoPersist,
            withQueryDocument, scalarTypeAdapters)
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return operationName
    }

    /**
     * Compares the same four properties that hashCode combines, so equal queries always hash
     * equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetServiceLocationsQuery) return false
        if (zip != other.zip) return false
        if (customerType != other.customerType) return false
        if (opco != other.opco) return false
        return serviceType == other.serviceType
    }

    override fun hashCode(): Int {
        // Folds each property in with the multiplier 31, in a fixed order, so reordering these
        // lines changes the hash values.
        var result = zip.hashCode()
        result = 31 * result + customerType.hashCode()
        result = 31 * result + opco.hashCode()
        result = 31 * result + serviceType.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetServiceLocationsQuery(zip=$zip, customerType=$customerType, opco=$opco, serviceType=$serviceType)"
    }

    companion object {
        /**
         * Minified once when the companion initializes and shared by all instances. The declared
         * $-variables and their types must match the names the variables marshaller writes.
         */
        val queryDocument: String =
            QueryDocumentMinifier.minify("query getServiceLocations(\$zip: String!, \$customerType: ShortCustomerType!, \$opco: Opco!, \$serviceType: ServiceType!) {\n  serviceLocations(zip: \$zip, customerType: \$customerType, opco: \$opco, serviceType: \$serviceType) {\n    __typename\n    locations {\n      __typename\n      location {\n        __typename\n        id\n        name\n        pickupLocationId\n        address\n        city\n        state\n        zip\n        pickupSiblingEnabled\n        pickupSiblingSite\n        site\n        active\n        storeNumber\n      }\n      distance\n    }\n  }\n}")

        /**
         * Matches the operation name given in queryDocument.
         */
        val operationName: OperationName = object : OperationName {
            override fun name(): String {
                return "getServiceLocations"
            }
        }
    }

    /** This class maps response [ResponseReader] to [Data].  */
    class DataMapper : ResponseFieldMapper<Data> {
        /**
         * Produces the same result as responseFieldMapper.
         */
        override fun map(reader: ResponseReader): Data {
            return Data(reader.readObject(Data.fields[0]) { r -> ServiceLocations.fromReader(r) })
        }
    }

    /** This class maps response [ResponseReader] to [Location1].  */
    class Location1Mapper : ResponseFieldMapper<Location1> {
        /**
         * Delegates to Location1.fromReader, so the reader must be positioned at a location
         * object.
         */
        override fun map(reader: ResponseReader): Location1 {
            return Location1.fromReader(reader)
        }
    }

    /** This class maps response [ResponseReader] to [Location].  */
    class LocationMapper : ResponseFieldMapper<Location> {
        /**
         * Delegates to Location.fromReader, which also reads the nested Location1.
         */
        override fun map(reader: ResponseReader): Location {
            return Location.fromReader(reader)
        }
    }

    /** This class maps response [ResponseReader] to [ServiceLocations].  */
    class ServiceLocationsMapper : ResponseFieldMapper<ServiceLocations> {
        /**
         * Delegates to ServiceLocations.fromReader. It throws if __typename is missing.
         */
        override fun map(reader: ResponseReader): ServiceLocations {
            return ServiceLocations.fromReader(reader)
        }
    }
}
