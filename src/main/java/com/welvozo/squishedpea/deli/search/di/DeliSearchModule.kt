/*
 * Declares an empty Dagger module for deli search that adds no bindings.
 */
package com.welvozo.squishedpea.deli.search.di

import dagger.Module

@Module
abstract class DeliSearchModule {

}
