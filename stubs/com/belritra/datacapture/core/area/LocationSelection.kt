// Stand-in for the capture SDK's LocationSelection: where in the frame codes are taken from.
package com.belritra.datacapture.core.area

interface LocationSelection
