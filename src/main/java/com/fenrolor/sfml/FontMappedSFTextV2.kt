package com.fenrolor.sfml

import android.graphics.Typeface

/**
 * Pairs a parsed SFTextV2 with an optional Typeface that defaults to null.
 */
data class FontMappedSFTextV2(
    val parsedText: SFTextV2,
    val font: Typeface? = null
)
