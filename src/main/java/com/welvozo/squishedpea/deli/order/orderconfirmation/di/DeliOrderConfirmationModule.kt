/*
 * An empty Dagger module that contributes no bindings or providers.
 */
package com.welvozo.squishedpea.deli.order.orderconfirmation.di

import dagger.Module

@Module
abstract class DeliOrderConfirmationModule
