/*
 * Declares a Dagger module that has no members and so contributes no bindings.
 */
package com.welvozo.squishedpea.payment.di

import dagger.Module

@Module
abstract class PaymentMethodsModule
