/*
 * Border settings for a view side by side; with no arguments every side is hidden and the border
 * is solid, black and zero wide.
 */
package com.fenrolor.sfml.styles

data class BorderStyle(
        var borderStyleType: BorderStyleType = defaultBorderStyleType,
        var showBorderLeft: Boolean = defaultBorderShow,
        var showBorderTop: Boolean = defaultBorderShow,
        var showBorderRight: Boolean = defaultBorderShow,
        var showBorderBottom: Boolean = defaultBorderShow,
        var borderColor: String = defaultBorderColor,
        var borderWidth: Float = defaultBorderWidth) {
    companion object {
        const val TAG = "borderStyle"

        @JvmStatic
        val defaultBorderStyleType = BorderStyleType.SOLID
        const val defaultBorderShow = false
        const val defaultBorderColor = "#000000"
        const val defaultBorderWidth = 0.0f
    }
}
