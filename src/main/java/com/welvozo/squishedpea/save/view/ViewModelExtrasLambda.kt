package com.welvozo.squishedpea.save.view

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

public class ViewModelExtrasLambda(private val ownerLazy: Lazy<*>) : Function0<CreationExtras> {

    private val extrasProducer: Function0<CreationExtras>? = null

    /**
     * Order of fallback: the producer, then the owner's default extras if it provides a default
     * factory, else CreationExtras.Empty. The producer is always null here, so the owner path
     * decides.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: ((FragmentViewModelLazyKt.a(ownerLazy) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty)

}
