/*
 * Holds the result of a GraphQL fragment: one optional facets object carrying four optional lists
 * of small items, each with a type name, ID and name. The class converts that result from and to
 * Apollo's response format. Every class pairs a companion responseFields array with a read
 * function that takes values from a ResponseReader by index. The marshaller classes in this
 * package write values back using the same arrays and indices. Reading goes top-down:
 * FacetsFields.read calls Facets.read, which calls an item type's read once for each list entry.
 * Equality and hashing compare values across every property.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.type.CustomType

/**
 * Only typename is required; facets is null when the response field is null or absent, because
 * that field is declared optional.
 */
class FacetsFields(
    val typename: String,
    val facets: Facets?
) : GraphqlFragment {

    /**
     * Returns a new FacetsFieldsMarshaller for this instance on each call; it writes the fields in
     * responseFields order.
     */
    override fun marshaller(): ResponseFieldMarshaller = FacetsFieldsMarshaller(this)

    /**
     * Compares by value, so two instances read from equal responses are equal even though they are
     * separate objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FacetsFields) return false
        if (typename != other.typename) return false
        if (facets != other.facets) return false
        return true
    }

    /**
     * Uses the usual 31-multiplier fold, with a null facets counting as 0; for example, typename
     * "A" (hash 65) and null facets give 31 * 65 + 0 = 2015.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + (facets?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "FacetsFields(__typename=$typename, facets=$facets)"

    /**
     * Each list has two levels of null: the whole list may be null, or a single entry may be null
     * while its position is kept.
     */
    class Facets(
        val typename: String,
        val nutrition: List<Nutrition?>?,
        val sustainability: List<Sustainability?>?,
        val brands: List<Brand?>?,
        val categories: List<Category?>?
    ) {

        /**
         * List properties are compared element by element in order, so the same items in a
         * different order make two Facets unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Facets) return false
            if (typename != other.typename) return false
            if (nutrition != other.nutrition) return false
            if (sustainability != other.sustainability) return false
            if (brands != other.brands) return false
            if (categories != other.categories) return false
            return true
        }

        /**
         * Each null list adds 0 before the next multiply, so a null list and an empty list hash
         * differently, because an empty list's hash is 1.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (nutrition?.hashCode() ?: 0)
            result = 31 * result + (sustainability?.hashCode() ?: 0)
            result = 31 * result + (brands?.hashCode() ?: 0)
            result = 31 * result + (categories?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Facets(__typename=$typename, nutrition=$nutrition, sustainability=$sustainability, brands=$brands, categories=$categories)"

        companion object {
            /**
             * The read and marshal code reach these entries by position (0 = __typename, 1 to 4 =
             * the lists), so reordering this array changes what both sides read and write.
             */
            val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("nutrition", "nutrition", null, true, null),
                ResponseField.forList("sustainability", "sustainability", null, true, null),
                ResponseField.forList("brands", "brands", null, true, null),
                ResponseField.forList("categories", "categories", null, true, null)
            )

            /**
             * The !! on __typename throws NullPointerException if the reader yields null, although
             * the four lists may come back null.
             */
            fun read(reader: ResponseReader): Facets = reader.run {
                // Each list entry is read as a nested object and handed to that item type's read,
                // so the list keeps the response's order and any null entries.
                Facets(
                    typename = readString(responseFields[0])!!,
                    nutrition = readList(responseFields[1]) { it.readObject { Nutrition.read(it) } },
                    sustainability = readList(responseFields[2]) { it.readObject { Sustainability.read(it) } },
                    brands = readList(responseFields[3]) { it.readObject { Brand.read(it) } },
                    categories = readList(responseFields[4]) { it.readObject { Category.read(it) } }
                )
            }
        }
    }

    /**
     * Nutrition, Sustainability, Brand and Category have the same shape and parsing; only their
     * class names and toString output differ.
     */
    class Nutrition(
        val typename: String,
        val id: String?,
        val name: String?
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Nutrition) return false
            if (typename != other.typename) return false
            if (id != other.id) return false
            if (name != other.name) return false
            return true
        }

        /**
         * Example: typename "A" (hash 65) with null id and null name gives (31 * 65 + 0) * 31 + 0
         * = 62465.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Nutrition(__typename=$typename, id=$id, name=$name)"

        companion object {
            /**
             * The id is declared as a custom type mapped to CustomType.ID, so it is read and
             * written through the custom-type path, not as a plain string.
             */
            val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                ResponseField.forString("name", "name", null, true, null)
            )

            /**
             * The custom-type value is cast with as String?, so a null id stays null and a
             * non-null value that is not a String throws ClassCastException.
             */
            fun read(reader: ResponseReader): Nutrition = reader.run {
                Nutrition(
                    typename = readString(responseFields[0])!!,
                    id = readCustomType(responseFields[1] as ResponseField.CustomTypeField) as String?,
                    name = readString(responseFields[2])
                )
            }
        }
    }

    /**
     * Parsed and compared the same way as Nutrition, from its own responseFields array.
     */
    class Sustainability(
        val typename: String,
        val id: String?,
        val name: String?
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Sustainability) return false
            if (typename != other.typename) return false
            if (id != other.id) return false
            if (name != other.name) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Sustainability(__typename=$typename, id=$id, name=$name)"

        companion object {
            val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                ResponseField.forString("name", "name", null, true, null)
            )

            fun read(reader: ResponseReader): Sustainability = reader.run {
                Sustainability(
                    typename = readString(responseFields[0])!!,
                    id = readCustomType(responseFields[1] as ResponseField.CustomTypeField) as String?,
                    name = readString(responseFields[2])
                )
            }
        }
    }

    /**
     * Parsed and compared the same way as Nutrition; FacetsFieldsBrandMarshaller writes it back by
     * the same indices.
     */
    class Brand(
        val typename: String,
        val id: String?,
        val name: String?
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Brand) return false
            if (typename != other.typename) return false
            if (id != other.id) return false
            if (name != other.name) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Brand(__typename=$typename, id=$id, name=$name)"

        companion object {
            val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                ResponseField.forString("name", "name", null, true, null)
            )

            fun read(reader: ResponseReader): Brand = reader.run {
                Brand(
                    typename = readString(responseFields[0])!!,
                    id = readCustomType(responseFields[1] as ResponseField.CustomTypeField) as String?,
                    name = readString(responseFields[2])
                )
            }
        }
    }

    /**
     * Parsed and compared the same way as Nutrition; FacetsFieldsCategoryMarshaller writes it back
     * by the same indices.
     */
    class Category(
        val typename: String,
        val id: String?,
        val name: String?
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Category) return false
            if (typename != other.typename) return false
            if (id != other.id) return false
            if (name != other.name) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Category(__typename=$typename, id=$id, name=$name)"

        companion object {
            val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                ResponseField.forString("name", "name", null, true, null)
            )

            fun read(reader: ResponseReader): Category = reader.run {
                Category(
                    typename = readString(responseFields[0])!!,
                    id = readCustomType(responseFields[1] as ResponseField.CustomTypeField) as String?,
                    name = readString(responseFields[2])
                )
            }
        }
    }

    companion object {
        /**
         * Index 0 is the required __typename and index 1 the optional facets object;
         * FacetsFieldsMarshaller writes to the same positions.
         */
        val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("facets", "facets", null, true, null)
        )

        /**
         * This is the entry point for parsing the whole fragment; facets is null when readObject
         * returns null, and otherwise it is built by Facets.read.
         */
        fun read(reader: ResponseReader): FacetsFields = reader.run {
            FacetsFields(
                typename = readString(responseFields[0])!!,
                facets = readObject(responseFields[1]) { Facets.read(it) }
            )
        }
    }
}
