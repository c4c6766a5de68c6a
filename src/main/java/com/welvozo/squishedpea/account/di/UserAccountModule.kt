/*
 * Declares an abstract Dagger module that has no bindings yet.
 */
package com.welvozo.squishedpea.account.di

import dagger.Module

@Module
abstract class UserAccountModule
