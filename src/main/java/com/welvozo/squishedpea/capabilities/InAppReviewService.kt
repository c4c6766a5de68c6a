/*
 * Declares an empty class with an empty companion object, holding no state or behaviour.
 */
package com.welvozo.squishedpea.capabilities

class InAppReviewService {
    companion object
}
