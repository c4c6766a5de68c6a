/*
 * An empty abstract Dagger module that declares no bindings.
 */
package com.welvozo.squishedpea.globalwebview.di

import dagger.Module

@Module
public abstract class GlobalWebViewModule
