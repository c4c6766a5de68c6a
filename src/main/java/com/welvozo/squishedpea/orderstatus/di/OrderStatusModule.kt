/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package com.welvozo.squishedpea.orderstatus.di

import dagger.Module

@Module
abstract class OrderStatusModule
