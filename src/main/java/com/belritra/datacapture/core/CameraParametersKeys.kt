/*
 * Immutable value bundling three focus-mode key strings, compared by content.
 */
package com.belritra.datacapture.core

internal data class CameraParametersKeys(
    val focusModeContinuousPicture: String,
    val focusModeContinuousVideo: String,
    val focusModeAuto: String
)
