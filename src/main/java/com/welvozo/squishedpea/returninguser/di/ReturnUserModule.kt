/*
 * An empty Dagger module for the returning-user feature that declares no bindings.
 */
package com.welvozo.squishedpea.returninguser.di

import dagger.Module

@Module
abstract class ReturnUserModule
