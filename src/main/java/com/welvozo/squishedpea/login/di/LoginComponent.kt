/*
 * A Dagger subcomponent, created with no arguments by its factory, that injects dependencies into
 * three login-related fragment types.
 */
package com.welvozo.squishedpea.login.di

import com.welvozo.squishedpea.login.view.ForgotPasswordFragment
import com.welvozo.squishedpea.login.view.LoginFragment
import com.welvozo.squishedpea.login.view.ResetCredentialsFragment

import dagger.Subcomponent

@Subcomponent
interface LoginComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): LoginComponent
    }

    fun inject(target: LoginFragment)
    fun inject(target: ForgotPasswordFragment)
    fun inject(fragment: ResetCredentialsFragment)
}
