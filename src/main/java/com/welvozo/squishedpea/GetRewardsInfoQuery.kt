/*
 * Describes one GraphQL query that sends a card number and a store number and reads back rewards
 * information as a tree of nested objects: Data holds one RewardsInfo, which holds a list of
 * Balance, each holding a list of BalanceDetail. Each level keeps a companion `fields` array, and
 * its reader and marshaller use the same indexes in that array, in the same order as the
 * selections in QUERY_DOCUMENT. Parsing starts at responseFieldMapper(), which calls Data.mapper,
 * and each invoke then calls the next level's invoke for nested objects. The variables object and
 * the document use the same two variable names.
 */
package com.welvozo.squishedpea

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
import com.welvozo.squishedpea.type.RewardsProgramCode
import okio.ByteString

class GetRewardsInfoQuery(val cardNo: String, val storeNo: String) : AppQuery<GetRewardsInfoQuery.Data, GetRewardsInfoQuery.Data, Operation.Variables> {
  /**
   * The backing field is marked transient on the JVM; variables() returns this same instance each
   * time it is called.
   */
  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
      // Writes both variables as strings under the names the document declares, `$cardNo` and
      // `$storeNo`; renaming one here without changing QUERY_DOCUMENT would leave that document
      // variable without a value.
      override fun marshaller() = object : InputFieldMarshaller {
          override fun marshal(writer: InputFieldWriter) {
            writer.writeString("cardNo", cardNo)
            writer.writeString("storeNo", storeNo)
          }
        }
      // Gives the same two entries as the marshaller, keyed by variable name, so the two views of
      // the variables have to be kept in step.
      override fun valueMap(): Map<String, Any> = mapOf(
          "cardNo" to cardNo,
          "storeNo" to storeNo
        )
    }

  /**
   * Returns a fixed identifier that does not depend on cardNo or storeNo, so every instance of
   * this query reports the same value.
   */
  override fun operationId(): String = "51dabdf79c17377fa4127d12eb811d38866735ad131ecb25e6ce91212e8c32b4"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Passes the parsed data through unchanged, so callers receive the same Data object the mapper
   * built.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the response; rewardsInfo is null when the response holds no object for that field,
   * since fields[0] is declared nullable.
   */
  class Data(
    val rewardsInfo: RewardsInfo?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(Data.fields[0], rewardsInfo?.let { it.marshaller() })
    }

    override fun toString(): String = "Data(rewardsInfo=$rewardsInfo)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is Data) {
         if (this.rewardsInfo != other.rewardsInfo) return false
        return true
      }
      return false
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (rewardsInfo?.hashCode() ?: 0)
      return result
    }

    companion object {
      /**
       * The arguments map binds the server's `cardNumber` and `storeNumber` arguments to this
       * query's variables `cardNo` and `storeNo`, matching the call in QUERY_DOCUMENT.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forObject("rewardsInfo", "rewardsInfo", mapOf("cardNumber" to mapOf("kind" to "Variable", "variableName" to "cardNo"),"storeNumber" to mapOf("kind" to "Variable", "variableName" to "storeNo")) , true, null)
      )

      val mapper = ResponseFieldMapper<Data> { reader -> Companion.invoke(reader) }

      /**
       * Reads the single rewardsInfo object and hands its nested reader to RewardsInfo.invoke; a
       * missing object gives Data(null) and not an error.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          reader.readObject(fields[0], { RewardsInfo.invoke(it) })
        )
      }
    }
  }

  /**
   * The constructor's parameter order differs from the response order in `fields`, so only the
   * invoke below maps readings to parameters, and it does so by name.
   */
  class RewardsInfo(
    val __typename: String,
    val balances: List<Balance?>?,
    val yearToDateSavings: Double?,
    val rewardsName: String?
  ) {
    /**
     * Writes in `fields` order, which puts balances last even though it is the second constructor
     * parameter.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RewardsInfo.fields[0], __typename)
      writer.writeDouble(RewardsInfo.fields[1], yearToDateSavings)
      writer.writeString(RewardsInfo.fields[2], rewardsName)
      // Each list item is written through its own Balance marshaller, and a null item is passed on
      // as a null object.
      writer.writeList(RewardsInfo.fields[3], balances) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
    }

    override fun toString(): String = "RewardsInfo(__typename=$__typename, yearToDateSavings=$yearToDateSavings, rewardsName=$rewardsName, balances=$balances)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is RewardsInfo) {
         if (this.__typename != other.__typename) return false
         if (this.yearToDateSavings != other.yearToDateSavings) return false
         if (this.rewardsName != other.rewardsName) return false
         if (this.balances != other.balances) return false
        return true
      }
      return false
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + __typename.hashCode()
      result = 31 * result + (yearToDateSavings?.hashCode() ?: 0)
      result = 31 * result + (rewardsName?.hashCode() ?: 0)
      result = 31 * result + (balances?.hashCode() ?: 0)
      return result
    }

    companion object {
      /**
       * The index of each entry is the index used by invoke and marshaller; yearToDateSavings is
       * fields[1] here but the third constructor parameter.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("yearToDateSavings", "yearToDateSavings", null, true, null),
        ResponseField.forString("rewardsName", "rewardsName", null, true, null),
        ResponseField.forList("balances", "balances", null, true, null)
      )

      val mapper = ResponseFieldMapper<RewardsInfo> { reader -> Companion.invoke(reader) }

      /**
       * The `!!` on __typename throws when the response has no type name, because that field is
       * declared non-nullable.
       */
      operator fun invoke(reader: ResponseReader): RewardsInfo {
        // Named arguments keep the fields read in response order.
        return RewardsInfo(
          __typename = reader.readString(fields[0])!!,
          yearToDateSavings = reader.readDouble(fields[1]),
          rewardsName = reader.readString(fields[2]),
          balances = reader.readList(fields[3], { listItemReader -> listItemReader.readObject { Balance.invoke(it) } })
        )
      }
    }
  }

  /**
   * Declared as a data class, but equals, hashCode and toString are all written out below, so a
   * new property must be added to each of them by hand.
   */
  data class Balance(
    val __typename: String,
    val id: String?,
    val name: String?,
    val balance: Double?,
    val rewardsProgramCode: RewardsProgramCode?,
    val rewardsProgramTitle: String?,
    val availableDollarAmount: Double?,
    val balanceDetail: List<BalanceDetail?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(Balance.fields[0], __typename)
      writer.writeString(Balance.fields[1], id)
      writer.writeString(Balance.fields[2], name)
      writer.writeDouble(Balance.fields[3], balance)
      // Writes the enum as its rawValue string, so UNKNOWN__ is written as whatever rawValue that
      // constant holds and not as the server's original text.
      writer.writeString(Balance.fields[4], rewardsProgramCode?.rawValue)
      writer.writeString(Balance.fields[5], rewardsProgramTitle)
      writer.writeDouble(Balance.fields[6], availableDollarAmount)
      writer.writeList(Balance.fields[7], balanceDetail) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
    }

    /**
     * The order of properties here matches the constructor and `fields`, unlike RewardsInfo, whose
     * toString lists balances last.
     */
    override fun toString(): String = "Balance(__typename=$__typename, id=$id, name=$name, balance=$balance, rewardsProgramCode=$rewardsProgramCode, rewardsProgramTitle=$rewardsProgramTitle, availableDollarAmount=$availableDollarAmount, balanceDetail=$balanceDetail)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is Balance) {
         if (this.__typename != other.__typename) return false
         if (this.id != other.id) return false
         if (this.name != other.name) return false
         if (this.balance != other.balance) return false
         if (this.rewardsProgramCode != other.rewardsProgramCode) return false
         if (this.rewardsProgramTitle != other.rewardsProgramTitle) return false
         if (this.availableDollarAmount != other.availableDollarAmount) return false
         if (this.balanceDetail != other.balanceDetail) return false
        return true
      }
      return false
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + __typename.hashCode()
      result = 31 * result + (id?.hashCode() ?: 0)
      result = 31 * result + (name?.hashCode() ?: 0)
      result = 31 * result + (balance?.hashCode() ?: 0)
      result = 31 * result + (rewardsProgramCode?.hashCode() ?: 0)
      result = 31 * result + (rewardsProgramTitle?.hashCode() ?: 0)
      result = 31 * result + (availableDollarAmount?.hashCode() ?: 0)
      result = 31 * result + (balanceDetail?.hashCode() ?: 0)
      return result
    }

    companion object {
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forDouble("balance", "balance", null, true, null),
        ResponseField.forEnum("rewardsProgramCode", "rewardsProgramCode", null, true, null),
        ResponseField.forString("rewardsProgramTitle", "rewardsProgramTitle", null, true, null),
        ResponseField.forDouble("availableDollarAmount", "availableDollarAmount", null, true, null),
        ResponseField.forList("balanceDetail", "balanceDetail", null, true, null)
      )

      val mapper = ResponseFieldMapper<Balance> { reader -> Companion.invoke(reader) }

      /**
       * Arguments are positional, so their order must match the constructor, which here also
       * matches `fields`.
       */
      operator fun invoke(reader: ResponseReader): Balance {
        return Balance(
          reader.readString(fields[0])!!,
          reader.readString(fields[1]),
          reader.readString(fields[2]),
          reader.readDouble(fields[3]),
          reader.readString(fields[4])?.let { value -> RewardsProgramCode.values().find { it.rawValue == value } ?: RewardsProgramCode.UNKNOWN__ },
          reader.readString(fields[5]),
          reader.readDouble(fields[6]),
          reader.readList(fields[7], { listItemReader -> listItemReader.readObject { BalanceDetail.invoke(it) } })
        )
      }
    }
  }

  /**
   * Here balance is an Int read with forInt, while Balance.balance is a Double; the two must not
   * be swapped when moving values between them.
   */
  class BalanceDetail(
    val __typename: String,
    val type: String?,
    val balance: Int?,
    val expirationDate: String?,
    val rewardType: String?,
    val dollarsToExpire: Double?,
    val balanceToExpire: Double?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(BalanceDetail.fields[0], __typename)
      writer.writeString(BalanceDetail.fields[1], type)
      // Must stay writeInt to match the forInt declaration at fields[2].
      writer.writeInt(BalanceDetail.fields[2], balance)
      writer.writeString(BalanceDetail.fields[3], expirationDate)
      writer.writeString(BalanceDetail.fields[4], rewardType)
      writer.writeDouble(BalanceDetail.fields[5], dollarsToExpire)
      writer.writeDouble(BalanceDetail.fields[6], balanceToExpire)
    }

    override fun toString(): String = "BalanceDetail(__typename=$__typename, type=$type, balance=$balance, expirationDate=$expirationDate, rewardType=$rewardType, dollarsToExpire=$dollarsToExpire, balanceToExpire=$balanceToExpire)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is BalanceDetail) {
         if (this.__typename != other.__typename) return false
         if (this.type != other.type) return false
         if (this.balance != other.balance) return false
         if (this.expirationDate != other.expirationDate) return false
         if (this.rewardType != other.rewardType) return false
         if (this.dollarsToExpire != other.dollarsToExpire) return false
         if (this.balanceToExpire != other.balanceToExpire) return false
        return true
      }
      return false
    }

    /**
     * Follows the same 31-multiplier scheme as the other types, with 0 for each null property, so
     * two objects with the same values always hash alike.
     */
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + __typename.hashCode()
      result = 31 * result + (type?.hashCode() ?: 0)
      result = 31 * result + (balance?.hashCode() ?: 0)
      result = 31 * result + (expirationDate?.hashCode() ?: 0)
      result = 31 * result + (rewardType?.hashCode() ?: 0)
      result = 31 * result + (dollarsToExpire?.hashCode() ?: 0)
      result = 31 * result + (balanceToExpire?.hashCode() ?: 0)
      return result
    }

    companion object {
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("type", "type", null, true, null),
        ResponseField.forInt("balance", "balance", null, true, null),
        ResponseField.forString("expirationDate", "expirationDate", null, true, null),
        ResponseField.forString("rewardType", "rewardType", null, true, null),
        ResponseField.forDouble("dollarsToExpire", "dollarsToExpire", null, true, null),
        ResponseField.forDouble("balanceToExpire", "balanceToExpire", null, true, null)
      )

      val mapper = ResponseFieldMapper<BalanceDetail> { reader -> Companion.invoke(reader) }

      /**
       * Positional order must match both the constructor and `fields`: type, balance,
       * expirationDate, rewardType, dollarsToExpire, balanceToExpire.
       */
      operator fun invoke(reader: ResponseReader): BalanceDetail {
        return BalanceDetail(
          reader.readString(fields[0])!!,
          reader.readString(fields[1]),
          reader.readInt(fields[2]),
          reader.readString(fields[3]),
          reader.readString(fields[4]),
          reader.readDouble(fields[5]),
          reader.readDouble(fields[6])
        )
      }
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parse of a response always starts here, at the top level, and works down through Data,
   * RewardsInfo, Balance and BalanceDetail.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.mapper

  /**
   * Delegates to the library, passing this operation so the composer can take its name, variables,
   * document and identifier from the methods above.
   */
  override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

  override fun variables(): Operation.Variables = variables

  override fun toString(): String = "GetRewardsInfoQuery(cardNo=$cardNo, storeNo=$storeNo)"

  /**
   * Two queries are equal when both variables match; the variables object and the identifier play
   * no part, as they derive from the same values or are fixed.
   */
  override fun equals(other: Any?): Boolean {
   if (this === other) return true
   if (other is GetRewardsInfoQuery) {
     if (this.cardNo != other.cardNo) return false
     if (this.storeNo != other.storeNo) return false

    return true
  }
  return false
  }

  /**
   * For example, with cardNo "a" (hash 97) and storeNo "b" (hash 98), the result is 31 * 97 + 98 =
   * 3105, and swapping the two values gives 31 * 98 + 97 = 3135.
   */
  override fun hashCode(): Int {
  var result = 0
  result = 31 * result + cardNo.hashCode()
  result = 31 * result + storeNo.hashCode()
  return result
  }

  companion object {
      /**
       * Minified once, when the companion is initialised, and shared by every instance; the
       * selection order inside it matches each type's `fields` array.
       */
      val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetRewardsInfo(\$cardNo : String!, \$storeNo:String!) {\n  rewardsInfo(cardNumber : \$cardNo, storeNumber : \$storeNo) {\n    __typename\n    yearToDateSavings\n    rewardsName\n    balances {\n      __typename\n      id\n      name\n      balance\n      rewardsProgramCode\n      rewardsProgramTitle\n      availableDollarAmount\n      balanceDetail {\n        __typename\n        type\n        balance\n        expirationDate\n        rewardType\n        dollarsToExpire\n        balanceToExpire\n      }\n    }\n  }\n}")

      /**
       * Returns the same name the document declares after the `query` keyword.
       */
      val OPERATION_NAME: OperationName = object : OperationName {
          override fun name(): String = "GetRewardsInfo"
      }
  }
}
