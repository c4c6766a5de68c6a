// Stand-in for the capture SDK's Brush: the colour an overlay draws a code with.
package com.belritra.datacapture.core.ui.style

class Brush(val argb: Int)
