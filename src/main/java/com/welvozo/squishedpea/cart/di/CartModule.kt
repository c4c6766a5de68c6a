/*
 * A Dagger module for cart code that declares no bindings of its own.
 */
package com.welvozo.squishedpea.cart.di

import dagger.Module

@Module
abstract class CartModule
