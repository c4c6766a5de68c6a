/*
 * Dagger module for the landing screen; it declares no bindings or included modules.
 */
package com.welvozo.squishedpea.deli.landingscreen.di

import dagger.Module

@Module
abstract class DeliLandingModule {
}
