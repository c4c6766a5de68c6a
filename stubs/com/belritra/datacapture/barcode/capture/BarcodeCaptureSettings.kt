// Stand-in for the capture SDK's BarcodeCaptureSettings.
package com.belritra.datacapture.barcode.capture

class BarcodeCaptureSettings
