package com.welvozo.squishedpea.methodselector.view

import androidx.fragment.app.Fragment

/**
 * Supplies the given fragment unchanged as the owner source.
 */
class MethodSelectorFragmentViewModelsLambda6(
    val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
