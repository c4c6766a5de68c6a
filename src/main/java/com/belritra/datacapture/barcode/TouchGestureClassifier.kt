/*
 * Classifies a touch from a start point to an end point as a click or as a drag in one of four
 * directions. Movement shorter than the system touch slop counts as a click. Otherwise the larger
 * axis, and the sign of movement along it, picks the direction.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.view.ViewConfiguration
import kotlin.math.abs

internal class TouchGestureClassifier(context: Context) {

    /**
     * Squared once so classify can compare squared distances without taking a square root.
     */
    private val touchSlopSquared = ViewConfiguration.get(context).scaledTouchSlop.let {
        it * it
    }

    fun classify(start: OffsetPoint, end: OffsetPoint): GestureType {
        val deltaX = end.offsetX - start.offsetX
        val deltaY = end.offsetY - start.offsetY
        val distance = deltaX * deltaX + deltaY * deltaY

        // With a slop of 8 (64 squared), a move of (5, 5) gives 50 < 64, so it is a click.
        if (distance < touchSlopSquared) {
            // Distance too short to be registered as a drag/swipe.
            return GestureType.CLICK
        }

        val dx = end.offsetX - start.offsetX
        val dy = end.offsetY - start.offsetY
        val absDx = abs(dx)
        val absDy = abs(dy)

        // A tie where |dx| equals |dy| goes horizontal. For example, (10, -10) gives DRAG_RIGHT,
        // and (-3, 20) gives DRAG_DOWN.
        return if (dx >= 0f) {
            if (dy >= 0f) {
                if (absDx >= absDy) GestureType.DRAG_RIGHT else GestureType.DRAG_DOWN
            } else {
                if (absDx >= absDy) GestureType.DRAG_RIGHT else GestureType.DRAG_UP
            }
        } else {
            if (dy >= 0f) {
                if (absDx >= absDy) GestureType.DRAG_LEFT else GestureType.DRAG_DOWN
            } else {
                if (absDx >= absDy) GestureType.DRAG_LEFT else GestureType.DRAG_UP
            }
        }
    }
}
