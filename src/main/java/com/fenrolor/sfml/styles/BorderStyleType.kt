/*
 * Border line kinds, each paired with its lowercase markup name.
 */
package com.fenrolor.sfml.styles

enum class BorderStyleType(val value: String) {
    SOLID(value = "solid"),
    DOTTED(value = "dotted"),
    DASHED(value = "dashed"),
}
