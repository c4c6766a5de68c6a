/*
 * Returns the fragment from its ThirdFragmentGetter as the view model store owner, on each call.
 */
package com.welvozo.squishedpea.save.view

import androidx.lifecycle.ViewModelStoreOwner

internal class ThirdOwnerGetter(private val fragmentGetter: ThirdFragmentGetter) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragmentGetter.invoke()
}
