package com.welvozo.squishedpea.deli.cart.di

import dagger.Module

/**
 * Responsible for binding all dependencies related to deli cart feature
 */
@Module
abstract class DeliCartModule {
    
}
