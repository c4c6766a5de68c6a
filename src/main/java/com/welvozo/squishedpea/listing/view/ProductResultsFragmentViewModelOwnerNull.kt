/*
 * invoke never returns: the non-null assertion on a null reference throws NullPointerException at
 * its first statement.
 */
package com.welvozo.squishedpea.listing.view

import androidx.lifecycle.ViewModelStoreOwner

public class ProductResultsFragmentViewModelOwnerNull protected constructor() : () -> Any? {
    override fun invoke(): Nothing? {
        (null as Lazy<ViewModelStoreOwner>?)!!.value
        throw NullPointerException()
    }
}
