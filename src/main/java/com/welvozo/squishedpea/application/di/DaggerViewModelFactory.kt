package com.welvozo.squishedpea.application.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Creates view models from the class-to-provider map of the component that built it. Lookup is by
 * the exact class.
 */
class DaggerViewModelFactory @Inject constructor(
    private val viewModelsMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val provider = viewModelsMap[modelClass]
            ?: throw IllegalArgumentException("No view model provider for ${modelClass.name}")
        return provider.get() as T
    }
}
