/*
 * Always returns the same fragment it was built with, as the owner.
 */
package com.welvozo.squishedpea.save.view

import androidx.fragment.app.Fragment

class SaveViewModelOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
