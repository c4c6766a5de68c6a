package com.fenrolor.sfml

/**
 * Two font weights, bold and normal, each holding its lowercase string value.
 */
enum class FontWeight(val value: String) {
    BOLD("bold"),
    NORMAL("normal");
}
