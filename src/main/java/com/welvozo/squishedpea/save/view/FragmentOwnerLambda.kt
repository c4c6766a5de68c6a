/*
 * A no-argument function that returns the fragment it was constructed with, on every call.
 */
package com.welvozo.squishedpea.save.view

import androidx.fragment.app.Fragment

public class FragmentOwnerLambda(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }

}
