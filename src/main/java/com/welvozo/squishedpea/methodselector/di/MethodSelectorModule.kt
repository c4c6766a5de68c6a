/*
 * Dagger module with no bindings, so including it adds nothing to a graph.
 */
package com.welvozo.squishedpea.methodselector.di

import dagger.Module

@Module
abstract class MethodSelectorModule {
}
