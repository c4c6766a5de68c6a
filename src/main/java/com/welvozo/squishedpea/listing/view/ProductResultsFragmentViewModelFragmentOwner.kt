/*
 * Returns the held fragment on each call, narrowing the declared Any? result to Fragment.
 */
package com.welvozo.squishedpea.listing.view

import androidx.fragment.app.Fragment

/**
 * Лямбда для получения владельца.
 */
public class ProductResultsFragmentViewModelFragmentOwner(val fragment: Fragment) : () -> Any? {
    override fun invoke(): Fragment = fragment
}
