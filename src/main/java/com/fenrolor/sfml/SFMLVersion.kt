/*
 * Lists the SFML versions, each carrying its integer version number.
 */
package com.fenrolor.sfml

/**
 * SFML version
 */
enum class SFMLVersion(val version: Int) {
    ONE(1),
    TWO(2)
}
