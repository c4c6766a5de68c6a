/*
 * Declares an empty abstract Dagger module that contributes no bindings to any graph.
 */
package com.welvozo.squishedpea.rewards.di

import dagger.Module
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
@Module
abstract class RewardsModule {
}
