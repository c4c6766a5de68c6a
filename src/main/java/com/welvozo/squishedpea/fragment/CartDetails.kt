package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Cart fragment holding nullable totals, item lists and savings; every field but __typename may be
 * null in a response.
 */
class CartDetails(
    val __typename: String,
    val cartItemCount: Int?,
    val total: Double?,
    val substitutionsAllowed: Boolean?,
    val cartItems: List<CartItem?>?,
    val removedItems: List<RemovedItem?>?,
    val subTotalPrice: Double?,
    val savings: Savings?
) : GraphqlFragment {
    /**
     * Each write must use the RESPONSE_FIELDS entry at the same index as read, so reordering the
     * array without both sides breaks the round trip.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], cartItemCount)
        writer.writeDouble(RESPONSE_FIELDS[2], total)
        writer.writeBoolean(RESPONSE_FIELDS[3], substitutionsAllowed)
        // A null list writes no items; null entries inside a list are written as null items,
        // keeping list length.
        writer.writeList(RESPONSE_FIELDS[4], cartItems) { value, listItemWriter ->
            if (value != null) {
                for (item in value) {
                    listItemWriter.writeObject(item?.marshaller())
                }
            }
        }
        writer.writeList(RESPONSE_FIELDS[5], removedItems) { value, listItemWriter ->
            if (value != null) {
                for (item in value) {
                    listItemWriter.writeObject(item?.marshaller())
                }
            }
        }
        writer.writeDouble(RESPONSE_FIELDS[6], subTotalPrice)
        // A null savings object is passed through as a null marshaller rather than skipped.
        writer.writeObject(RESPONSE_FIELDS[7], savings?.marshaller())
    }

    /**
     * List fields compare element by element, so two carts with the same items in a different
     * order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartDetails) return false
        if (this.__typename != other.__typename) return false
        if (this.cartItemCount != other.cartItemCount) return false
        if (this.total != other.total) return false
        if (this.substitutionsAllowed != other.substitutionsAllowed) return false
        if (this.cartItems != other.cartItems) return false
        if (this.removedItems != other.removedItems) return false
        if (this.subTotalPrice != other.subTotalPrice) return false
        if (this.savings != other.savings) return false
        return true
    }

    /**
     * Uses the 31 multiplier pattern with 0 for nulls, matching equals field for field.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + (cartItemCount?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        result = 31 * result + (substitutionsAllowed?.hashCode() ?: 0)
        result = 31 * result + (cartItems?.hashCode() ?: 0)
        result = 31 * result + (removedItems?.hashCode() ?: 0)
        result = 31 * result + (subTotalPrice?.hashCode() ?: 0)
        result = 31 * result + (savings?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "CartDetails(__typename=$__typename, cartItemCount=$cartItemCount, total=$total, substitutionsAllowed=$substitutionsAllowed, cartItems=$cartItems, removedItems=$removedItems, subTotalPrice=$subTotalPrice, savings=$savings)"

    companion object {
        /**
         * Index order here fixes the positions that read and the marshaller use; only __typename
         * is marked non-nullable.
         */
        val RESPONSE_FIELDS =
            arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("cartItemCount", "cartItemCount", null, true, null), ResponseField.forDouble("total", "total", null, true, null), ResponseField.forBoolean("substitutionsAllowed", "substitutionsAllowed", null, true, null), ResponseField.forList("cartItems", "cartItems", null, true, null), ResponseField.forList(
                "removedItems",
                "removedItems",
                null,
                true, null
            ), ResponseField.forDouble("subTotalPrice", "subTotalPrice", null, true, null), ResponseField.forObject("savings", "savings", null, true, null))

        @Suppress("UNUSED_ANONYMOUS_PARAMETER")
        fun read(reader: ResponseReader): CartDetails {
            // The non-null assertion throws if the response lacks __typename, since the field is
            // declared required.
            val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
            val cartItemCount: Int? = reader.readInt(RESPONSE_FIELDS[1])
            val total: Double? = reader.readDouble(RESPONSE_FIELDS[2])
            val substitutionsAllowed: Boolean? = reader.readBoolean(RESPONSE_FIELDS[3])
            // Each list element is read through its own nested reader; a null element stays null
            // in the list.
            val cartItems: List<CartItem?>? = reader.readList(RESPONSE_FIELDS[4]) { reader ->
                reader.readObject { reader
                    ->
                    CartItem.read(reader)
                }
            }
            val removedItems: List<RemovedItem?>? = reader.readList(RESPONSE_FIELDS[5]) { reader ->
                reader.readObject { reader
                    ->
                    RemovedItem.read(reader)
                }
            }
            val subTotalPrice: Double? = reader.readDouble(RESPONSE_FIELDS[6])
            val savings: Savings? = reader.readObject<Savings>(RESPONSE_FIELDS[7]
            ) { reader ->
                Savings.read(
                    reader
                )
            }
            return CartDetails(
                __typename, cartItemCount, total, substitutionsAllowed,
                cartItems, removedItems, subTotalPrice, savings
            )
        }
    }

    /**
     * Wraps one cart item, whose data lives in the shared CartItem fragment under Fragments.
     */
    class CartItem(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Fragment fields are written into the same writer, so they sit beside __typename
            // rather than nested under a key.
            fragments.marshaller().marshal(writer)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CartItem) return false
            if (this.__typename != other.__typename) return false
            if (this.fragments != other.fragments) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String = "CartItem(__typename=$__typename, fragments=$fragments)"

        companion object {
            /**
             * Both entries name __typename; read only uses index 0.
             */
            val RESPONSE_FIELDS =
                arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

            @Suppress("UNUSED_ANONYMOUS_PARAMETER")
            fun read(reader: ResponseReader): CartItem {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments are read from the same reader as __typename, not from a nested object.
                val fragments: Fragments = Fragments.read(reader)

                return CartItem(__typename, fragments)
            }
        }

        /**
         * Holds the fragment type of the same simple name in this package, written out in full to
         * avoid clashing with the enclosing CartItem.
         */
        class Fragments(
            val cartItem: com.welvozo.squishedpea.fragment.CartItem
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(cartItem.a())
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false
                if (this.cartItem != other.cartItem) return false
                return true
            }

            override fun hashCode(): Int = cartItem.hashCode()

            override fun toString(): String = "Fragments(cartItem=$cartItem)"

            companion object {
                /**
                 * A single fragment entry with no type condition.
                 */
                val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                @Suppress("UNUSED_ANONYMOUS_PARAMETER")
                fun read(reader: ResponseReader): Fragments {
                    // Throws if the fragment reader yields null, so a cart item without fragment
                    // data fails the whole parse.
                    val cartItem: com.welvozo.squishedpea.fragment.CartItem = reader.readFragment(
                        RESPONSE_FIELDS[0]) { reader ->
                        com.welvozo.squishedpea.fragment.CartItem.invoke(
                            reader
                        )
                    }!!

                    return Fragments(cartItem)
                }
            }
        }
    }

    /**
     * Wraps a removed item whose data comes from the CartProduct fragment.
     */
    class RemovedItem(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Fragment fields share the writer with __typename, as in CartItem.
            fragments.marshaller().marshal(writer)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RemovedItem) return false
            if (this.__typename != other.__typename) return false
            if (this.fragments != other.fragments) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String = "RemovedItem(__typename=$__typename, fragments=$fragments)"

        companion object {
            val RESPONSE_FIELDS =
                arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

            @Suppress("UNUSED_ANONYMOUS_PARAMETER")
            fun read(reader: ResponseReader): RemovedItem {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments: Fragments = Fragments.read(reader)

                return RemovedItem(__typename, fragments)
            }
        }

        class Fragments(
            val cartProduct: CartProduct
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(cartProduct.a())
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false
                if (this.cartProduct != other.cartProduct) return false
                return true
            }

            override fun hashCode(): Int = cartProduct.hashCode()

            override fun toString(): String = "Fragments(cartProduct=$cartProduct)"

            companion object {
                val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                @Suppress("UNUSED_ANONYMOUS_PARAMETER")
                fun read(reader: ResponseReader): Fragments {
                    // Non-null assertion makes a missing CartProduct fragment fail the parse.
                    val cartProduct: CartProduct =
                        reader.readFragment(RESPONSE_FIELDS[0]) { reader -> CartProduct.fromResponse(reader) }!!

                    return Fragments(cartProduct)
                }
            }
        }
    }

    /**
     * Coupon and multi-buy savings; each list is nullable and may contain null entries.
     */
    class Savings(
        val __typename: String,
        val appliedCoupons: List<AppliedCoupon?>?,
        val expiringCoupons: List<ExpiringCoupon?>?,
        val buyMoreSaveMoreSavingsItems: List<BuyMoreSaveMoreSavingsItem?>?,
        val buyMoreSaveMoreAppliedGroupIds: List<String?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeList(RESPONSE_FIELDS[1], appliedCoupons) { value, listItemWriter ->
                if (value != null) {
                    for (item in value) {
                        listItemWriter.writeObject(item?.marshaller())
                    }
                }
            }
            writer.writeList(RESPONSE_FIELDS[2], expiringCoupons) { value, listItemWriter ->
                if (value != null) {
                    for (item in value) {
                        listItemWriter.writeObject(item?.marshaller())
                    }
                }
            }
            writer.writeList(RESPONSE_FIELDS[3], buyMoreSaveMoreSavingsItems) { value, listItemWriter ->
                if (value != null) {
                    for (item in value) {
                        listItemWriter.writeObject(item?.marshaller())
                    }
                }
            }
            // Group ids are plain strings, so items are written directly rather than through a
            // marshaller.
            writer.writeList(RESPONSE_FIELDS[4], buyMoreSaveMoreAppliedGroupIds) { value, listItemWriter ->
                if (value != null) {
                    for (item in value) {
                        listItemWriter.writeString(item)
                    }
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Savings) return false
            if (this.__typename != other.__typename) return false
            if (this.appliedCoupons != other.appliedCoupons) return false
            if (this.expiringCoupons != other.expiringCoupons) return false
            if (this.buyMoreSaveMoreSavingsItems != other.buyMoreSaveMoreSavingsItems) return false
            if (this.buyMoreSaveMoreAppliedGroupIds != other.buyMoreSaveMoreAppliedGroupIds) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (appliedCoupons?.hashCode() ?: 0)
            result = 31 * result + (expiringCoupons?.hashCode() ?: 0)
            result = 31 * result + (buyMoreSaveMoreSavingsItems?.hashCode() ?: 0)
            result = 31 * result + (buyMoreSaveMoreAppliedGroupIds?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Savings(__typename=$__typename, appliedCoupons=$appliedCoupons, expiringCoupons=$expiringCoupons, buyMoreSaveMoreSavingsItems=$buyMoreSaveMoreSavingsItems, buyMoreSaveMoreAppliedGroupIds=$buyMoreSaveMoreAppliedGroupIds)"

        companion object {
            val RESPONSE_FIELDS =
                arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("appliedCoupons", "appliedCoupons", null, true, null), ResponseField.forList("expiringCoupons", "expiringCoupons", null, true, null), ResponseField.forList(
                    "buyMoreSaveMoreSavingsItems",
                    "buyMoreSaveMoreSavingsItems",
                    null,
                    true, null
                ), ResponseField.forList("buyMoreSaveMoreAppliedGroupIds", "buyMoreSaveMoreAppliedGroupIds", null, true, null))

            @Suppress("UNUSED_ANONYMOUS_PARAMETER")
            fun read(reader: ResponseReader): Savings {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val appliedCoupons: List<AppliedCoupon?>? = reader.readList(RESPONSE_FIELDS[1]
                ) { reader ->
                    reader.readObject { reader
                        ->
                        AppliedCoupon.read(
                            reader
                        )
                    }
                }
                val expiringCoupons: List<ExpiringCoupon?>? = reader.readList(RESPONSE_FIELDS[2]) { reader ->
                    reader.readObject { reader
                        ->
                        ExpiringCoupon.read(
                            reader
                        )
                    }
                }
                val buyMoreSaveMoreSavingsItems: List<BuyMoreSaveMoreSavingsItem?>? = reader.readList(RESPONSE_FIELDS[3]
                ) { reader ->
                    reader.readObject { reader
                        ->
                        BuyMoreSaveMoreSavingsItem.read(
                            reader
                        )
                    }
                }
                // Strings are read straight off the list item reader with no nested object.
                val buyMoreSaveMoreAppliedGroupIds: List<String?>? = reader.readList(RESPONSE_FIELDS[4]) { reader -> reader.readString() }
                return Savings(
                    __typename,
                    appliedCoupons,
                    expiringCoupons,
                    buyMoreSaveMoreSavingsItems,
                    buyMoreSaveMoreAppliedGroupIds
                )
            }
        }
    }

    /**
     * Coupon reference with a nullable id; equality covers __typename and couponId only.
     */
    class AppliedCoupon(
        val __typename: String,
        val couponId: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], couponId)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AppliedCoupon) return false
            if (this.__typename != other.__typename) return false
            if (this.couponId != other.couponId) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (couponId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "AppliedCoupon(__typename=$__typename, couponId=$couponId)"

        companion object {
            val RESPONSE_FIELDS =
                arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("couponId", "couponId", null, true, null))

            @Suppress("UNUSED_ANONYMOUS_PARAMETER")
            fun read(reader: ResponseReader): AppliedCoupon {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val couponId: String? = reader.readString(RESPONSE_FIELDS[1])
                return AppliedCoupon(__typename, couponId)
            }
        }
    }

    /**
     * Same shape as AppliedCoupon but kept as a separate type, so the two never compare equal.
     */
    class ExpiringCoupon(
        val __typename: String,
        val couponId: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], couponId)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExpiringCoupon) return false
            if (this.__typename != other.__typename) return false
            if (this.couponId != other.couponId) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (couponId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "ExpiringCoupon(__typename=$__typename, couponId=$couponId)"

        companion object {
            val RESPONSE_FIELDS =
                arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("couponId", "couponId", null, true, null))

            @Suppress("UNUSED_ANONYMOUS_PARAMETER")
            fun read(reader: ResponseReader): ExpiringCoupon {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val couponId: String? = reader.readString(RESPONSE_FIELDS[1])
                return ExpiringCoupon(__typename, couponId)
            }
        }
    }

    /**
     * All three fields are required; the constructor takes value first though fields are read and
     * written with __typename first.
     */
    class BuyMoreSaveMoreSavingsItem(
        val value: Double,
        val __typename: String,
        val displayText: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], displayText)
            writer.writeDouble(RESPONSE_FIELDS[2], value)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BuyMoreSaveMoreSavingsItem) return false
            if (this.__typename != other.__typename) return false
            if (this.displayText != other.displayText) return false
            // compareTo treats NaN as equal to itself and 0.0 as different from -0.0, in line with
            // Double.hashCode.
            if (this.value.compareTo(other.value) != 0) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + displayText.hashCode()
            result = 31 * result + value.hashCode()
            return result
        }

        override fun toString(): String = "BuyMoreSaveMoreSavingsItem(__typename=$__typename, displayText=$displayText, value=$value)"

        companion object {
            val RESPONSE_FIELDS =
                arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("displayText", "displayText", null, false, null), ResponseField.forDouble("value", "value", null, false, null))

            @Suppress("UNUSED_ANONYMOUS_PARAMETER")
            fun read(reader: ResponseReader): BuyMoreSaveMoreSavingsItem {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val displayText: String = reader.readString(RESPONSE_FIELDS[1])!!
                // Throws if value is missing, since the field is declared non-nullable.
                val value: Double = reader.readDouble(RESPONSE_FIELDS[2])!!
                // Argument order follows the constructor, not RESPONSE_FIELDS order.
                return BuyMoreSaveMoreSavingsItem(value, __typename, displayText)
            }
        }
    }
}
