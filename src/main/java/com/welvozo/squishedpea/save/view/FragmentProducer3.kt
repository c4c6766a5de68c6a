/*
 * Hands back the same wrapped Fragment each time it is invoked.
 */
package com.welvozo.squishedpea.save.view

import androidx.fragment.app.Fragment

class FragmentProducer3(private val fragment: Fragment) : () -> Any? {
    override fun invoke(): Any? {
        return fragment
    }
}
