/*
 * Returns the fragment's arguments bundle when invoked. If the fragment has none, it throws
 * IllegalStateException instead of returning null.
 */
package com.welvozo.squishedpea.payment.view

import android.os.Bundle
import androidx.fragment.app.Fragment

// inlined from navArgs
internal class FragmentArgumentsProvider(private val fragment: Fragment) : Function0<Bundle?> {
    override fun invoke(): Bundle? = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
