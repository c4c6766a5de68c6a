/*
 * Declares BarcodeGenerator as a class with no members or behavior.
 */
package com.welvozo.squishedpea.utils

class BarcodeGenerator {
}
