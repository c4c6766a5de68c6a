package com.welvozo.squishedpea.listing.view

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.SettableImageProxy

/**
 * Runs on each camera frame and reaches into the fragment's binding, so the fragment's view must
 * exist while analysis runs.
 */
class BarcodeScannerAnalyzer(val fragment: ProductBarcodeScannerDialogFragment) :
    ImageAnalysis.Analyzer {
    /**
     * Passes the camera image and the barcode overlay to the view model's scanner.
     *
     * @param image Single frame image from the camera.
     */
    override fun analyze(image: ImageProxy) {
        val viewfinder = fragment.binding.barcodeLayout.previewOverlay
        // The image is handed on with the overlay so the scanner can relate detections to the
        // viewfinder.
        fragment.viewModel.barcodeScannerService.processProxyImage(image as SettableImageProxy, viewfinder)
    }
}
