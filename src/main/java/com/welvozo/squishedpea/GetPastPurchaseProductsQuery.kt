/*
 * Defines one GraphQL query that fetches a page of past-purchase products with facets and paging
 * data, and converts the JSON response into nested Kotlin objects and back. The outer class holds
 * the five variables, exposes the minified query text, name and id, and builds the request body.
 * Parsing starts at Data.fromResponse and walks down through PastPurchaseProductsV2 into Product,
 * Facets and Pagination. Each nested class reads its fields by index from its own RESPONSE_FIELDS
 * array, and each marshaller writes the same fields back in the same order, so a class's array,
 * fromResponse and marshaller must change together. Product data comes from a shared fragment
 * class that reads from, and writes to, the same reader or writer as the product's own typename.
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
import com.welvozo.squishedpea.type.CustomType
import com.welvozo.squishedpea.type.PaginationInput
import com.welvozo.squishedpea.type.PurchasePeriod
import okio.ByteString
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.Brand
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.Category
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.Data
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.PastPurchaseProductsV2
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.Facets
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.Nutrition
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.Sustainability

/**
 * The five constructor arguments are the only state. They feed the variables map, toString, equals
 * and hashCode, and nothing here changes them after construction. The query text declares all five
 * as non-null variables, with serviceLocationId as ID! and filter and sort as String!. Kotlin's
 * non-null parameter types keep null from being passed.
 */
