/*
 * Describes one GraphQL query, getProducts, for an Apollo client. The eight constructor arguments
 * become operation variables, and the companion fixes the query text, the operation id and the
 * operation name. When the query is sent, composeRequestBody hands this object to the Apollo
 * composer, and ProductsVariables writes each argument under the name the query text declares.
 * Replies are parsed top-down: the mapper builds Data, Data's companion reads Products, and
 * Products reads each Product, Facets and Pagination; Facets then reads four lists of id-and-name
 * entries. Data.marshaller walks the same tree in reverse, writing each value by the same FIELDS
 * entries, and the standalone mapper and marshaller classes at the end repeat parts of those paths
 * as separate objects.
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
import okio.ByteString
import com.welvozo.squishedpea.GetProductsQuery.Data
import com.welvozo.squishedpea.GetProductsQuery.Products
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.fragment.Product

/**
 *   Operation to get products
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class GetProductsQuery(
    keywords: String,
    start: Int, limit: Int, filter: String,
    sort: String, includeSponsors: Boolean, userId: String, serviceLocationId: String) :
    AppQuery<GetProductsQuery.Data, GetProductsQuery.Data, Operation.Variables> {
  /**
   * Each argument is copied into a read-only property. ProductsVariables reads these properties
   * when it marshals, and equals, hashCode and toString use all eight.
   */
  val keywords: String = keywords

  val start: Int = start

  val limit: Int = limit

  val filter: String = filter

  val sort: String = sort

  val includeSponsors: Boolean = includeSponsors

  val userId: String = userId

  val serviceLocationId: String = serviceLocationId

  @Transient
  val variables: Operation.Variables = ProductsVariables()

  /**
   * The constant is returned as is. It is not derived from QUERY_DOCUMENT anywhere in this class,
   * so editing the document text leaves this id unchanged.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * The minified document is built once, when the companion is initialised, and is then shared by
   * every instance.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Passes this query and the caller's flags to OperationRequestBodyComposer. The composer reads
   * the id, document, name and variables back through the overrides in this class, so those four
   * must describe the same operation.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this , autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Each call creates a new mapper. Its lambda parses the whole reply through Data's operator
   * invoke, starting from the single products field.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data(reader)
  }

  /**
   * Data needs no wrapping, so the parsed value is returned unchanged, and null stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the same ProductsVariables instance that was created when the query was constructed,
   * not a fresh one.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Equality covers every variable, so two queries are equal only when each argument matches.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetProductsQuery) return false
    // In Kotlin, == on these String and primitive values compares by content. Two queries built
    // from distinct but equal strings therefore compare equal.
    return this.keywords == other.keywords &&
        this.start == other.start &&
        this.limit == other.limit &&
        this.filter == other.filter &&
        this.sort == other.sort &&
        this.includeSponsors == other.includeSponsors &&
        this.userId == other.userId &&
        this.serviceLocationId == other.serviceLocationId
  }

  /**
   * Same fields and order as equals, so equal queries hash alike; includeSponsors adds 1 or 0.
   */
  override fun hashCode(): Int {
    var result = keywords.hashCode()
    // Worked example: with keywords hashing to h and start = 0, result becomes 31h. With limit =
    // 20 it becomes 961h + 20. Each later step multiplies by 31 again and wraps silently on Int
    // overflow.
    result = (result * 31) + start.hashCode()
    result = (result * 31) + limit.hashCode()
    result = (result * 31) + filter.hashCode()
    result = (result * 31) + sort.hashCode()
    result = (result * 31) + if (includeSponsors) 1 else 0
    result = (result * 31) + userId.hashCode()
    result = (result * 31) + serviceLocationId.hashCode()
    return result
  }

  /**
   * Prints every variable by name, in declaration order, with the raw values as given.
   */
  override fun toString(): String = "GetProductsQuery(keywords=$keywords, start=$start, limit=$limit, filter=$filter, sort=$sort, includeSponsors=$includeSponsors, userId=$userId, serviceLocationId=$serviceLocationId)"

  /**
   * One brand entry in the facets. It has the same three-field shape as Category, Nutrition and
   * Sustainability, and all four are read and written the same way.
   */
  data class Brand (
    val __typename: String,
    val id: String?,
    val name: String?
  ) {
    companion object {
      fun invoke(reader: ResponseReader): Brand = reader.run {
        // __typename is declared non-null in FIELDS. The !! therefore throws a
        // NullPointerException when the reply omits it or sends null.
        val __typename = readString(FIELDS[0])!!
        // The cast holds because FIELDS[1] is built with forCustomType. The raw value goes through
        // the adapter registered for CustomType.ID in the client's ScalarTypeAdapters.
        val id = readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)
        val name = readString(FIELDS[2])
        Brand(
          __typename = __typename,
          id = id,
          name = name
        )
      }

      /**
       * invoke and every marshaller index this array by position, so reordering entries changes
       * which field each read or write uses. The boolean argument marks whether a field may be
       * null.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
          ResponseField.forString("name", "name", null, true, null)
        )
    }
  }

  data class Category (
    val __typename: String,
    val id: String?,
    val name: String?
  ) {
    companion object {
      fun invoke(reader: ResponseReader): Category = reader.run {
        // Reads the same positions as Brand: a required __typename, then an optional id and name
        // that stay null when absent.
        val __typename = readString(FIELDS[0])!!
        val id = readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)
        val name = readString(FIELDS[2])
        Category(
          __typename = __typename,
          id = id,
          name = name
        )
      }

      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
          ResponseField.forString("name", "name", null, true, null)
        )
    }
  }

  /**
   * Root of the reply. products is nullable because its field is declared optional in FIELDS.
   */
  data class Data (
    val products: Products?
  ) : Operation.Data {
    /**
     * Writes the tree back in each FIELDS order. A null products writes a null object, and the
     * nested lets likewise turn a null facets or pagination into a null object.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(FIELDS[0], products?.let { products ->
        ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(Products.FIELDS[0], products.__typename)
          // Each Product item is written as its __typename, followed by the fragment's own
          // marshaller writing into the same writer. The fragment's fields therefore sit beside
          // __typename, not in a nested object.
          writer.writeList(Products.FIELDS[1], products.products) { value, listItemWriter ->
            value?.forEach { product ->
              listItemWriter.writeObject(ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(Product.FIELDS[0], product.__typename)
                product.fragments.product.marshaller().marshal(writer)
              })
            }
          }
          writer.writeObject(Products.FIELDS[2], products.facets?.let { facets ->
            ResponseFieldMarshaller.invoke { writer ->
              writer.writeString(Facets.FIELDS[0], facets.__typename)
              // Each facet list is written item by item, with the three fields in FIELDS order. A
              // null list leaves the loop body unrun.
              writer.writeList(Facets.FIELDS[1], facets.nutrition) { value, listItemWriter ->
                value?.forEach { item ->
                  listItemWriter.writeObject(ResponseFieldMarshaller.invoke { writer ->
                    writer.writeString(Nutrition.FIELDS[0], item.__typename)
                    // id goes through writeCustom with the CustomType.ID field, so the scalar
                    // adapter converts it back. This is the reverse of readCustomType in
                    // Nutrition.invoke.
                    writer.writeCustom(Nutrition.FIELDS[1] as ResponseField.CustomTypeField, item.id)
                    writer.writeString(Nutrition.FIELDS[2], item.name)
                  })
                }
              }
              // Sustainability entries follow the same three-field pattern as nutrition.
              writer.writeList(Facets.FIELDS[2], facets.sustainability) { value, listItemWriter ->
                value?.forEach { item ->
                  listItemWriter.writeObject(ResponseFieldMarshaller.invoke { writer ->
                    writer.writeString(Sustainability.FIELDS[0], item.__typename)
                    writer.writeCustom(Sustainability.FIELDS[1] as ResponseField.CustomTypeField, item.id)
                    writer.writeString(Sustainability.FIELDS[2], item.name)
                  })
                }
              }
              // Brand entries are written by Brand.FIELDS positions, which match the order
              // Brand.invoke reads them in.
              writer.writeList(Facets.FIELDS[3], facets.brands) { value, listItemWriter ->
                value?.forEach { item ->
                  listItemWriter.writeObject(ResponseFieldMarshaller.invoke { writer ->
                    writer.writeString(Brand.FIELDS[0], item.__typename)
                    writer.writeCustom(Brand.FIELDS[1] as ResponseField.CustomTypeField, item.id)
                    writer.writeString(Brand.FIELDS[2], item.name)
                  })
                }
              }
              // Category is the last facet list, matching Facets.FIELDS[4].
              writer.writeList(Facets.FIELDS[4], facets.categories) { value, listItemWriter ->
                value?.forEach { item ->
                  listItemWriter.writeObject(ResponseFieldMarshaller.invoke { writer ->
                    writer.writeString(Category.FIELDS[0], item.__typename)
                    writer.writeCustom(Category.FIELDS[1] as ResponseField.CustomTypeField, item.id)
                    writer.writeString(Category.FIELDS[2], item.name)
                  })
                }
              }
            }
          })
          writer.writeObject(Products.FIELDS[3], products.pagination?.let { pagination ->
            ResponseFieldMarshaller.invoke { writer ->
              writer.writeString(Pagination.FIELDS[0], pagination.__typename)
              // All four pagination values are nullable and are written as they are, including
              // null.
              writer.writeInt(Pagination.FIELDS[1], pagination.size)
              writer.writeInt(Pagination.FIELDS[2], pagination.start)
              writer.writeInt(Pagination.FIELDS[3], pagination.total)
              writer.writeBoolean(Pagination.FIELDS[4], pagination.isEndOfList)
            }
          })
          // pageImpressionId is written last, at Products.FIELDS[4], matching the read order in
          // Products.invoke.
          writer.writeString(Products.FIELDS[4], products.pageImpressionId)
        }
      })
    }

    companion object {
      /**
       * Declared operator, so Data(reader) calls this function. readObject passes a reader for the
       * products object, or yields null when the field is null.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val products = readObject(FIELDS[0]) { reader -> Products.Companion.invoke(reader) }
        Data(
          products = products
        )
      }

      /**
       * Each argument is a reference to the operation variable of the same name, not a literal
       * value. The field's arguments therefore follow whatever values ProductsVariables supplies.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("products", "products", mapOf<String, Any?>(
            "keywords" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "keywords"),
            "start" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "start"),
            "limit" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "limit"),
            "filter" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "filter"),
            "sort" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "sort"),
            "includeSponsors" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "includeSponsors"),
            "userId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "userId"),
            "serviceLocationId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "serviceLocationId")), true, null)
        )
    }
  }

  /**
   *   Facets of the listing: nutrition, sustainability, brands and categories
   */
  data class Facets (
    val __typename: String,
    val nutrition: List<Nutrition>?,
    val sustainability: List<Sustainability>?,
    val brands: List<Brand>?,
    val categories: List<Category>?
  ) {
    companion object {
      fun invoke(reader: ResponseReader): Facets = reader.run {
        val __typename = readString(FIELDS[0])!!
        // readList yields null when nutrition is absent. The map { it!! } turns List<Nutrition?>
        // into List<Nutrition> and throws on any null element.
        val nutrition = readList(FIELDS[1]) { reader -> reader.readObject { Nutrition.Companion.invoke(it) } }?.map { it!! }
        // Same conversion as nutrition. For example, a reply of [a, null] throws instead of
        // returning one entry.
        val sustainability = readList (FIELDS[2]) { reader -> reader.readObject { Sustainability.Companion.invoke(it) } }?.map { it!! }
        val brands = readList(FIELDS[3]) { reader -> reader.readObject { Brand.Companion.invoke(it) } }?.map { it!! }
        val categories = readList(FIELDS[4]) { reader -> reader.readObject { Category.Companion.invoke(it) } }?.map { it!! }
        Facets(
          __typename = __typename,
          nutrition = nutrition,
          sustainability = sustainability,
          brands = brands,
          categories = categories
        )
      }

      /**
       * All four lists are optional. Only __typename is required, which is why invoke applies !!
       * to it alone.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("nutrition", "nutrition", null, true, null),
          ResponseField.forList("sustainability", "sustainability", null, true, null),
          ResponseField.forList("brands", "brands", null, true, null),
          ResponseField.forList("categories", "categories", null, true, null)
        )
    }
  }

  data class Nutrition (
    val __typename: String,
    val id: String?,
    val name: String?
  ) {
    companion object {
      /**
       * Reads a nutrition entry the same way Brand.invoke does, by position in Nutrition.FIELDS.
       */
      fun invoke(reader: ResponseReader): Nutrition = reader.run {
        val __typename = readString(FIELDS[0])!!
        val id = readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)
        val name = readString(FIELDS[2])
        Nutrition(
          __typename = __typename,
          id = id,
          name = name
        )
      }

      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
          ResponseField.forString("name", "name", null, true, null)
        )
    }
  }

  data class Pagination (
    val __typename: String,
    val size: Int?,
    val start: Int?,
    val total: Int?,
    val isEndOfList: Boolean?
  ) {
    companion object {
      fun invoke(reader: ResponseReader): Pagination = reader.run {
        val __typename = readString(FIELDS[0])!!
        // readInt returns null for a missing or null value, and no default is substituted. Callers
        // see null, not 0, for size, start and total.
        val size = readInt(FIELDS[1])
        val start = readInt(FIELDS[2])
        val total = readInt(FIELDS[3])
        val isEndOfList = readBoolean(FIELDS[4])
        Pagination(
          __typename = __typename,
          size = size,
          start = start,
          total = total,
          isEndOfList = isEndOfList
        )
      }

      /**
       * Every field except __typename is optional, so a reply carrying only __typename still
       * parses.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("size", "size", null, true, null),
          ResponseField.forInt("start", "start", null, true, null),
          ResponseField.forInt("total", "total", null, true, null),
          ResponseField.forBoolean("isEndOfList", "isEndOfList", null, true, null)
        )
    }
  }

  /**
   * One item of the product list: its __typename plus the product fragment, both parsed from the
   * same JSON object.
   */
  data class Product (
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Holds the parsed fragment. equals, hashCode and toString below look only at product.
     */
    data class Fragments (
      val product: com.welvozo.squishedpea.fragment.Product
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        return this.product == other.product
      }

      override fun hashCode(): Int {
        return product.hashCode()
      }

      override fun toString(): String {
        return "Fragments(product=$product)"
      }

      companion object {
        /**
         * A single fragment entry with no type conditions. readFragment uses it to read the
         * fragment's fields from the current object.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
          )
      }
    }

    companion object {
      /**
       * Declared operator, so Product(reader) calls it; ProductCompanionMapper and the list read
       * in Products.invoke both route here.
       */
      operator fun invoke(reader: ResponseReader): Product = reader.run {
        val __typename = readString(FIELDS[0])!!
        // The !! throws when readFragment yields null, so a Product always carries a fragment.
        val fragments= Product.Fragments(
          product = readFragment(Fragments.FIELDS[0]) { reader -> com.welvozo.squishedpea.fragment.Product.Companion.invoke(reader) }!!
        )
        Product(
          __typename = __typename,
          fragments = fragments
        )
      }

      /**
       * Both entries describe __typename. invoke and ProductMarshaller use only FIELDS[0].
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
        )
    }
  }

  /**
   *   Product listing with facets, pagination and page view impression ID
   */
  data class Products (
    val __typename: String,
    val products: List<Product>,
    val facets: Facets?,
    val pagination: Pagination?,
    val pageImpressionId: String?
  ) {
    companion object {
      fun invoke(reader: ResponseReader): Products = reader.run {
        val __typename = readString(FIELDS[0])!!
        // The first !! throws if the list is absent or null, and map { it!! } throws on any null
        // item. For example, products: [p1, null] fails rather than returning one product.
        val products = readList(FIELDS[1]) { reader -> reader.readObject { Product.Companion.invoke(it) } }!!.map { it!! }
        // facets and pagination are optional objects, so a null field becomes a null property
        // instead of an error.
        val facets = readObject(FIELDS[2]) { reader -> Facets.Companion.invoke(reader) }
        val pagination = readObject(FIELDS[3]) { reader -> Pagination.Companion.invoke(reader) }
        // Read last, matching Products.FIELDS[4].
        val pageImpressionId = readString(FIELDS[4])
        Products(
          __typename = __typename,
          products = products,
          facets = facets,
          pagination = pagination,
          pageImpressionId = pageImpressionId
        )
      }

      /**
       * products is the only required entry besides __typename, which matches the non-null
       * List<Product> property.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("products", "products", null, false, null),
          ResponseField.forObject("facets", "facets", null, true, null),
          ResponseField.forObject("pagination", "pagination", null, true, null),
          ResponseField.forString("pageImpressionId", "pageImpressionId", null, true, null)
        )
    }
  }

  data class Sustainability (
    val __typename: String,
    val id: String?,
    val name: String?
  ) {
    companion object {
      /**
       * Same positional read as Brand and Nutrition.
       */
      fun invoke(reader: ResponseReader): Sustainability = reader.run {
        val __typename = readString(FIELDS[0])!!
        val id = readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)
        val name = readString(FIELDS[2])
        Sustainability(
          __typename = __typename,
          id = id,
          name = name
        )
      }

      /**
       * The id is declared as the ID custom type, so both reading and writing pass through its
       * scalar adapter.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
          ResponseField.forString("name", "name", null, true, null)
        )
    }
  }

  /**
   * Inner, so it can read the enclosing query's properties. Its keys must match the $-names in
   * QUERY_DOCUMENT, because the server binds variables by name.
   */
  private inner class ProductsVariables() : Operation.Variables() {
    /**
     * Writes all eight variables in the order the document declares them, and writes every one,
     * since the document marks each as required.
     */
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("keywords", keywords)
      // start and limit are written as plain Int values; no range check is made here, so 0 or a
      // negative number is passed through as given.
      writer.writeInt("start", start)
      writer.writeInt("limit", limit)
      writer.writeString("filter", filter)
      // sort is non-null, as the query document declares $sort as String!.
      writer.writeString("sort", sort)
      writer.writeBoolean("includeSponsors", includeSponsors)
      // userId and serviceLocationId are written as the ID custom scalar, matching their ID!
      // declarations. The adapter registered for CustomType.ID handles them.
      writer.writeCustom("userId", CustomType.ID, userId)
      writer.writeCustom("serviceLocationId", CustomType.ID, serviceLocationId)
    }

    /**
     * valueMap must carry the same keys as the marshaller above.
     */
    override fun valueMap() : Map<String, Any?> =
        mapOf<String, Any?>("keywords" to keywords, "start" to start, "limit" to limit, "filter" to filter, "sort" to sort, "includeSponsors" to includeSponsors, "userId" to userId, "serviceLocationId" to serviceLocationId)
        }

  companion object {
    /**
     * Returned by operationId() and fixed at compile time as a const val.
     */
    const val OPERATION_ID: String ="6fb66dd68e3d203cc1c2d428f34eba048b3e4bd2137384eabaed737788087e19"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, which has no backslash escapes.
     * trimMargin strips each line up to its | margin, then QueryDocumentMinifier collapses
     * whitespace once. The text holds the operation and two fragments, product and weightRange,
     * and product spreads weightRange.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""query getProducts(${'$'}keywords: String!, ${'$'}start: Int!, ${'$'}limit: Int!, ${'$'}filter: String!, ${'$'}sort: String!, ${'$'}includeSponsors: Boolean!, ${'$'}userId: ID!, ${'$'}serviceLocationId: ID!) {
      |  products(keywords: ${'$'}keywords, start: ${'$'}start, limit: ${'$'}limit, filter: ${'$'}filter, sort: ${'$'}sort, includeSponsors: ${'$'}includeSponsors, userId: ${'$'}userId, serviceLocationId: ${'$'}serviceLocationId) {
      |    __typename
      |    products {
      |      __typename
      |      ...product
      |    }
      |    facets {
      |      __typename
      |      nutrition {
      |        __typename
      |        id
      |        name
      |      }
      |      sustainability {
      |        __typename
      |        id
      |        name
      |      }
      |      brands {
      |        __typename
      |        id
      |        name
      |      }
      |      categories {
      |        __typename
      |        id
      |        name
      |      }
      |    }
      |    pagination {
      |      __typename
      |      size
      |      start
      |      total
      |      isEndOfList
      |    }
      |    pageImpressionId
      |  }
      |}
      |fragment product on Product {
      |  __typename
      |  prodId
      |  name
      |  rootCatName
      |  rootCatId
      |  rootCatSeq
      |  size
      |  unitPrice
      |  unitMeasure
      |  price
      |  regularPrice
      |  carouselImages {
      |    __typename
      |    description
      |    imageUrl
      |    isMobile
      |  }
      |  image {
      |    __typename
      |    small
      |    medium
      |    large
      |    xlarge
      |  }
      |  hasSubstitute
      |  substitute {
      |    __typename
      |    productId
      |    productName
      |    size
      |    substitutePref
      |    image {
      |      __typename
      |      medium
      |    }
      |  }
      |  hasCoupon
      |  availableDisplayCoupons {
      |    __typename
      |    title
      |    description
      |    clippingRequired
      |    promotionType
      |    multiQty
      |    maxDiscount
      |    targeted
      |    clippingRequired
      |    id
      |    loaded
      |    startDate
      |    endDate
      |  }
      |  brand
      |  flags {
      |    __typename
      |    active
      |    antibioticFree
      |    bogo
      |    dairy
      |    egg
      |    gluten
      |    hormoneFree
      |    kosher
      |    lactoseFree
      |    longTermOutOfStock
      |    lowPriceEveryday
      |    natural
      |    newArrival
      |    nitrateFree
      |    nitriteFree
      |    nonGMO
      |    organic
      |    outOfStock
      |    peanut
      |    preferredItem
      |    privateLabel
      |    sale
      |    sample
      |    specialCode
      |    suppressed
      |    upromise
      |    vegan
      |    vegeterian
      |    wheatFree
      |  }
      |  hasElevaateSponsoredInfo
      |  elevaateSponsoredProductInfo {
      |    __typename
      |    agreementId
      |    elevaateProductId
      |    elevaateProductPrice
      |  }
      |  sponsoredProductInfo {
      |    __typename
      |    adId
      |    sessionId
      |    expiry
      |  }
      |  ebtEligible
      |  isMarketplaceProduct
      |  upc
      |  hasPriceAdjustment
      |  aisle
      |  reviewId
      |  marketSpecificReviews
      |  ratingReviewsSuppressed
      |  sustainabilityRating
      |  guidingStars
      |  productCategoryId
      |  nutritionalInfo {
      |    __typename
      |    attributes {
      |      __typename
      |      dailyPercent
      |      dailyPercentShow
      |      id
      |      parent
      |      show
      |      unit
      |      name
      |      amount
      |    }
      |    nutritionShow
      |    ww
      |    servingSize
      |    servingsPerContainer
      |    totalCalories
      |    totalCaloriesShow
      |    wwShow
      |  }
      |  substitute {
      |    __typename
      |    productId
      |    productName
      |    size
      |    qty
      |    substitutePref
      |    image {
      |      __typename
      |      small
      |    }
      |  }
      |  extendedInfo {
      |    __typename
      |    ingredients
      |    warnings
      |    detail
      |    manufacturerPhone
      |    manufacturerName
      |    countryOfOrigin
      |  }
      |  bmsm
      |  bmsmPodGroupId
      |  bmsmTiers {
      |    __typename
      |    description
      |    discount
      |    discountedPrice
      |    type
      |    units
      |  }
      |  options {
      |    __typename
      |    sequence
      |    productId
      |    optionLabel
      |  }
      |  subcatName
      |  categories {
      |    __typename
      |    categoryTreeId
      |  }
      |  variableWeight
      |  weightRange {
      |    __typename
      |    ...weightRange
      |  }
      |  weightedRegularPrice
      |}
      |fragment weightRange on WeightRange {
      |  __typename
      |  minValue
      |  maxValue
      |  interval
      |}""".trimMargin())
    /**
     * getProducts must match the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object  : OperationName {
      override fun name(): String = "getProducts"
    }
  }

  /**
   * Another mapper for Data. It reads only the products field, Data.FIELDS[0], through
   * DataProductsReader.
   */
  @Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName")
  class DataMapper : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader):
        Data {
      // readObject yields null when the products field is null, which Data accepts.
      val products: Products? = reader.readObject(Data.FIELDS[0], DataProductsReader)
      return Data(
        products = products
      )
    }
  }

  /**
   * Builds Data the same way as Data's operator invoke, written out with fully qualified names.
   */
  @Suppress("NAME_SHADOWING")
  class DataResponseFieldMapper : ResponseFieldMapper<GetProductsQuery.Data> {
    override fun map(reader: ResponseReader): GetProductsQuery.Data = GetProductsQuery.Data(
      products = reader.readObject(GetProductsQuery.Data.FIELDS[0]) { reader: ResponseReader ->
        GetProductsQuery.Products.invoke(reader)
      }
    )
  }

  /**
   * A standalone copy of the nutrition writes in Data.marshaller. It takes its field list from
   * Nutrition.FIELDS by position.
   */
  class NutritionMarshaller(
    val nutrition: GetProductsQuery.Nutrition
  ) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      val `$fields` = GetProductsQuery.Nutrition.FIELDS
      writer.writeString(`$fields`[0], nutrition.__typename)
      writer.writeCustom(`$fields`[1] as ResponseField.CustomTypeField, nutrition.id)
      writer.writeString(`$fields`[2], nutrition.name)
    }
  }

  /**
   * Writes pagination fields in the same order Pagination.invoke reads them, so a round trip keeps
   * each value in its slot.
   */
  class PaginationMarshaller(
    val pagination: GetProductsQuery.Pagination
  ) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      val `$fields` = GetProductsQuery.Pagination.FIELDS
      writer.writeString(`$fields`[0], pagination.__typename)
      writer.writeInt(`$fields`[1], pagination.size)
      writer.writeInt(`$fields`[2], pagination.start)
      writer.writeInt(`$fields`[3], pagination.total)
      writer.writeBoolean(`$fields`[4], pagination.isEndOfList)
    }
  }

  /**
   * Exposes Product's companion invoke as a ResponseFieldMapper object.
   */
  class ProductCompanionMapper : ResponseFieldMapper<GetProductsQuery.Product> {
    override fun map(reader: ResponseReader): GetProductsQuery.Product =
        GetProductsQuery.Product.invoke(reader)
  }

  /**
   * The cast to the non-null fragment type throws when readFragment returns null, matching the !!
   * in Product.invoke.
   */
  class ProductFragmentsCompanionMapper : ResponseFieldMapper<GetProductsQuery.Product.Fragments> {
    override fun map(reader: ResponseReader): GetProductsQuery.Product.Fragments =
        GetProductsQuery.Product.Fragments(
          product = reader.readFragment(GetProductsQuery.Product.Fragments.FIELDS[0]) { reader: ResponseReader ->
            com.welvozo.squishedpea.fragment.Product.invoke(reader)
          } as com.welvozo.squishedpea.fragment.Product
        )
  }

  /**
   * Writes only the fragment's fields, through the fragment's own marshaller. It writes no
   * __typename, so ProductMarshaller writes that first.
   */
  class ProductFragmentsMarshaller(
    val fragments: GetProductsQuery.Product.Fragments
  ) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      writer.writeFragment(fragments.product.marshaller())
    }
  }

  /**
   * Writes a Product the same way the inline code in Data.marshaller does: __typename first, then
   * the fragment's fields.
   */
  class ProductMarshaller(
    val product: GetProductsQuery.Product
  ) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      writer.writeString(GetProductsQuery.Product.FIELDS[0], product.__typename)
      // The fragment's own fields are written inline by the fragments marshaller
      ProductFragmentsMarshaller(product.fragments).marshal(writer)
    }
  }

  /**
   * Exposes Products' companion invoke as a ResponseFieldMapper. It inherits the same non-null
   * list checks.
   */
  class ProductsCompanionMapper : ResponseFieldMapper<GetProductsQuery.Products> {
    override fun map(reader: ResponseReader): GetProductsQuery.Products =
        GetProductsQuery.Products.invoke(reader)
  }
}
