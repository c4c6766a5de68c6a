package com.welvozo.squishedpea.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * Always null, so the activity's default extras are always used.
     */
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        // Use the extras producer if it yields extras, otherwise the activity's default extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
