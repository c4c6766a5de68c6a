/*
 * Turns the fragment owner lambda into a ViewModelStoreOwner producer; the returned Fragment fits
 * because Fragment implements ViewModelStoreOwner.
 */
package com.welvozo.squishedpea.listing.view

import androidx.lifecycle.ViewModelStoreOwner

public class ProductResultsFragmentViewModelStoreOwnerProducer(private val ownerProducer: ProductResultsFragmentViewModelFragmentOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
