/*
 * Holds the state behind a back-camera barcode scanning screen. BarcodeScannerService reports each
 * scan through a listener, which posts a DetectedBarcode or DetectedBarcodeError onto
 * barcodeStates for observers. getCameraProvider starts CameraX provider setup once and hands the
 * provider over through LiveData on the main thread. The single-thread executor lives as long as
 * the view model and is shut down in onCleared. computeAspectRatio maps preview dimensions to
 * whichever CameraX constant, 4:3 or 16:9, is closer.
 */
package com.welvozo.squishedpea.registration.viewmodel

import android.app.Application
import android.graphics.Bitmap
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.welvozo.squishedpea.capabilities.BarcodeScannerService
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

open class BarcodeWorkflowViewModel(
    private val barcodeScanner: BarcodeScanner,
    application: Application
) : AndroidViewModel(application) {

    private val barcodeState = MutableLiveData<BarcodeState>()
    val barcodeStates: LiveData<BarcodeState> = barcodeState

    var scanning = false
    val barcodeScannerService = BarcodeScannerService(object :
        BarcodeScannerService.OnBarcodeScanListener {
        // The scanner may call back from a background thread, so results go out through postValue,
        // which any thread may call, rather than setValue.
        override fun onBarcodeScanned(barcode: String, bitmap: Bitmap) {
            barcode?.let {
                barcodeState.postValue(BarcodeState.DetectedBarcode(it, bitmap))
            }
        }

        // The cause is dropped; observers only learn that a scan failed.
        override fun onBarcodeScanFailed(error: Exception) {
            barcodeState.postValue(BarcodeState.DetectedBarcodeError)
        }
    }, barcodeScanner)

    sealed class BarcodeState {
        object DetectedBarcodeError : BarcodeState()

        class DetectedBarcode(val barcode: String, val bitmap: Bitmap?) : BarcodeState()
    }

    val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()

    val executorService: ExecutorService = Executors.newSingleThreadExecutor()
    private var cameraProviderLiveData: MutableLiveData<ProcessCameraProvider>? = null

    /**
     * Only the first call builds the LiveData and asks CameraX for the provider, and later calls
     * return that same instance.
     */
    fun getCameraProvider(): MutableLiveData<ProcessCameraProvider> {
        if (cameraProviderLiveData == null) {
            cameraProviderLiveData = MutableLiveData<ProcessCameraProvider>()
            val cameraProviderFuture = ProcessCameraProvider.getInstance(getApplication<Application>())
            // The listener runs on the main executor, which lets it call setValue, a method that
            // must run on the main thread.
            cameraProviderFuture.addListener(Runnable {
                try {
                    // If the future failed or was interrupted, the LiveData never gets a value and
                    // observers are never notified.
                    cameraProviderLiveData!!.setValue(cameraProviderFuture.get())
                } catch (e: ExecutionException) {
                    // Initialization failed; the provider is left unset.
                } catch (e: InterruptedException) {
                    // Initialization was interrupted; the provider is left unset.
                }
            }, ContextCompat.getMainExecutor(getApplication<Application>()))
        }
        return cameraProviderLiveData as MutableLiveData<ProcessCameraProvider>
    }

    override fun onCleared() {
        // shutdown lets queued tasks finish but accepts no new ones.
        executorService.shutdown()
        super.onCleared()
    }

    companion object {
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0

        /**
         * Orientation doesn't matter. 1920x1080 gives 1.78, which sits 0 from 16:9 and 0.44 from
         * 4:3, so the result is RATIO_16_9. 640x480 gives 1.33, so the result is RATIO_4_3.
         * Because of <=, a tie goes to 4:3. If exactly one side is 0, the ratio is infinite, both
         * distances are infinite, and the result is 4:3.
         */
        fun computeAspectRatio(width: Int, height: Int): Int {
            val previewRatio = java.lang.Math.max(width, height).toDouble() / java.lang.Math.min(
                width, height
            )
            return if (java.lang.Math.abs(previewRatio - RATIO_4_3_VALUE) <= java.lang.Math.abs(
                    previewRatio - RATIO_16_9_VALUE
                )
            ) {
                AspectRatio.RATIO_4_3
            } else AspectRatio.RATIO_16_9
        }


    }
}
