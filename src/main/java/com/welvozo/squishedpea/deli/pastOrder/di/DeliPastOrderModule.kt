/*
 * Declares an empty Dagger module for the past-order feature, so it adds no bindings.
 */
package com.welvozo.squishedpea.deli.pastOrder.di

import dagger.Module

@Module
abstract class DeliPastOrderModule {
}
