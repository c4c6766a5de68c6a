/*
 * Dagger module for the registration graph that declares no bindings.
 */
package com.welvozo.squishedpea.registration.di

import dagger.Module
import kotlinx.coroutines.ExperimentalCoroutinesApi

@Module
@ExperimentalCoroutinesApi
abstract class RegistrationModule
