/*
 * A parcelable, mutable record of one removed cart product, filled field by field, with quantity
 * defaulting to 0.
 */
package com.welvozo.squishedpea.methodselector.data.dataclass

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DryRunRemovedCartProduct (
    var prodId: String? = null,
    var name: String? = null,
    var size: String? = null,
    var unitPrice: Double? = null,
    var unitMeasure: String? = null,
    var qty: Int? = 0,
    var image: String? = null
) : Parcelable
