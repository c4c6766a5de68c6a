/*
 * Supplies the fragment's arguments bundle for navigation-argument parsing. It throws
 * IllegalStateException when the fragment has none.
 */
package com.welvozo.squishedpea.listing.view

import android.os.Bundle
import androidx.fragment.app.Fragment

// Delegate for navArgs
class NavArgsBundleGetter(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment ${fragment} has null arguments"
        )
    }
}
