// Stand-in for the capture SDK's TrackedBarcode: a barcode followed across frames.
package com.belritra.datacapture.barcode.tracking.data

import com.belritra.datacapture.barcode.data.Barcode

class TrackedBarcode(val barcode: Barcode)
