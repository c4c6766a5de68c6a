// Stand-in for the capture SDK's RadiusLocationSelection: codes within a radius of the centre.
package com.belritra.datacapture.core.area

import com.belritra.datacapture.core.common.geometry.FloatWithUnit

class RadiusLocationSelection(val radius: FloatWithUnit) : LocationSelection
