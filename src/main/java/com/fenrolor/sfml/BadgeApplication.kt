package com.fenrolor.sfml

/**
 * Two badge targets, image or text, each holding its lowercase string value.
 */
enum class BadgeApplication(val value: String) {
    IMAGE("image"),
    TEXT("text");
}
