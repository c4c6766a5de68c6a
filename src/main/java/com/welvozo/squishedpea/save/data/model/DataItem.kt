/*
 * Entries of a product list: a header with a product count and visibility and checked flags for
 * two buttons, a footer with retrieved-versus-retrievable counts and a show-more flag, and a
 * product row that may carry a coupon. Each subclass defines value equality over all its
 * constructor fields, so lists of entries compare by content. productsCount is the only mutable
 * field, and changing it changes the Header's equals and hashCode.
 */
package com.welvozo.squishedpea.save.data.model

import com.welvozo.squishedpea.listing.data.model.ProductData

sealed class DataItem {
    /**
     * With all defaults this is a zero-count header with every button hidden and unchecked.
     */
    class Header(
        var productsCount: Int = 0,
        val isBtnPastPurchasesResultsVisible: Boolean = false,
        val isBtnPastPurchasesResultsChecked: Boolean = false,
        val isBtnOnSaleVisible: Boolean = false,
        val isBtnOnSaleChecked: Boolean = false
    ) : DataItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Header) return false

            if (productsCount != other.productsCount) return false
            if (isBtnPastPurchasesResultsVisible != other.isBtnPastPurchasesResultsVisible) return false
            if (isBtnPastPurchasesResultsChecked != other.isBtnPastPurchasesResultsChecked) return false
            if (isBtnOnSaleVisible != other.isBtnOnSaleVisible) return false
            if (isBtnOnSaleChecked != other.isBtnOnSaleChecked) return false

            return true
        }

        override fun hashCode(): Int {
            var result = productsCount.hashCode()
            // Each flag folds in as 1 or 0. A default header hashes to 0 at every step. With count
            // 0 and all four flags true, the result goes 1, 32, 993, 30784.
            result = 31 * result + (if (isBtnPastPurchasesResultsVisible) 1 else 0)
            result = 31 * result + (if (isBtnPastPurchasesResultsChecked) 1 else 0)
            result = 31 * result + (if (isBtnOnSaleVisible) 1 else 0)
            result = 31 * result + (if (isBtnOnSaleChecked) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "Header(productsCount=$productsCount, isBtnPastPurchasesResultsVisible=$isBtnPastPurchasesResultsVisible, isBtnPastPurchasesResultsChecked=$isBtnPastPurchasesResultsChecked, isBtnOnSaleVisible=$isBtnOnSaleVisible, isBtnOnSaleChecked=$isBtnOnSaleChecked)"
        }
    }

    /**
     * Defaults give 0 retrieved of 0 retrievable, with the count text and the show-more button
     * both hidden.
     */
    class Footer(
        val retrievableItemsNumber: Int = 0,
        val retrievedItemsNumber: Int = 0,
        val isRetrievedVsRetrievableItemsVisible: Boolean = false,
        val isBtnShowMoreVisible: Boolean = false,
    ) : DataItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Footer) return false

            if (retrievableItemsNumber != other.retrievableItemsNumber) return false
            if (retrievedItemsNumber != other.retrievedItemsNumber) return false
            if (isRetrievedVsRetrievableItemsVisible != other.isRetrievedVsRetrievableItemsVisible) return false
            if (isBtnShowMoreVisible != other.isBtnShowMoreVisible) return false

            return true
        }

        override fun hashCode(): Int {
            var result = retrievableItemsNumber.hashCode()
            result = 31 * result + retrievedItemsNumber.hashCode()
            result = 31 * result + (if (isRetrievedVsRetrievableItemsVisible) 1 else 0)
            result = 31 * result + (if (isBtnShowMoreVisible) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "Footer(retrievableItemsNumber=$retrievableItemsNumber, retrievedItemsNumber=$retrievedItemsNumber, isRetrievedVsRetrievableItemsVisible=$isRetrievedVsRetrievableItemsVisible, isBtnShowMoreVisible=$isBtnShowMoreVisible)"
        }
    }

    /**
     * Equality delegates to CouponItem.equals, which includes the coupon's mutable clip and list
     * state, so a row stops matching once its coupon's state changes.
     */
    class ProductItem(
        val product: ProductData? = null, val status: Int = 0, val coupon: CouponDataItem.CouponItem? = null
    ) : DataItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProductItem) return false

            if (product != other.product) return false
            if (status != other.status) return false
            if (coupon != other.coupon) return false

            return true
        }

        override fun hashCode(): Int {
            // A null product or coupon adds 0 to the hash.
            var result = product?.hashCode() ?: 0
            result = 31 * result + status.hashCode()
            result = 31 * result + (coupon?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ProductItem(product=$product, status=$status, coupon=$coupon)"
        }
    }
}
