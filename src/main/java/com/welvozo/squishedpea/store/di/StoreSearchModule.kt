/*
 * Abstract Dagger module that declares no bindings of its own.
 */
package com.welvozo.squishedpea.store.di

import dagger.Module

@Module
abstract class StoreSearchModule
