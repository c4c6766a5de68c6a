/*
 * Turns one camera frame into an ML Kit InputImage and runs the barcode scanner on it. It then
 * reports to the listener the first barcode whose box, scaled to the overlay, covers the overlay's
 * centre. JPEG frames are decoded and rotated in pixels, so they are passed with rotation 0. YUV
 * frames are passed as they are, with their rotation. The success callback also writes the source
 * size and scale factors into the overlay, so that state is shared with whatever draws it.
 */
package com.welvozo.squishedpea.capabilities

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.RectF
import android.os.SystemClock
import androidx.camera.core.SettableImageProxy
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.welvozo.squishedpea.registration.view.BarcodeOverlay

class BarcodeScannerService(
    listener: OnBarcodeScanListener,
    private val barcodeScanner: BarcodeScanner
) {
    val listener = listener

    fun processProxyImage(proxy: SettableImageProxy, overlay: BarcodeOverlay) {
        // When the proxy holds no image, nothing is scanned and no listener is called.
        val image = proxy.image ?: return // Return early if no image
        val rotationDegrees = proxy.imageInfo.rotationDegrees // Get image rotation degrees
        val startMs = SystemClock.elapsedRealtime() // Start time for processing the image
        val limit: Int
        val inputImage: InputImage
        // Any other format throws IllegalArgumentException before any work is done.
        Preconditions.checkArgument(
            image.format == ImageFormat.JPEG || image.format == ImageFormat.YUV_420_888,
            "Only JPEG and YUV_420_888 are supported now"
        )
        val planes = image.planes
        if (image.format == ImageFormat.JPEG) {
            limit = image.planes[0].buffer.limit()
            Preconditions.checkArgument(image.format == ImageFormat.JPEG, "Only JPEG is supported now")
            val jpegPlanes = image.planes
            // A JPEG frame must have exactly one plane, which holds the whole compressed file.
            if (jpegPlanes == null || jpegPlanes.size != 1) {
                throw IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane")
            }
            val buffer = jpegPlanes[0].buffer
            // rewind resets the position to 0, so remaining() equals the limit and the full JPEG
            // is copied even if the buffer was read before.
            buffer.rewind()
            val byteArray = ByteArray(buffer.remaining())
            buffer.get(byteArray)
            val bitmapImage = BitmapFactory.decodeByteArray(
                byteArray,
                0,
                byteArray.size,
            )
            // The matrix rotates the pixels themselves; for example, a 640x480 frame at 90 degrees
            // becomes 480x640. That is why rotation 0 is passed below.
            val bitmap: Bitmap = Bitmap.createBitmap(
                bitmapImage, 0, 0,
                bitmapImage.width,
                bitmapImage.height, Matrix().apply { postRotate(rotationDegrees.toFloat()) }, true
            )
            inputImage = InputImage.fromBitmap(bitmap, 0)
        } else {
            for (plane in planes) {
                // Each YUV plane is rewound so ML Kit reads it from the start.
                plane.buffer?.rewind()
            }
            val width = image.width
            val height = image.height
            inputImage = InputImage.fromMediaImage(image, rotationDegrees)
            limit = image.planes[0].buffer.limit() * 3 / 2
        }

        // Process image for barcodes
        val result: Task<List<Barcode>> = barcodeScanner.process(inputImage)
        // The proxy must stay usable until these callbacks run, because the success path reads its
        // size and calls toBitmap. It is handed to the completion listener, which a Task runs
        // after either success or failure.
        result.addOnSuccessListener(
                { barcodes: List<Barcode> ->
                    var matchingBarcode = barcodes.firstOrNull { decodeBarcode ->
                        decodeBarcode.boundingBox?.let { boundingBox ->
                            // Scale the barcode bounding box to match the overlay size
                            val sourceImageWidth = proxy.width
                            val sourceImageHeight = proxy.height
                            // In portrait the width and height are swapped; for example, a 640x480
                            // proxy gives a source of 480x640.
                            overlay.sourceWidth =
                                if (overlay.context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) sourceImageHeight else sourceImageWidth
                            overlay.sourceHeight =
                                if (overlay.context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) sourceImageWidth else sourceImageHeight

                            // If the overlay has not been laid out yet, the scale factors are not
                            // updated and the values already stored on the overlay are used.
                            if (overlay.width > 0 && overlay.height > 0) {
                                // For example, an overlay of 1080x1920 over a 480x640 source gives
                                // factors of 2.25 and 3.0.
                                overlay.widthScaleFactor = overlay.width * 1f / overlay.sourceWidth
                                overlay.heightScaleFactor = overlay.height * 1f / overlay.sourceHeight
                            }

                            // Check whether the scaled bounding box contains the centre of the overlay
                            val scaledLeft = boundingBox.left * overlay.widthScaleFactor
                            val scaledTop = boundingBox.top * overlay.heightScaleFactor
                            val scaledRight = boundingBox.right * overlay.widthScaleFactor
                            val scaledBottom = boundingBox.bottom * overlay.heightScaleFactor

                            val scaledBox = RectF(scaledLeft, scaledTop, scaledRight, scaledBottom)
                            val intersectsViewFinderFrame =
                                scaledBox.contains(overlay.width / 2f, overlay.height / 2f)
                            intersectsViewFinderFrame

                        } ?: false
                    }

                    // The barcode that is present in the middle of the ViewFinder Frame
                    matchingBarcode?.let { decodeBarcode ->
                        val value = decodeBarcode.rawValue.orEmpty()
                        val croppedImage = proxy.toBitmap()
                        listener.onBarcodeScanned(value, croppedImage)
                    }
                }
        ).addOnFailureListener(CallbackDispatcher(0, this)).addOnCompleteListener(
            dispatch.CallbackDispatcher(
                22,
                proxy
            ) as OnCompleteListener<List<Barcode>>
        )
    }

    /**
     * Implementations receive the decoded value together with the bitmap from proxy.toBitmap().
     */
    interface OnBarcodeScanListener {
        fun onBarcodeScanned(barcodeValue: String, croppedImage: Bitmap)
        fun onBarcodeScanFailed(exception: Exception)
    }
}
