// Stand-in for the capture SDK's BarcodeFindBasicOverlay (find overlay) interface.
package com.belritra.datacapture.barcode.internal.module.find.ui.overlay

interface BarcodeFindBasicOverlay
