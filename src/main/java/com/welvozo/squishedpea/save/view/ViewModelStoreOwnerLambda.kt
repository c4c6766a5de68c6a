/*
 * Adapts a fragment producer into an owner producer by casting the returned fragment to
 * ViewModelStoreOwner.
 */
package com.welvozo.squishedpea.save.view

import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelStoreOwnerLambda(private val ownerProducer: FragmentOwnerLambda) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }

}
