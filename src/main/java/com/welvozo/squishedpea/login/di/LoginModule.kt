package com.welvozo.squishedpea.login.di

import dagger.Module

/**
 * Declares no bindings.
 */
@Module
abstract class LoginModule {
}
