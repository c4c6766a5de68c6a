/*
 * Supplies CreationExtras for building a view model. An optional extras producer is asked first.
 * The lazy owner is resolved only when that producer is absent or yields null, and it then gives
 * its default extras if it has a default factory, or CreationExtras.Empty otherwise.
 */
package com.welvozo.squishedpea.save.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class CouponDetailsFragmentEpsilonViewModelExtrasProducer(
  private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  private val extrasProducer: Function0<CreationExtras?>? = null

  override fun invoke(): CreationExtras {
    val extrasProducer: Function0<CreationExtras?>? = this.extrasProducer
        val result: CreationExtras?
        if (extrasProducer != null) {
          result = extrasProducer.invoke()
          if (result != null) {
            return result
          }
        }

        val owner: ViewModelStoreOwner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
  }
}
