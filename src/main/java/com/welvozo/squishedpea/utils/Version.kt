package com.welvozo.squishedpea.utils

/**
 * A class to represent a version number.
 * It constructs a version object with a custom version string.
 *
 * @param inputVersion The version string made of dot-separated numbers, e.g. "1.2.3".
 */
class Version constructor(inputVersion: String) : Comparable<Version> {
    val version: String

    init {
        // Validate the version string format
        require(inputVersion.matches("[0-9]+(\\.[0-9]+)*".toRegex())) { "Invalid version format" }
        version = inputVersion
    }

    override operator fun compareTo(other: Version): Int {
        val thisParts = version.split(".").toTypedArray()
        val thatParts = other.version.split(".").toTypedArray()
        // Missing trailing parts count as zero, so "1.2" equals "1.2.0".
        val length = thisParts.size.coerceAtLeast(thatParts.size)
        for (i in 0..<length) {
            val thisPart = if (i < thisParts.size) thisParts[i].toInt() else 0
            val thatPart = if (i < thatParts.size) thatParts[i].toInt() else 0
            // Parts compare numerically, not as text: "1.10" is greater than "1.9".
            if (thisPart < thatPart) return -1
            if (thisPart > thatPart) return 1
        }
        return 0
    }
}
