// Stand-in for the capture SDK's BarcodeSelection mode (only its type is used by the code that compiles).
package com.belritra.datacapture.barcode.selection.capture

class BarcodeSelection
