/*
 * Declares a GraphQL query that fetches the savings breakdown for one basket and converts the JSON
 * response into a tree of data classes, and back again. Apollo calls variables() and
 * composeRequestBody() to build the request. It then hands a ResponseReader to
 * responseFieldMapper(), which reads the orderSavings object and descends through OrderSavings
 * into its seven lists, where each element reads its display fields through the SavingsLineItem
 * fragment. All reads and writes address a companion FIELDS array by position, so the array order,
 * the readers and the marshallers must stay in step. Data.marshaller() walks the same tree in
 * reverse to write a response.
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
import com.welvozo.squishedpea.fragment.SavingsLineItem
import okio.ByteString
import com.welvozo.squishedpea.SavingsDetailsQuery.Coupon
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.SavingsDetailsQuery.Data
import com.welvozo.squishedpea.SavingsDetailsQuery.OrderSavings

/**
 * Only basketIdValue is a constructor property, so equals and hashCode compare the basket id
 * alone; the variables object declared in the body takes no part in them.
 */
data class SavingsDetailsQuery(
	val basketIdValue: String
) : AppQuery<SavingsDetailsQuery.Data, SavingsDetailsQuery.Data, Operation.Variables> {
	
	/**
	 * The JVM transient flag keeps this field out of Java serialization. The anonymous object
	 * reads basketIdValue through this@SavingsDetailsQuery on each call, so both methods below
	 * report the constructor value.
	 */
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// The key must equal the $basketIdValue variable declared in QUERY_DOCUMENT and the
		// variableName referenced in Data.FIELDS, or the Variable argument there has nothing to
		// resolve against.
		override fun valueMap(): Map<String, Any?> =
			mapOf("basketIdValue" to this@SavingsDetailsQuery.basketIdValue)
		
		// Writes the one variable as a plain string; the document declares it as ID!, which
		// travels as text in the request JSON.
		override fun marshaller(): InputFieldMarshaller =
			InputFieldMarshaller.invoke { writer ->
				writer.writeString("basketIdValue", this@SavingsDetailsQuery.basketIdValue)
			}
	}
	
	/**
	 * Reads only the root orderSavings field and passes the nested reader to OrderSavings.invoke.
	 * Data.FIELDS[0] is marked optional, so a null orderSavings in the response gives
	 * Data(orderSavings = null).
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> =
		ResponseFieldMapper.invoke { reader ->
			Data(
				orderSavings = reader.readObject(Data.FIELDS[0]) { reader ->
					OrderSavings(reader)
				}
			)
		}
	
	/**
	 * Returns the minified text built once in the companion, not a string rebuilt per call.
	 */
	override fun queryDocument(): String = QUERY_DOCUMENT
	
	/**
	 * Apollo's composer decides from autoPersistQueries and withQueryDocument whether the body
	 * carries the document text, the operation id or both, and it takes variables from
	 * variables().
	 */
	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString =
		OperationRequestBodyComposer.compose(
			this,
			autoPersistQueries,
			withQueryDocument,
			scalarTypeAdapters
		)
	
	/**
	 * Returns the fixed id from the companion; it is tied to this document and is not derived from
	 * the query text at runtime.
	 */
	override fun operationId(): String = OPERATION_ID
	
	/**
	 * Data serves as both the raw and the wrapped type here, so wrapping returns its input
	 * unchanged, null included.
	 */
	override fun wrapData(data: Data?): Data? = data
	
	/**
	 * Returns the single variables object held by this instance.
	 */
	override fun variables(): Operation.Variables = variables
	
	override fun name(): OperationName = OPERATION_NAME
	
	/**
	 * Root of the response tree, holding the one top-level field the document selects.
	 */
	data class Data(
		val orderSavings: OrderSavings?
	) : Operation.Data {
		companion object {
			/**
			 * The arguments mirror the literals in QUERY_DOCUMENT: calculateInStore and
			 * paymentMethod are fixed values, while basketId is a Variable reference resolved by
			 * name from valueMap(). The trailing true marks the field optional.
			 */
			val FIELDS: Array<ResponseField> =
				arrayOf(
					ResponseField.forObject(
						"orderSavings",
						"orderSavings",
						mapOf<String, Any>(
							"calculateInStore" to "true",
							"paymentMethod" to "CARD",
							"basketId" to mapOf<String, Any>(
								"kind" to "Variable",
								"variableName" to "basketIdValue"
							)
						),
						true, null
					)
				)
		}
		
		/**
		 * Writes the tree back in the shape responseFieldMapper reads. A null orderSavings passes
		 * null to writeObject instead of a marshaller. Scalars go out first in OrderSavings.FIELDS
		 * order, then each list. A null list skips its forEach, and a null element passes null to
		 * writeObject.
		 */
		override fun marshaller(): ResponseFieldMarshaller =
			ResponseFieldMarshaller.invoke { writer ->
				writer.writeObject(
					FIELDS[0],
					orderSavings?.let { savings ->
						ResponseFieldMarshaller.invoke { savingsWriter ->
							// Each list entry is its type name followed by the shared savingsLineItem fragment
							fun entry(
								typenameField: ResponseField,
								typename: String,
								lineItem: SavingsLineItem?
							): ResponseFieldMarshaller =
								ResponseFieldMarshaller.invoke { entryWriter ->
									entryWriter.writeString(typenameField, typename)
									// The fragment's fields are written into the same entry object
									// as __typename, not under a key of their own, just as
									// readFragment reads them from the element's own reader.
									entryWriter.writeFragment(lineItem?.marshaller())
								}
							
							// Indices 0 to 15 below match OrderSavings.FIELDS and the reads in
							// OrderSavings.invoke one to one; adding a field means updating all
							// three places.
							val fields = OrderSavings.FIELDS
							savingsWriter.writeString(fields[0], savings.__typename)
							savingsWriter.writeDouble(fields[1], savings.couponSavings)
							savingsWriter.writeDouble(fields[2], savings.weeklySavingsTotal)
							savingsWriter.writeDouble(fields[3], savings.buyMoreSaveMoreSavingsTotal)
							savingsWriter.writeDouble(fields[4], savings.promotionSavingsTotal)
							savingsWriter.writeDouble(fields[5], savings.inStoreCouponSavings)
							savingsWriter.writeDouble(fields[6], savings.totalSavingsAmt)
							savingsWriter.writeDouble(fields[7], savings.appliedSavingsAmount)
							savingsWriter.writeDouble(fields[8], savings.expiringSavingsAmount)
							// Each element is written through entry using its own class's
							// FIELDS[0], which is the __typename field.
							savingsWriter.writeList(fields[9], savings.expiringCoupons) { values, listItemWriter ->
								values?.forEach { value ->
									listItemWriter.writeObject(value?.let {
										entry(ExpiringCoupon.FIELDS[0], it.__typename, it.fragments.savingsLineItem)
									})
								}
							}
							savingsWriter.writeList(fields[10], savings.appliedCoupons) { values, listItemWriter ->
								values?.forEach { value ->
									listItemWriter.writeObject(value?.let {
										entry(AppliedCoupon.FIELDS[0], it.__typename, it.fragments.savingsLineItem)
									})
								}
							}
							savingsWriter.writeList(fields[11], savings.promotionSavings) { values, listItemWriter ->
								values?.forEach { value ->
									listItemWriter.writeObject(value?.let {
										entry(PromotionSaving.FIELDS[0], it.__typename, it.fragments.savingsLineItem)
									})
								}
							}
							savingsWriter.writeList(fields[12], savings.weeklySavingsItems) { values, listItemWriter ->
								values?.forEach { value ->
									listItemWriter.writeObject(value?.let {
										entry(WeeklySavingsItem.FIELDS[0], it.__typename, it.fragments.savingsLineItem)
									})
								}
							}
							savingsWriter.writeList(fields[13], savings.buyMoreSaveMoreSavingsItems) { values, listItemWriter ->
								values?.forEach { value ->
									listItemWriter.writeObject(value?.let {
										entry(BuyMoreSaveMoreSavingsItem.FIELDS[0], it.__typename, it.fragments.savingsLineItem)
									})
								}
							}
							// Coupons carry scalars beyond the fragment, so they are written
							// inline instead of through entry: couponId and endDate go out before
							// the fragment.
							savingsWriter.writeList(fields[14], savings.coupons) { values, listItemWriter ->
								values?.forEach { value ->
									listItemWriter.writeObject(value?.let { coupon ->
										ResponseFieldMarshaller.invoke { couponWriter ->
											couponWriter.writeString(Coupon.FIELDS[0], coupon.__typename)
											couponWriter.writeString(Coupon.FIELDS[1], coupon.couponId)
											couponWriter.writeString(Coupon.FIELDS[2], coupon.endDate)
											couponWriter.writeFragment(coupon.fragments.savingsLineItem?.marshaller())
										}
									})
								}
							}
							savingsWriter.writeList(fields[15], savings.inStoreCoupons) { values, listItemWriter ->
								values?.forEach { value ->
									listItemWriter.writeObject(value?.let {
										entry(InStoreCoupon.FIELDS[0], it.__typename, it.fragments.savingsLineItem)
									})
								}
							}
						}
					}
				)
			}
	}
	
	/**
	 * Every total is a nullable Double, and each list is nullable both as a whole and per element,
	 * matching the optional flags in FIELDS; only __typename is required.
	 */
	data class OrderSavings(
		val __typename: String,
		val couponSavings: Double?,
		val weeklySavingsTotal: Double?,
		val buyMoreSaveMoreSavingsTotal: Double?,
		val promotionSavingsTotal: Double?,
		val inStoreCouponSavings: Double?,
		val totalSavingsAmt: Double?,
		val appliedSavingsAmount: Double?,
		val expiringSavingsAmount: Double?,
		val expiringCoupons: List<ExpiringCoupon?>?,
		val appliedCoupons: List<AppliedCoupon?>?,
		val promotionSavings: List<PromotionSaving?>?,
		val weeklySavingsItems: List<WeeklySavingsItem?>?,
		val buyMoreSaveMoreSavingsItems: List<BuyMoreSaveMoreSavingsItem?>?,
		val coupons: List<Coupon?>?,
		val inStoreCoupons: List<InStoreCoupon?>?
	) {
		companion object {
			/**
			 * Position in this array is the contract. invoke and Data.marshaller both address
			 * entries by index; for example, FIELDS[6] is totalSavingsAmt in both.
			 */
			val FIELDS: Array<ResponseField> =
				arrayOf(
					ResponseField.forString(
						"__typename",
						"__typename",
						null,
						false, null
					),
					ResponseField.forDouble(
						"couponSavings",
						"couponSavings", null,
						true, null
					),
					ResponseField.forDouble(
						"weeklySavingsTotal",
						"weeklySavingsTotal", null,
						true, null
					),
					ResponseField.forDouble(
						"buyMoreSaveMoreSavingsTotal",
						"buyMoreSaveMoreSavingsTotal", null,
						true, null
					),
					ResponseField.forDouble(
						"promotionSavingsTotal",
						"promotionSavingsTotal", null,
						true, null
					),
					ResponseField.forDouble(
						"inStoreCouponSavings",
						"inStoreCouponSavings", null,
						true, null
					),
					ResponseField.forDouble(
						"totalSavingsAmt",
						"totalSavingsAmt", null,
						true, null
					),
					ResponseField.forDouble(
						"appliedSavingsAmount",
						"appliedSavingsAmount", null,
						true, null
					),
					ResponseField.forDouble(
						"expiringSavingsAmount",
						"expiringSavingsAmount", null,
						true, null
					),
					ResponseField.forList(
						"expiringCoupons",
						"expiringCoupons",
						null,
						true, null
					),
					ResponseField.forList(
						"appliedCoupons",
						"appliedCoupons",
						null,
						true, null
					),
					ResponseField.forList(
						"promotionSavings",
						"promotionSavings",
						null,
						true, null
					),
					ResponseField.forList(
						"weeklySavingsItems",
						"weeklySavingsItems",
						null,
						true, null
					),
					ResponseField.forList(
						"buyMoreSaveMoreSavingsItems",
						"buyMoreSaveMoreSavingsItems",
						null,
						true, null
					),
					ResponseField.forList(
						"coupons",
						"coupons",
						null,
						true, null
					),
					ResponseField.forList(
						"inStoreCoupons",
						"inStoreCoupons",
						null,
						true, null
					)
				)
			
			/**
			 * Reads the fields in array order. The !! on __typename throws if the response lacks
			 * it, because that field is declared non-optional. Each list element goes through
			 * readObject into its typed class, so expiringCoupons: [{…}, {…}] becomes a
			 * two-element list of ExpiringCoupon.
			 */
			operator fun invoke(reader: ResponseReader): OrderSavings =
				OrderSavings(
					__typename = reader.readString(FIELDS[0])!!,
					couponSavings = reader.readDouble(FIELDS[1]),
					weeklySavingsTotal = reader.readDouble(FIELDS[2]),
					buyMoreSaveMoreSavingsTotal = reader.readDouble(FIELDS[3]),
					promotionSavingsTotal = reader.readDouble(FIELDS[4]),
					inStoreCouponSavings = reader.readDouble(FIELDS[5]),
					totalSavingsAmt = reader.readDouble(FIELDS[6]),
					appliedSavingsAmount = reader.readDouble(FIELDS[7]),
					expiringSavingsAmount = reader.readDouble(FIELDS[8]),
					expiringCoupons = reader.readList(FIELDS[9]) { reader ->
						reader.readObject { reader ->
							ExpiringCoupon(reader)
						}
					},
					appliedCoupons = reader.readList(FIELDS[10]) { reader ->
						reader.readObject { reader ->
							AppliedCoupon(reader)
						}
					},
					promotionSavings = reader.readList(FIELDS[11]) { reader ->
						reader.readObject { reader ->
							PromotionSaving(reader)
						}
					},
					weeklySavingsItems = reader.readList(FIELDS[12]) { reader ->
						reader.readObject { reader ->
							WeeklySavingsItem(reader)
						}
					},
					buyMoreSaveMoreSavingsItems = reader.readList(FIELDS[13]) { reader ->
						reader.readObject { reader ->
							BuyMoreSaveMoreSavingsItem(reader)
						}
					},
					coupons = reader.readList(FIELDS[14]) { reader ->
						reader.readObject { reader ->
							Coupon(reader)
						}
					},
					inStoreCoupons = reader.readList(FIELDS[15]) { reader ->
						reader.readObject { reader ->
							InStoreCoupon(reader)
						}
					}
				)
		}
	}
	
	/**
	 * Element of expiringCoupons: the element's type name plus the shared line-item fields reached
	 * through Fragments. The other list element classes below repeat this shape.
	 */
	data class ExpiringCoupon(
		val __typename: String,
		val fragments: Fragments
	) {
		companion object {
			val FIELDS: Array<ResponseField> =
				arrayOf(
					ResponseField.forString(
						"__typename",
						"__typename",
						null,
						false, null
					),
					ResponseField.forString(
						"__typename",
						"__typename",
						null,
						false, null
					)
				)
			
			/**
			 * Fragments receives the same reader, so the fragment's fields come from this
			 * element's object rather than from a nested one.
			 */
			operator fun invoke(reader: ResponseReader): ExpiringCoupon =
				ExpiringCoupon(
					__typename = reader.readString(FIELDS[0])!!,
					fragments = Fragments(reader)
				)
		}
		
		/**
		 * savingsLineItem is nullable because the fragment applies only when the element's type
		 * matches one of the names in the type condition.
		 */
		data class Fragments(
			val savingsLineItem: SavingsLineItem?
		) {
			companion object {
				/**
				 * readFragment checks the element's __typename against these names. A __typename
				 * of WeeklySavingsItem, for example, matches, and SavingsLineItem.read runs.
				 */
				val FIELDS: Array<ResponseField> =
					arrayOf(
						ResponseField.forFragment(
							"__typename", "__typename", listOf(
								ResponseField.Condition.typeCondition(
									arrayOf(
										"CouponDisplayItem",
										"WeeklySavingsItem",
										"BuyMoreSaveMoreItem",
										"PromotionSavingItem"
									)
								)
							)
						)
					)
				
				/**
				 * Delegates to SavingsLineItem.read, which owns the fragment's own field list.
				 */
				operator fun invoke(reader: ResponseReader): Fragments =
					Fragments(
						savingsLineItem = reader.readFragment(FIELDS[0]) { reader ->
							SavingsLineItem.read(reader)
						}
					)
			}
		}
	}
	
	/**
	 * Element of appliedCoupons, with the same shape and fragment handling as ExpiringCoupon.
	 */
	data class AppliedCoupon(
		val __typename: String,
		val fragments: Fragments
	) {
		companion object {
			val FIELDS: Array<ResponseField> =
				arrayOf(
					ResponseField.forString(
						"__typename",
						"__typename",
						null,
						false, null
					),
					ResponseField.forString(
						"__typename",
						"__typename",
						null,
						false, null
					)
				)
			
			operator fun invoke(reader: ResponseReader): AppliedCoupon =
				AppliedCoupon(
					__typename = reader.readString(FIELDS[0])!!,
					fragments = Fragments(reader)
				)
		}
		
		data class Fragments(
			val savingsLineItem: SavingsLineItem?
		) {
			companion object {
				val FIELDS: Array<ResponseField> =
					arrayOf(
						ResponseField.forFragment(
							"__typename", "__typename", listOf(
								ResponseField.Condition.typeCondition(
									arrayOf(
										"CouponDisplayItem",
										"WeeklySavingsItem",
										"BuyMoreSaveMoreItem",
										"PromotionSavingItem"
									)
								)
							)
						)
					)
				
				operator fun invoke(reader: ResponseReader): Fragments =
					Fragments(
						savingsLineItem = reader.readFragment(FIELDS[0]) { reader ->
							SavingsLineItem.read(reader)
						}
					)
			}
		}
	}
	
	/**
	 * Element of promotionSavings, with the same shape and fragment handling as ExpiringCoupon.
	 */
	data class PromotionSaving(
		val __typename: String,
		val fragments: Fragments
	) {
		companion object {
			val FIELDS: Array<ResponseField> =
				arrayOf(
					ResponseField.forString(
						"__typename",
						"__typename",
						null,
						false, null
					),
					ResponseField.forString(
						"__typename",
						"__typename",
						null,
						false, null
					)
				)
			
			operator fun invoke(reader: ResponseReader): PromotionSaving =
				PromotionSaving(
					__typename = reader.readString(FIELDS[0])!!,
					fragments = Fragments(reader)
				)
		}
		
		data class Fragments(
			val savingsLineItem: SavingsLineItem?
		) {
			companion object {
				val FIELDS: Array<ResponseField> =
					arrayOf(
						ResponseField.forFragment(
							"__typename", "__typename", listOf(
								ResponseField.Condition.typeCondition(
									arrayOf(
										"CouponDisplayItem",
										"WeeklySavingsItem",
										"BuyMoreSaveMoreItem",
										"PromotionSavingItem"
									)
								)
							)
						)
					)
				
				operator fun invoke(reader: ResponseReader): Fragments =
					Fragments(
						savingsLineItem = reader.readFragment(FIELDS[0]) { reader ->
							SavingsLineItem.read(reader)
						}
					)
			}
		}
	}
	
	/**
	 * Element of weeklySavingsItems. The class name matches one of the type-condition strings, but
	 * the match is made on the response's __typename, not on this Kotlin class.
	 */
	data class WeeklySavingsItem(
		val __typename: String,
		val fragments: Fragments
	) {
		companion object {
			val FIELDS: Array<ResponseField> =
				arrayOf(
					ResponseField.forString(
						"__typename",
						"__typename",
						null,
						false, null
					),
					ResponseField.forString(
						"__typename",
						"__typename",
						null,
						false, null
					)
				)
			
			operator fun invoke(reader: ResponseReader): WeeklySavingsItem =
				WeeklySavingsItem(
					__typename = reader.readString(FIELDS[0])!!,
					fragments = Fragments(reader)
				)
		}
		
		data class Fragments(
			val savingsLineItem: SavingsLineItem?
		) {
			companion object {
				val FIELDS: Array<ResponseField> =
					arrayOf(
						ResponseField.forFragment(
							"__typename", "__typename", listOf(
								ResponseField.Condition.typeCondition(
									arrayOf(
										"CouponDisplayItem",
										"WeeklySavingsItem",
										"BuyMoreSaveMoreItem",
										"PromotionSavingItem"
									)
								)
							)
						)
					)
				
				operator fun invoke(reader: ResponseReader): Fragments =
					Fragments(
						savingsLineItem = reader.readFragment(FIELDS[0]) { reader ->
							SavingsLineItem.read(reader)
						}
					)
			}
		}
	}
	
	/**
	 * Element of buyMoreSaveMoreSavingsItems. The type-condition string it must satisfy is
	 * BuyMoreSaveMoreItem, without "Savings", and that string, not this class name, is what must
	 * equal the server's __typename.
	 */
	data class BuyMoreSaveMoreSavingsItem(
		val __typename: String,
		val fragments: Fragments
	) {
		companion object {
			val FIELDS: Array<ResponseField> =
				arrayOf(
					ResponseField.forString(
						"__typename",
						"__typename",
						null,
						false, null
					),
					ResponseField.forString(
						"__typename",
						"__typename",
						null,
						false, null
					)
				)
			
			operator fun invoke(reader: ResponseReader):
					BuyMoreSaveMoreSavingsItem =
				BuyMoreSaveMoreSavingsItem(
					__typename = reader.readString(FIELDS[0])!!,
					fragments = Fragments(reader)
				)
		}
		
		data class Fragments(
			val savingsLineItem: SavingsLineItem?
		) {
			companion object {
				val FIELDS: Array<ResponseField> =
					arrayOf(
						ResponseField.forFragment(
							"__typename", "__typename", listOf(
								ResponseField.Condition.typeCondition(
									arrayOf(
										"CouponDisplayItem",
										"WeeklySavingsItem",
										"BuyMoreSaveMoreItem",
										"PromotionSavingItem"
									)
								)
							)
						)
					)
				
				operator fun invoke(reader: ResponseReader): Fragments =
					Fragments(
						savingsLineItem = reader.readFragment(FIELDS[0]) { reader ->
							SavingsLineItem.read(reader)
						}
					)
			}
		}
	}
	
	/**
	 * The only list element with scalars of its own. couponId and endDate are nullable, and
	 * endDate stays as raw text with no date parsing here.
	 */
	data class Coupon(
		val __typename: String,
		val couponId: String?,
		val endDate: String?,
		val fragments: Fragments
	) {
		companion object {
			val FIELDS: Array<ResponseField> =
				arrayOf(
					ResponseField.forString(
						"__typename",
						"__typename",
						null,
						false, null
					),
					ResponseField.forString(
						"couponId",
						"couponId",
						null,
						true, null
					),
					ResponseField.forString(
						"endDate",
						"endDate",
						null,
						true, null
					),
					ResponseField.forString(
						"__typename",
						"__typename",
						null,
						false, null
					)
				)
			
			/**
			 * Reads FIELDS[0] to FIELDS[2] in order, then the fragment from the same reader,
			 * mirroring the inline coupon writer in Data.marshaller.
			 */
			operator fun invoke(reader: ResponseReader): Coupon =
				Coupon(
					__typename = reader.readString(FIELDS[0])!!,
					couponId = reader.readString(FIELDS[1]),
					endDate = reader.readString(FIELDS[2]),
					fragments = Fragments(reader)
				)
		}
		
		data class Fragments(
			val savingsLineItem: SavingsLineItem?
		) {
			companion object {
				val FIELDS: Array<ResponseField> =
					arrayOf(
						ResponseField.forFragment(
							"__typename", "__typename", listOf(
								ResponseField.Condition.typeCondition(
									arrayOf(
										"CouponDisplayItem",
										"WeeklySavingsItem",
										"BuyMoreSaveMoreItem",
										"PromotionSavingItem"
									)
								)
							)
						)
					)
				
				operator fun invoke(reader: ResponseReader): Fragments =
					Fragments(
						savingsLineItem = reader.readFragment(FIELDS[0]) { reader ->
							SavingsLineItem.read(reader)
						}
					)
			}
		}
	}
	
	/**
	 * Element of inStoreCoupons, with the same shape and fragment handling as ExpiringCoupon.
	 */
	data class InStoreCoupon(
		val __typename: String,
		val fragments: Fragments
	) {
		companion object {
			val FIELDS: Array<ResponseField> =
				arrayOf(
					ResponseField.forString(
						"__typename",
						"__typename",
						null,
						false, null
					),
					ResponseField.forString(
						"__typename",
						"__typename",
						null,
						false, null
					)
				)
			
			operator fun invoke(reader: ResponseReader): InStoreCoupon =
				InStoreCoupon(
					__typename = reader.readString(FIELDS[0])!!,
					fragments = Fragments(reader)
				)
		}
		
		data class Fragments(
			val savingsLineItem: SavingsLineItem?
		) {
			companion object {
				val FIELDS: Array<ResponseField> =
					arrayOf(
						ResponseField.forFragment(
							"__typename", "__typename", listOf(
								ResponseField.Condition.typeCondition(
									arrayOf(
										"CouponDisplayItem",
										"WeeklySavingsItem",
										"BuyMoreSaveMoreItem",
										"PromotionSavingItem"
									)
								)
							)
						)
					)
				
				operator fun invoke(reader: ResponseReader): Fragments =
					Fragments(
						savingsLineItem = reader.readFragment(FIELDS[0]) { reader ->
							SavingsLineItem.read(reader)
						}
					)
			}
		}
	}
	
	/**
	 * Constants built once, when the class is loaded, and returned by operationId(),
	 * queryDocument() and name().
	 */
	companion object {
		const val OPERATION_ID: String =
			"d59fef6bdd81b8ac4f5cd2783c71216d022b0aeaa0afabbc218e38cf8595dff5"
		
		/**
		 * Written as "${'$'}" so Kotlin emits a literal $ instead of interpolating. trimMargin
		 * strips everything up to each leading |, and minify compacts the whitespace. The
		 * selections must list the same fields as the FIELDS arrays, and the savingsLineItem
		 * definition is appended so each ...savingsLineItem spread resolves.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"""
      |query SavingsDetails(${'$'}basketIdValue: ID!) {
      |  orderSavings(calculateInStore: true, paymentMethod: CARD, basketId:${'$'}basketIdValue) {
      |    __typename
      |    couponSavings
      |    weeklySavingsTotal
      |    buyMoreSaveMoreSavingsTotal
      |    promotionSavingsTotal
      |    inStoreCouponSavings
      |    totalSavingsAmt
      |    appliedSavingsAmount
      |    expiringSavingsAmount
      |    expiringCoupons {
      |      __typename
      |      ...savingsLineItem
      |    }
      |    appliedCoupons {
      |      __typename
      |      ...savingsLineItem
      |    }
      |    promotionSavings {
      |      __typename
      |      ...savingsLineItem
      |    }
      |    weeklySavingsItems {
      |      __typename
      |      ...savingsLineItem
      |    }
      |    buyMoreSaveMoreSavingsItems {
      |      __typename
      |      ...savingsLineItem
      |    }
      |    coupons {
      |      __typename
      |      ...savingsLineItem
      |      couponId
      |      endDate
      |    }
      |    inStoreCoupons {
      |      __typename
      |      ...savingsLineItem
      |    }
      |  }
      |}
      |fragment savingsLineItem on SavingDisplayItem {
      |  __typename
      |  displayText
      |  value
      |}
      """.trimMargin()
		)
		
		/**
		 * Matches the operation name SavingsDetails declared in the document.
		 */
		val OPERATION_NAME: OperationName =
			object : OperationName {
				override fun name(): String = "SavingsDetails"
			}
	}

	/**
	 * Class-form adapter over Coupon.invoke, for mapping a single coupon object on its own.
	 */
	class CouponMapper : ResponseFieldMapper<Coupon> {
	  override fun map(reader: ResponseReader): Coupon = Coupon.invoke(reader)
	}

	/**
	 * Writes one coupon's scalars in FIELDS order, then passes its fragments and the same writer
	 * to CouponFragmentsMarshaller, so the fragment fields land in the same object.
	 */
	class CouponMarshaller(val coupon: Coupon) : ResponseFieldMarshaller {
	    override fun marshal(writer: ResponseWriter) {
	        writer.writeString(Coupon.FIELDS[0], coupon.__typename)
	        writer.writeString(Coupon.FIELDS[1], coupon.couponId)
	        writer.writeString(Coupon.FIELDS[2], coupon.endDate)
	        CouponFragmentsMarshaller(coupon.fragments).marshal(writer)
	    }
	}

	/**
	 * Performs the same read as responseFieldMapper(), in class form; a null orderSavings still
	 * yields a Data, holding null.
	 */
	class DataMapper : ResponseFieldMapper<Data> {
	  override fun map(reader: ResponseReader): Data {
	    val orderSavings: OrderSavings? = reader.readObject(Data.FIELDS[0]) {
	      OrderSavings.invoke(it)
	    }
	    return Data(orderSavings)
	  }
	}

	/**
	 * Passes null to writeObject when orderSavings is absent; otherwise it wraps the value in
	 * OrderSavingsMarshaller.
	 */
	class DataMarshaller(val data: Data) : ResponseFieldMarshaller {
	    override fun marshal(writer: ResponseWriter) {
	        writer.writeObject(Data.FIELDS[0], data.orderSavings?.let { OrderSavingsMarshaller(it) })
	    }
	}
}
