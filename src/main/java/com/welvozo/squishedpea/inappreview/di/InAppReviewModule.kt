/*
 * Dagger module for the in-app review feature, currently declaring no bindings.
 */
package com.welvozo.squishedpea.inappreview.di

import dagger.Module

@Module
abstract class InAppReviewModule
