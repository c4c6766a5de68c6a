/*
 * Returns the ViewModelStore of the lazily held owner, so the owner is resolved only when invoke
 * first runs.
 */
package com.welvozo.squishedpea.save.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class CouponDetailsFragmentEpsilonViewModelStoreProducer(
  private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    return ownerLazy.value.viewModelStore
  }
}
