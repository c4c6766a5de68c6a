/*
 * Empty Dagger module for the storefront that declares no bindings.
 */
package com.welvozo.squishedpea.save.di

import dagger.Module
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
@Module
abstract class StorefrontModule {

}
