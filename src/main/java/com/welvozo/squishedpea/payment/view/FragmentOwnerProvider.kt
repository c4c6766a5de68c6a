/*
 * Returns the wrapped fragment itself as the owner on every call.
 */
package com.welvozo.squishedpea.payment.view

import androidx.fragment.app.Fragment

// inlined from viewModels
internal class FragmentOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