class GetPastPurchaseProductsQuery(val period: PurchasePeriod,
    val pagination: PaginationInput, val filter: String, val sort: String,
    val serviceLocationId: String): AppQuery<GetPastPurchaseProductsQuery.Data,
    GetPastPurchaseProductsQuery.Data, Operation.Variables> {
  /**
   * Kotlin puts this on the JVM backing field of variables. If the query object goes through Java
   * serialization, that field is skipped and only the constructor values are kept.
   */
  @Transient

  val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call. The keys must match the $-variable names in QUERY_DOCUMENT,
    // because the document refers to its variables by those names.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["period"] = period
      this["pagination"] = pagination
      this["filter"] = filter
      this["sort"] = sort
      this["serviceLocationId"] = serviceLocationId
    }

    // Writing the variables is delegated to PastPurchaseProductsVariables. It is handed the
    // enclosing query through this@GetPastPurchaseProductsQuery, not this anonymous object, so it
    // does not receive valueMap().
    override fun marshaller() = PastPurchaseProductsVariables(this@GetPastPurchaseProductsQuery).marshaller()
  }

  /**
   * Delegates entirely to the library composer and passes this operation together with the three
   * arguments unchanged. The composer takes the operation's details from the overrides further
   * down in this class.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * A thin lambda around Data.fromResponse, so any change to how the root is read belongs there
   * and not here.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
      Data.fromResponse(it)
  }

  /**
   * The root of a parsed response. pastPurchaseProductsV2 is nullable because its field is built
   * with the optional flag set to true in RESPONSE_FIELDS.
   */
  class Data(
    val pastPurchaseProductsV2: PastPurchaseProductsV2?) : Operation.Data {
    /**
     * Writes the single root field. When pastPurchaseProductsV2 is null, the safe call passes null
     * as the marshaller to writeObject.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeObject(RESPONSE_FIELDS[0], pastPurchaseProductsV2?.marshaller())
    }

    override fun toString(): String = "Data(pastPurchaseProductsV2=$pastPurchaseProductsV2)"

    /**
     * With only one property, the hash is that property's hash, or 0 when it is null. This matches
     * equals, which compares only that property.
     */
    override fun hashCode(): Int = pastPurchaseProductsV2?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other !is GetPastPurchaseProductsQuery.Data) {
          return false
      }
      if (pastPurchaseProductsV2 != other.pastPurchaseProductsV2) {
          return false
      }
      return true
    }

    companion object {
      /**
       * The argument map mirrors the call in QUERY_DOCUMENT. Entries of kind Variable point at the
       * five operation variables by name. The include flags and productStatus are fixed literals
       * held as strings and are not taken from the constructor, so changing one means editing both
       * this map and the query text.
       */
      val RESPONSE_FIELDS: Array<ResponseField> =
          arrayOf(ResponseField.forObject("pastPurchaseProductsV2", "pastPurchaseProductsV2", mapOf("period" to mapOf("kind"
                      to "Variable", "variableName" to "period"), "sort" to mapOf("kind" to
                      "Variable", "variableName" to "sort"), "pagination" to mapOf("kind" to
                      "Variable", "variableName" to "pagination"), "filter" to mapOf("kind" to
                      "Variable", "variableName" to "filter"), "serviceLocationId" to mapOf("kind" to
                      "Variable", "variableName" to "serviceLocationId"), "includeFlags" to "true",
                      "includeSubstitute" to "false", "includeNutrition" to "false",
                      "includeExtendedInfo" to "false", "includeSponsors" to "false", "productStatus"
                      to "ALL"), true, null))

      /**
       * Reads the root object through the field at index 0. A missing or null field gives a Data
       * whose pastPurchaseProductsV2 is null instead of an exception.
       */
      fun fromResponse(reader: ResponseReader): GetPastPurchaseProductsQuery.Data {
        val pastPurchaseProductsV2: PastPurchaseProductsV2? = reader.readObject<PastPurchaseProductsV2>(RESPONSE_FIELDS[0]) {
            PastPurchaseProductsV2.fromResponse(it)
        }
        return Data(pastPurchaseProductsV2)
      }
    }
  }

  /**
   * One page of results. products is required, while facets, pagination and pageImpressionId may
   * be missing, matching the optional flags at indexes 2 to 4 of RESPONSE_FIELDS.
   */
  class PastPurchaseProductsV2(
    val typename: String,
    val products: List<Product?>,
    val facets: Facets?,
    val pagination: Pagination?,
    val pageImpressionId: String?) {
    /**
     * Labels the typename as __typename, the GraphQL field name, not the Kotlin property name.
     */
    override fun toString(): String = "PastPurchaseProductsV2(__typename=$typename, products=$products, facets=$facets, pagination=$pagination, pageImpressionId=$pageImpressionId)"

    /**
     * Combines all five properties in declaration order with a 31 multiplier, using 0 for null.
     * For example, with every nullable part null and products empty (list hash 1), the result is
     * 923521 times typename's hash plus 29791, since 31^4 is 923521 and 31^3 is 29791. Int
     * overflow wraps without error.
     */
    override fun hashCode(): Int  {
      var result = typename.hashCode()
      result = 31 * result + products.hashCode()
      result = 31 * result + (facets?.hashCode() ?: 0)
      result = 31 * result + (pagination?.hashCode() ?: 0)
      result = 31 * result + (pageImpressionId?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other !is GetPastPurchaseProductsQuery.PastPurchaseProductsV2) {
          return false
      }
      if (typename != other.typename) {
          return false
      }
      if (products != other.products) {
          return false
      }
      if (facets != other.facets) {
          return false
      }
      if (pagination != other.pagination) {
          return false
      }
      if (pageImpressionId != other.pageImpressionId) {
          return false
      }
      return true
    }

    /**
     * Writes the fields in the same index order that fromResponse reads them. Each product is
     * written through its own marshaller, and a null entry becomes a null object through the safe
     * call.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], typename)
      it.writeList(RESPONSE_FIELDS[1], products, { items, listItemWriter ->
        items?.forEach { listItem: Product? ->
          listItemWriter.writeObject(listItem?.marshaller()) }
      }
      )
      it.writeObject(RESPONSE_FIELDS[2], facets?.marshaller())
      it.writeObject(RESPONSE_FIELDS[3], pagination?.marshaller())
      it.writeString(RESPONSE_FIELDS[4], pageImpressionId)
    }

    companion object {
      /**
       * Index positions are the contract: marshaller and fromResponse both address entries by
       * number, so inserting or reordering an entry shifts every later field in both places. Only
       * __typename and products are non-optional.
       */
      val RESPONSE_FIELDS: Array<ResponseField> =
          arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("products",
          "products", null, false, null), ResponseField.forObject("facets", "facets", null, true, null),
          ResponseField.forObject("pagination", "pagination", null, true, null),
          ResponseField.forString("pageImpressionId", "pageImpressionId", null, true, null))

      fun fromResponse(reader: ResponseReader): GetPastPurchaseProductsQuery.PastPurchaseProductsV2 {
        // __typename is required. A missing value fails the !! with a NullPointerException before
        // any other field is read.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Each list item is read as a Product object. The outer !! rejects a missing list, and map
        // { it!! } rejects any null item. So one null product fails the whole parse, even though
        // the declared element type is Product?.
        val products = reader.readList<GetPastPurchaseProductsQuery.Product>(RESPONSE_FIELDS[1]) {  it.readObject<GetPastPurchaseProductsQuery.Product>  {
           Product.fromResponse(it)
        }
        }!!.map { it!! }
        // facets and pagination are optional, so a missing field gives null here instead of an
        // exception.
        val facets = reader.readObject<GetPastPurchaseProductsQuery.Facets>(RESPONSE_FIELDS[2]) {  GetPastPurchaseProductsQuery.Facets.fromResponse(it)  }
        val pagination = reader.readObject<GetPastPurchaseProductsQuery.Pagination>(RESPONSE_FIELDS[3]) {  GetPastPurchaseProductsQuery.Pagination.fromResponse(it)  }
        val pageImpressionId = reader.readString(RESPONSE_FIELDS[4])
        return GetPastPurchaseProductsQuery.PastPurchaseProductsV2( __typename, products, facets, pagination,
        pageImpressionId)
      }
    }
  }

  /**
   * A product is only its typename plus fragment data. All of its other fields live in the shared
   * fragment type.
   */
  class Product(
    val typename: String,
    val fragments: Fragments) {
    override fun toString(): String = "Product(__typename=$typename, fragments=$fragments)"

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other !is GetPastPurchaseProductsQuery.Product) {
          return false
      }
      if (typename != other.typename) {
          return false
      }
      if (fragments != other.fragments) {
          return false
      }
      return true
    }

    /**
     * The typename goes out first through index 0. Then the fragment's marshaller writes its
     * fields into the same writer, which flattens the fragment into this object instead of nesting
     * it under a field.
     */
    fun marshaller(): ResponseFieldMarshaller  = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], `typename`)
      fragments.marshaller().marshal(it)
    }

    companion object {
      /**
       * Both entries have the same name. Index 1 is never read in fromResponse, which reads the
       * fragment straight from the reader, and marshaller likewise writes the fragment straight
       * into the same writer.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * Reads the typename, then hands the same reader to Fragments, so the fragment's fields come
       * from this product's object, not from a child object.
       */
      fun fromResponse(reader: ResponseReader): GetPastPurchaseProductsQuery.Product {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = GetPastPurchaseProductsQuery.Product.Fragments.fromResponse(reader)
        return GetPastPurchaseProductsQuery.Product(__typename, fragments)
      }
    }

    /**
     * Wraps the product fragment. The property is non-null, so a Product cannot be built without
     * fragment data.
     */
    class Fragments(val product: com.welvozo.squishedpea.fragment.Product) {
      override fun toString(): String = "Fragments(product=$product)"

      override fun hashCode(): Int = product.hashCode()

      override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetPastPurchaseProductsQuery.Product.Fragments) {
            return false
        }
        if (product != other.product) {
            return false
        }
        return true
      }

      /**
       * The local product shadows the property and holds the fragment's marshaller, which
       * writeFragment applies to the current writer.
       */
      fun marshaller(): ResponseFieldMarshaller  = ResponseFieldMarshaller.invoke {
        val product = product.marshaller()
        it.writeFragment(product)
      }

      companion object {
        /**
         * A single fragment field named __typename, used only as the argument to readFragment in
         * fromResponse.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        /**
         * The !! turns a null result from readFragment into a NullPointerException, which stops
         * the parse of the entire response, not just this product.
         */
        fun fromResponse(reader: ResponseReader): GetPastPurchaseProductsQuery.Product.Fragments {
          val product = reader.readFragment<com.welvozo.squishedpea.fragment.Product>(RESPONSE_FIELDS[0]) {
              com.welvozo.squishedpea.fragment.Product.invoke(it)
          }!!
          return GetPastPurchaseProductsQuery.Product.Fragments(product)
        }
      }
    }
  }

  /**
   * Facet groups for the result page. Each list, and each element in a list, may be null. Unlike
   * products, nothing here rejects nulls, so callers must handle both levels.
   */
  class Facets(
    val typename: String,
    val nutrition: List<Nutrition?>?,
    val sustainability: List<Sustainability?>?,
    val brands: List<Brand?>?,
    val categories: List<Category?>?) {
    override fun toString(): String = "Facets(__typename=$typename, nutrition=$nutrition, sustainability=$sustainability, brands=$brands, categories=$categories)"

    /**
     * With all four lists null, the hash reduces to typename's hash times 923521, which is 31^4.
     */
    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + (nutrition?.hashCode() ?: 0)
      result = 31 * result + (sustainability?.hashCode() ?: 0)
      result = 31 * result + (brands?.hashCode() ?: 0)
      result = 31 * result + (categories?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other !is GetPastPurchaseProductsQuery.Facets) {
          return false
      }
      if (typename != other.typename) {
          return false
      }
      if (nutrition != other.nutrition) {
          return false
      }
      if (sustainability != other.sustainability) {
          return false
      }
      if (brands != other.brands) {
          return false
      }
      if (categories != other.categories) {
          return false
      }
      return true
    }

    /**
     * Each list is written by an inline lambda that skips a null list and writes a null object for
     * a null element. The indexes 0 to 4 match the ones fromResponse reads.
     */
    fun marshaller(): ResponseFieldMarshaller  = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `typename`)
      writer.writeList(RESPONSE_FIELDS[1], nutrition, { items, listItemWriter ->
        items?.forEach { listItem: Nutrition? ->
          listItemWriter.writeObject(listItem?.marshaller()) }
      }
      )
      writer.writeList(RESPONSE_FIELDS[2], sustainability, { items, listItemWriter ->
        items?.forEach { listItem: Sustainability? ->
          listItemWriter.writeObject(listItem?.marshaller()) }
      }
      )
      writer.writeList(RESPONSE_FIELDS[3], brands, { items, listItemWriter ->
        items?.forEach { listItem: Brand? ->
          listItemWriter.writeObject(listItem?.marshaller()) }
      }
      )
      writer.writeList(RESPONSE_FIELDS[4], categories, { items, listItemWriter ->
        items?.forEach { listItem: Category? ->
          listItemWriter.writeObject(listItem?.marshaller()) }
      }
      )
    }

    companion object {
      /**
       * Indexes 1 to 4 are all optional lists, and index 0 is the only required field.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forList("nutrition", "nutrition", null, true, null),
          ResponseField.forList("sustainability", "sustainability", null, true, null), ResponseField.forList("brands",
          "brands", null, true, null), ResponseField.forList("categories", "categories", null, true, null))

      /**
       * Each list is read item by item as objects. A null list or a null element stays null, so a
       * partial facet set parses without failing.
       */
      fun fromResponse(reader: ResponseReader): GetPastPurchaseProductsQuery.Facets {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val nutrition = reader.readList<GetPastPurchaseProductsQuery.Nutrition>(RESPONSE_FIELDS[1]) { 
            it.readObject<GetPastPurchaseProductsQuery.Nutrition>  {
            Nutrition.fromResponse(it)
            }
        }
        val sustainability = reader.readList<GetPastPurchaseProductsQuery.Sustainability>(RESPONSE_FIELDS[2]) {  it.readObject<GetPastPurchaseProductsQuery.Sustainability>  {  GetPastPurchaseProductsQuery.Sustainability.fromResponse(it)  }  }
        val brands = reader.readList<GetPastPurchaseProductsQuery.Brand>(RESPONSE_FIELDS[3]) {  it.readObject<GetPastPurchaseProductsQuery.Brand>  {  GetPastPurchaseProductsQuery.Brand.fromResponse(it)  }  }
        val categories = reader.readList<GetPastPurchaseProductsQuery.Category>(RESPONSE_FIELDS[4]) {  it.readObject<GetPastPurchaseProductsQuery.Category>  {  Category.fromResponse(it)  }  }
        return GetPastPurchaseProductsQuery.Facets(__typename, nutrition, sustainability, brands, categories)
      }
    }
  }

  /**
   * Nutrition, Sustainability, Brand and Category share one shape: a required typename plus an
   * optional id and name. They are still separate types, so equals never matches across them, even
   * when the values are equal.
   */
  class Nutrition(
    val typename: String,
    val id: String?,
    val name: String?) {
    override fun toString(): String = "Nutrition(__typename=$typename, id=$id, name=$name)"

    /**
     * For example, with id and name both null, the hash is typename's hash times 961, which is 31
     * squared.
     */
    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + (id?.hashCode() ?: 0)
      result = 31 * result + (name?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other !is GetPastPurchaseProductsQuery.Nutrition) {
          return false
      }
      if (typename != other.typename) {
          return false
      }
      if (id != other.id) {
          return false
      }
      if (name != other.name) {
          return false
      }
      return true
    }

    fun marshaller(): ResponseFieldMarshaller  = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], `typename`)
      // The cast is needed because the array is typed as ResponseField. It holds because index 1
      // is built with forCustomType; reordering the array would make it throw ClassCastException.
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      it.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      /**
       * id is declared with the custom scalar CustomType.ID, so reading and writing it go through
       * the scalar type adapters instead of plain string handling.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
          ResponseField.forString("name", "name", null, true, null))

      fun fromResponse(reader: ResponseReader): GetPastPurchaseProductsQuery.Nutrition {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The adapted value is read as a String, and a missing id gives null.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val name = reader.readString(RESPONSE_FIELDS[2])
        return GetPastPurchaseProductsQuery.Nutrition( __typename, id, name)
      }
    }
  }

  /**
   * Same layout as Nutrition. It is kept as a separate class so each facet group keeps its own
   * type.
   */
  class Sustainability(
    val typename: String,
    val id: String?,
    val name: String?) {
    override fun toString(): String = "Sustainability(__typename=$typename, id=$id, name=$name)"

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + (id?.hashCode() ?: 0)
      result = 31 * result + (name?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other !is GetPastPurchaseProductsQuery.Sustainability) {
          return false
      }
      if (typename != other.typename) {
          return false
      }
      if (id != other.id) {
          return false
      }
      if (name != other.name) {
          return false
      }
      return true
    }

    /**
     * Writes typename, id and name at indexes 0 to 2. The id goes through the same custom-type
     * cast as in Nutrition.
     */
    fun marshaller(): ResponseFieldMarshaller  = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], `typename`)
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      it.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      /**
       * Index 1 must stay the forCustomType entry, or the casts in marshaller and fromResponse
       * fail.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null), ResponseField.forString("name", "name", null, true, null))

      /**
       * Only the typename is required, and its !! is the only way this parse can throw.
       */
      fun fromResponse(reader: ResponseReader): GetPastPurchaseProductsQuery.Sustainability {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val name = reader.readString(RESPONSE_FIELDS[2])
        return GetPastPurchaseProductsQuery.Sustainability( __typename, id, name)
      }
    }
  }

  /**
   * Brand facet entry. BrandMarshaller below writes the same fields from outside the class.
   */
  class Brand(
    val typename: String,
    val id: String?,
    val name: String?) {
    override fun toString(): String = "Brand(__typename=$typename, id=$id, name=$name)"

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + (id?.hashCode() ?: 0)
      result = 31 * result + (name?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other !is GetPastPurchaseProductsQuery.Brand) {
          return false
      }
      if (typename != other.typename) {
          return false
      }
      if (id != other.id) {
          return false
      }
      if (name != other.name) {
          return false
      }
      return true
    }

    /**
     * Field order here has to stay aligned with BrandMarshaller, which uses the same
     * RESPONSE_FIELDS indexes.
     */
    fun marshaller(): ResponseFieldMarshaller  = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], `typename`)
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      it.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null), ResponseField.forString("name", "name", null, true, null))

      /**
       * Reads typename, id and name at indexes 0 to 2. A missing id or name gives null.
       */
      fun fromResponse(reader: ResponseReader): GetPastPurchaseProductsQuery.Brand {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val name = reader.readString(RESPONSE_FIELDS[2])
        return GetPastPurchaseProductsQuery.Brand( __typename, id, name)
      }
    }
  }

  /**
   * Category facet entry. CategoryMarshaller below writes the same fields from outside the class.
   */
  class Category(
    val typename: String,
    val id: String?,
    val name: String?) {
    override fun toString(): String  = "Category(__typename=$typename, id=$id, name=$name)"

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + (id?.hashCode() ?: 0)
      result = 31 * result + (name?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other !is GetPastPurchaseProductsQuery.Category) {
          return false
      }
      if (typename != other.typename) {
          return false
      }
      if (id != other.id) {
          return false
      }
      if (name != other.name) {
          return false
      }
      return true
    }

    /**
     * Field order here has to stay aligned with CategoryMarshaller, which uses the same
     * RESPONSE_FIELDS indexes.
     */
    fun marshaller(): ResponseFieldMarshaller  = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], `typename`)
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      it.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null), ResponseField.forString("name", "name", null, true, null))

      /**
       * Reads the three fields in index order. Only a missing typename fails, through the !!.
       */
      fun fromResponse(reader: ResponseReader): GetPastPurchaseProductsQuery.Category {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val name = reader.readString(RESPONSE_FIELDS[2])
        return GetPastPurchaseProductsQuery.Category( __typename, id, name)
      }
    }
  }

  /**
   * Paging metadata for the returned page. Every value except typename is optional, so an absent
   * total stays null and does not become 0.
   */
  class Pagination(
    val typename: String,
    val size: Int?,
    val start: Int?,
    val total: Int?,
    val isEndOfList: Boolean?) {
    override fun toString(): String = "Pagination(__typename=$typename, size=$size, start=$start, total=$total, isEndOfList=$isEndOfList)"

    /**
     * With size, start, total and isEndOfList all null, the hash is typename's hash times 923521.
     */
    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + (size?.hashCode() ?: 0)
      result = 31 * result + (start?.hashCode() ?: 0)
      result = 31 * result + (total?.hashCode() ?: 0)
      result = 31 * result + (isEndOfList?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other !is GetPastPurchaseProductsQuery.Pagination) {
          return false
      }
      if (typename != other.typename) {
          return false
      }
      if (size != other.size) {
          return false
      }
      if (start != other.start) {
          return false
      }
      if (total != other.total) {
          return false
      }
      if (isEndOfList != other.isEndOfList) {
          return false
      }
      return true
    }

    /**
     * Writes the four paging values in index order. The nullable Int and Boolean values pass
     * through as null when absent.
     */
    fun marshaller(): ResponseFieldMarshaller  = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], `typename`)
      it.writeInt(RESPONSE_FIELDS[1], size)
      it.writeInt(RESPONSE_FIELDS[2], start)
      it.writeInt(RESPONSE_FIELDS[3], total)
      it.writeBoolean(RESPONSE_FIELDS[4], isEndOfList)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("size", "size", null, true, null), ResponseField.forInt("start", "start", null, true, null),
      ResponseField.forInt("total", "total", null, true, null), ResponseField.forBoolean("isEndOfList", "isEndOfList", null,
          true, null))

      /**
       * readInt and readBoolean give null for missing fields, so only the typename's !! can make
       * this parse fail.
       */
      fun fromResponse(reader: ResponseReader): GetPastPurchaseProductsQuery.Pagination {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val size = reader.readInt(RESPONSE_FIELDS[1])
        val start = reader.readInt(RESPONSE_FIELDS[2])
        val total = reader.readInt(RESPONSE_FIELDS[3])
        val isEndOfList = reader.readBoolean(RESPONSE_FIELDS[4])
        return GetPastPurchaseProductsQuery.Pagination( __typename, size, start, total, isEndOfList)
      }
    }
  }

  companion object {
    /**
     * Minified once, when the companion object is initialized. Besides the operation, it carries
     * the product and weightRange fragment definitions that the product and weightRange spreads
     * depend on, so both definitions must stay in the text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query getPastPurchaseProducts(\$period: PurchasePeriod!, \$pagination: PaginationInput!, \$filter: String!, \$sort: String!, \$serviceLocationId: ID!) {\n  pastPurchaseProductsV2(period: \$period, sort: \$sort, pagination: \$pagination, filter: \$filter, serviceLocationId: \$serviceLocationId, includeFlags: true, includeSubstitute: false, includeNutrition: false, includeExtendedInfo: false, includeSponsors: false, productStatus: \"ALL\") {\n    __typename\n    products {\n      __typename\n      ...product\n    }\n    facets {\n      __typename\n      nutrition {\n        __typename\n        id\n        name\n      }\n      sustainability {\n        __typename\n        id\n        name\n      }\n      brands {\n        __typename\n        id\n        name\n      }\n      categories {\n        __typename\n        id\n        name\n      }\n    }\n    pagination {\n      __typename\n      size\n      start\n      total\n      isEndOfList\n    }\n    pageImpressionId\n  }\n}\nfragment product on Product {\n  __typename\n  prodId\n  name\n  rootCatName\n  rootCatId\n  rootCatSeq\n  size\n  unitPrice\n  unitMeasure\n  price\n  regularPrice\n  carouselImages {\n    __typename\n    description\n    imageUrl\n    isMobile\n  }\n  image {\n    __typename\n    small\n    medium\n    large\n    xlarge\n  }\n  hasSubstitute\n  substitute {\n    __typename\n    productId\n    productName\n    size\n    substitutePref\n    image {\n      __typename\n      medium\n    }\n  }\n  hasCoupon\n  availableDisplayCoupons {\n    __typename\n    title\n    description\n    clippingRequired\n    promotionType\n    multiQty\n    maxDiscount\n    targeted\n    clippingRequired\n    id\n    loaded\n    startDate\n    endDate\n  }\n  brand\n  flags {\n    __typename\n    active\n    antibioticFree\n    bogo\n    dairy\n    egg\n    gluten\n    hormoneFree\n    kosher\n    lactoseFree\n    longTermOutOfStock\n    lowPriceEveryday\n    natural\n    newArrival\n    nitrateFree\n    nitriteFree\n    nonGMO\n    organic\n    outOfStock\n    peanut\n    preferredItem\n    privateLabel\n    sale\n    sample\n    specialCode\n    suppressed\n    upromise\n    vegan\n    vegeterian\n    wheatFree\n  }\n  hasElevaateSponsoredInfo\n  elevaateSponsoredProductInfo {\n    __typename\n    agreementId\n    elevaateProductId\n    elevaateProductPrice\n  }\n  sponsoredProductInfo {\n    __typename\n    adId\n    sessionId\n    expiry\n  }\n  ebtEligible\n  isMarketplaceProduct\n  upc\n  hasPriceAdjustment\n  aisle\n  reviewId\n  marketSpecificReviews\n  ratingReviewsSuppressed\n  sustainabilityRating\n  guidingStars\n  productCategoryId\n  nutritionalInfo {\n    __typename\n    attributes {\n      __typename\n      dailyPercent\n      dailyPercentShow\n      id\n      parent\n      show\n      unit\n      name\n      amount\n    }\n    nutritionShow\n    ww\n    servingSize\n    servingsPerContainer\n    totalCalories\n    totalCaloriesShow\n    wwShow\n  }\n  substitute {\n    __typename\n    productId\n    productName\n    size\n    qty\n    substitutePref\n    image {\n      __typename\n      small\n    }\n  }\n  extendedInfo {\n    __typename\n    ingredients\n    warnings\n    detail\n    manufacturerPhone\n    manufacturerName\n    countryOfOrigin\n  }\n  bmsm\n  bmsmPodGroupId\n  bmsmTiers {\n    __typename\n    description\n    discount\n    discountedPrice\n    type\n    units\n  }\n  options {\n    __typename\n    sequence\n    productId\n    optionLabel\n  }\n  subcatName\n  categories {\n    __typename\n    categoryTreeId\n  }\n  variableWeight\n  weightRange {\n    __typename\n    ...weightRange\n  }\n  weightedRegularPrice\n}\nfragment weightRange on WeightRange {\n  __typename\n  minValue\n  maxValue\n  interval\n}")

    /**
     * The returned name matches the operation name written at the start of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getPastPurchaseProducts"

    }

    /**
     * A fixed identifier returned by operationId(). It is a constant and is not computed from
     * QUERY_DOCUMENT, so editing the document does not change it.
     */
    private const val OPERATION_ID: String = "99446dd66a5e64304a11d6d738310f7a1c20fd20bcf2a4aad19816ee3afed8fa"
  }

  /**
   * Returns the text minified once in the companion object; it is not minified again on each call.
   */
  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun operationId(): String {
    return GetPastPurchaseProductsQuery.OPERATION_ID
  }

  /**
   * Throws ClassCastException if it is given Data from any other operation.
   */
  override fun wrapData(data: Data?): Data? {
    // Here the parsed and wrapped types are both Data, so the value is returned unchanged, null
    // included.
    return data
  }

  override fun variables(): Operation.Variables {
    // Returns the same anonymous Variables instance on every call, created along with the query.
    return variables
  }

  override fun toString(): String  = "GetPastPurchaseProductsQuery(period=$period, pagination=$pagination, filter=$filter, sort=$sort, serviceLocationId=$serviceLocationId)"

  /**
   * Hashes the five constructor values in the same order that equals compares them, so equal
   * queries hash alike. Swapping the filter and sort values generally gives a different hash,
   * because each step multiplies the running result by 31.
   */
  override fun hashCode(): Int  {
    var result = period.hashCode()
    result = 31 * result + pagination.hashCode()
    result = 31 * result + filter.hashCode()
    result = 31 * result + sort.hashCode()
    result = 31 * result + serviceLocationId.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
        return true
    }
    if (other !is GetPastPurchaseProductsQuery) {
        return false
    }
    if (period != other.period) {
        return false
    }
    if (pagination != other.pagination) {
        return false
    }
    if (filter != other.filter) {
        return false
    }
    if (sort != other.sort) {
        return false
    }
    if (serviceLocationId != other.serviceLocationId) {
        return false
    }
    return true
  }

  /**
   * Wraps Product.fromResponse as a ResponseFieldMapper object, for callers that need a mapper
   * instance instead of the companion function.
   */
  class ProductMapper :
      ResponseFieldMapper<GetPastPurchaseProductsQuery.Product> {
      override fun map(reader: ResponseReader): GetPastPurchaseProductsQuery.Product {
          return GetPastPurchaseProductsQuery.Product.fromResponse(reader)
      }
  }

  /**
   * Writes the same three fields, at the same indexes, as Brand.marshaller, using Brand's
   * RESPONSE_FIELDS. Any change to Brand's field list must be reflected here too.
   */
  class BrandMarshaller(val brand: Brand): ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      writer.writeString(Brand.RESPONSE_FIELDS[0], brand.typename)
      writer.writeCustom(Brand.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, brand.id)
      writer.writeString(Brand.RESPONSE_FIELDS[2], brand.name)
    }
  }

  /**
   * Writes the same three fields, at the same indexes, as Category.marshaller, using Category's
   * RESPONSE_FIELDS. Any change to Category's field list must be reflected here too.
   */
  class CategoryMarshaller(val category: Category): ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      writer.writeString(Category.RESPONSE_FIELDS[0], category.typename)
      writer.writeCustom(Category.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, category.id)
      writer.writeString(Category.RESPONSE_FIELDS[2], category.name)
    }
  }

  /**
   * Reads the root field at index 0 with PastPurchaseProductsV2Reader and casts the result to
   * PastPurchaseProductsV2?. A null result passes the nullable cast and gives a Data with a null
   * field.
   */
  class DataFieldMapper(): ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data {
      val pastPurchaseProductsV2 = reader.readObject(Data.RESPONSE_FIELDS[0]
      , PastPurchaseProductsV2Reader) as PastPurchaseProductsV2?

      return Data(
        pastPurchaseProductsV2 = pastPurchaseProductsV2
      )
    }
  }

  /**
   * Produces the same output as Data.marshaller for the given data, written as a standalone
   * marshaller class.
   */
  class DataMarshaller(val data: Data): ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      writer.writeObject(Data.RESPONSE_FIELDS[0], data.pastPurchaseProductsV2?.marshaller())
    }
  }

  /**
   * Writes the typename and the four facet lists at indexes 0 to 4, as Facets.marshaller does.
   * Here named list-writer objects take the place of inline lambdas.
   */
  class FacetsMarshaller(val facets: Facets): ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      writer.writeString(Facets.RESPONSE_FIELDS[0], facets.typename)
      writer.writeList(Facets.RESPONSE_FIELDS[1], facets.nutrition, FacetsNutritionListWriter)
      writer.writeList(Facets.RESPONSE_FIELDS[2], facets.sustainability, FacetsSustainabilityListWriter)
      writer.writeList(Facets.RESPONSE_FIELDS[3], facets.brands, FacetsBrandsListWriter)
      writer.writeList(Facets.RESPONSE_FIELDS[4], facets.categories, FacetsCategoriesListWriter)
    }
  }

  /**
   * A function object passed to writeList for the nutrition list. It writes nothing for a null
   * list and writes a null object through a null marshaller for a null element.
   */
  internal object FacetsNutritionListWriter: Function2<List<Nutrition?>?, ListItemWriter, Unit> {
    override fun invoke(list: List<Nutrition?>?, listItemWriter: ListItemWriter) {
      list?.forEach { value_ ->
          listItemWriter.writeObject(value_?.marshaller())
      }
    }
  }

  /**
   * Same behaviour as FacetsNutritionListWriter, applied to the sustainability list at Facets
   * index 2.
   */
  internal object FacetsSustainabilityListWriter: Function2<List<Sustainability?>?, ListItemWriter, Unit> {
    override fun invoke(list: List<Sustainability?>?, listItemWriter: ListItemWriter) {
      list?.forEach { value_ ->
          listItemWriter.writeObject(value_?.marshaller())
      }
    }
  }
}
