/*
 * Declares an empty Dagger module for store search.
 */
package com.welvozo.squishedpea.deli.storesearch.di

import dagger.Module

@Module
abstract class DeliStoreSearchModule{

}
