// Stand-in for the capture SDK's FrameData: no image, only the barcode handed to the stand-in context.
package com.belritra.datacapture.core.data

import com.belritra.datacapture.barcode.data.Barcode

class FrameData(val frameSequenceId: Long, val barcode: Barcode)
