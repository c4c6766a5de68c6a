// Stand-in for the capture SDK's Quadrilateral: four corners.
package com.belritra.datacapture.core.common.geometry

data class Quadrilateral(val topLeft: Point, val topRight: Point, val bottomRight: Point, val bottomLeft: Point)
