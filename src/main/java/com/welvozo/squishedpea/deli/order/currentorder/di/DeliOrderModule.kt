/*
 * Declares a Dagger module class with no bindings or provide methods.
 */
package com.welvozo.squishedpea.deli.order.currentorder.di

import dagger.Module

@Module
abstract class DeliOrderModule
