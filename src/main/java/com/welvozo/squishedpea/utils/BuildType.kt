/*
 * Declares BuildType with only an empty companion object, holding nothing.
 */
package com.welvozo.squishedpea.utils

class BuildType {
    companion object

}
