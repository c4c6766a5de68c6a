/*
 * Dagger module for the home feature that declares no bindings.
 */
package com.welvozo.squishedpea.home.di

import dagger.Module
import kotlinx.coroutines.ExperimentalCoroutinesApi

@Module
@ExperimentalCoroutinesApi
abstract class HomeModule
