package com.welvozo.squishedpea.checkout.di

import dagger.Module

/**
 * Dagger module for the checkout feature.
 */
@Module
abstract class CheckoutModule
