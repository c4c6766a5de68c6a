/*
 * Declares an empty Dagger module with no bindings or subcomponents.
 */
package com.welvozo.squishedpea.shop.di

import dagger.Module
import kotlinx.coroutines.ExperimentalCoroutinesApi

@Module(subcomponents = [])
@ExperimentalCoroutinesApi
abstract class ShopModule
