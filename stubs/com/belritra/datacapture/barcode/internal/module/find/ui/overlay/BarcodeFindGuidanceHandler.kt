// Stand-in for the capture SDK's BarcodeFindGuidanceHandler (find guidance handler) interface.
package com.belritra.datacapture.barcode.internal.module.find.ui.overlay

interface BarcodeFindGuidanceHandler
