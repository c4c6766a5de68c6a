/*
 * Producer that hands back the wrapped fragment unchanged, typed as Any?.
 */
package com.welvozo.squishedpea.flybuy.view

import androidx.fragment.app.Fragment

class UserProfileViewModelFragmentProvider(val fragment: Fragment) :
    () -> Any? {
    override fun invoke(): Any? {
        return fragment
    }
}
