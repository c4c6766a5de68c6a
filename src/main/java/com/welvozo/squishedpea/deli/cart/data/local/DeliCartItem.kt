/*
 * Defines one cart row as a Room entity that is also Parcelable, so the same object can be stored
 * in deli_cart_item and passed between Android components in a Parcel.
 */
package com.welvozo.squishedpea.deli.cart.data.local

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * uId is the primary key, so inserting an item with an existing uId replaces that row, while id is
 * a separate string column that getItemById searches. Nullable columns such as specialPrice,
 * selectedWeight and selectedCut may be absent. totalPrice is stored as given and is not computed
 * from price and quantity here. The imageURL column maps to the url property.
 */
@Entity(tableName = "deli_cart_item")
@Parcelize
data class DeliCartItem(
    @PrimaryKey val uId: Int,
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "orderId") val orderId: Int?,
    @ColumnInfo(name = "regularPrice") val regularPrice: Double,
    @ColumnInfo(name = "specialPrice") val specialPrice: Double?,
    @ColumnInfo(name = "upc") val upc: Double,
    @ColumnInfo(name = "selectedQuantity") val selectedQuantity: Int,
    @ColumnInfo(name = "selectedWeight") val selectedWeight: Double?,
    @ColumnInfo(name = "selectedWeightDesc") val selectedWeightDesc: String?,
    @ColumnInfo(name = "selectedWeightId") val selectedWeightId: Int?,
    @ColumnInfo(name = "selectedCut") val selectedCut: String?,
    @ColumnInfo(name = "selectedCutId") val selectedCutId: Int?,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "brandName") val brandName: String?,
    @ColumnInfo(name = "imageURL") val url: String?,
    @ColumnInfo(name = "totalPrice") val totalPrice: Double,
    @ColumnInfo(name = "stockIndicator") val stockIndicator: Boolean,
    @ColumnInfo(name = "specialIndicator") val specialIndicator: Boolean
) : Parcelable
