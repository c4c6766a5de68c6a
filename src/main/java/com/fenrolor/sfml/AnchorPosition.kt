/*
 * Three anchor positions, each holding its lowercase string in value.
 */
package com.fenrolor.sfml

enum class AnchorPosition(val value: String) {
    START("start"), CENTER("center"), END("end");
}
