/*
 * A parcelable list of removed cart products, built from a query result's removed items by
 * fromRemovedCartItems.
 */
package com.welvozo.squishedpea.methodselector.data.dataclass

import android.os.Parcelable
import com.welvozo.squishedpea.ServiceLocationDryRunQuery
import kotlinx.android.parcel.Parcelize

@Parcelize
class DryRunRemovedCartProducts: ArrayList<DryRunRemovedCartProduct>(), Parcelable {
    companion object {
        /**
         * Maps each input element to exactly one output entry and keeps their order, so the output
         * size always equals the input size. A null element, or one with no cartProduct fragment,
         * is not skipped: it becomes an entry with only defaults (null fields and qty 0). For
         * example, [item, null] gives a filled entry followed by an empty one.
         */
        fun fromRemovedCartItems(removedCartItems: List<ServiceLocationDryRunQuery.RemovedCartProduct?>): DryRunRemovedCartProducts {
            val dryRunRemovedCartProducts = DryRunRemovedCartProducts()
            dryRunRemovedCartProducts.addAll(removedCartItems.map {
                it.let {
                    val dryRunRemovedCartProduct = DryRunRemovedCartProduct()
                    it?.fragments?.cartProduct ?: return@let dryRunRemovedCartProduct
                    val cartProduct = it.fragments.cartProduct
                    dryRunRemovedCartProduct.prodId = cartProduct.prodId
                    dryRunRemovedCartProduct.name = cartProduct.name
                    dryRunRemovedCartProduct.size = cartProduct.size
                    dryRunRemovedCartProduct.unitPrice = cartProduct.unitPrice
                    dryRunRemovedCartProduct.unitMeasure = cartProduct.unitMeasure
                    dryRunRemovedCartProduct.qty = cartProduct.qty
                    // Only the medium image is kept, and it is read through image with no null
                    // check.
                    dryRunRemovedCartProduct.image = cartProduct.image.medium
                    return@let dryRunRemovedCartProduct
                }
            })

            return dryRunRemovedCartProducts
        }
    }

}
