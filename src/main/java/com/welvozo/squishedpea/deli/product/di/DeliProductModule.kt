/*
 * Dagger module for products that declares no bindings.
 */
package com.welvozo.squishedpea.deli.product.di

import dagger.Module

@Module
abstract class DeliProductModule {
}
