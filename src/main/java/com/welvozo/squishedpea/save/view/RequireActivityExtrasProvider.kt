/*
 * Supplies view model creation extras, using the fallback's result when one is given and non-null,
 * and otherwise the host activity's default extras.
 */
package com.welvozo.squishedpea.save.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class RequireActivityExtrasProvider(
    private val fragment: Fragment,
    private val fallback: (() -> CreationExtras)? = null
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {

        fallback?.invoke()?.let { return it }

        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
