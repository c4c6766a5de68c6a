/*
 * Implements a Function2 callback over a past-purchases product item and its list position,
 * returning Unit; the body reads neither argument.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel
import kotlin.jvm.functions.Function2

internal class PastPurchasesInitLoggedInUi1_5 :
    Function2<PastPurchasesListViewModel.DataItem.ProductItem, Int, Unit> {
    override fun invoke(
        productItem: PastPurchasesListViewModel.DataItem.ProductItem,
        position: Int,
    ) {
        // Always throws.
        throw NullPointerException()
    }
}
