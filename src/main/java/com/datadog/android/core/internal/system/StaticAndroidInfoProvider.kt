/*
 * Supplies device facts straight from android.os.Build: build ID, device model and OS release
 * string.
 */
package com.datadog.android.core.internal.system

import android.os.Build

internal object StaticAndroidInfoProvider : AndroidInfoProvider {

    override fun a(): String = Build.ID

    override fun b(): String = Build.MODEL

    override fun c(): String = Build.VERSION.RELEASE
}
