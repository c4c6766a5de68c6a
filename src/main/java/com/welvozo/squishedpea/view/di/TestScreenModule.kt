/*
 * Empty Dagger module: it declares no bindings or providers.
 */
package com.welvozo.squishedpea.view.di

import dagger.Module

@Module
abstract class TestScreenModule {
}
