/*
 * Declares an empty Dagger module that contributes no bindings itself.
 */
package com.welvozo.squishedpea.listing.di

import dagger.Module
import kotlinx.coroutines.ExperimentalCoroutinesApi

@Module
@ExperimentalCoroutinesApi
abstract class ProductListingModule {
}
