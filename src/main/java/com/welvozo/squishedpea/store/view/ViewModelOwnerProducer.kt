/*
 * Returns the same fragment given at construction on every call, for use as a ViewModel owner.
 */
package com.welvozo.squishedpea.store.view

import androidx.fragment.app.Fragment

class ViewModelOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
