/*
 * Runs a camera barcode scan inside a dialog. The camera provider comes from the view model, and
 * checkCameraPermission then either binds the preview and analysis use cases or walks through the
 * permission dialogs. Both onRequestPermissionsResult and onActivityResult lead back into that
 * path. Frames go to BarcodeScannerAnalyzer on one background thread, and the view model reports
 * barcode states; when a code is detected, the camera is unbound, the captured image is shown and
 * redirectUser is called. Each direction emitted on the events flow dismisses the dialog and then
 * navigates, and onDestroyView releases the camera, executor and scanner.
 */
package com.welvozo.squishedpea.listing.view

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentProductBarcodeScannerBinding
import com.welvozo.squishedpea.listing.viewmodel.ProductBarcodeScannerViewModel
import com.welvozo.squishedpea.registration.viewmodel.BarcodeWorkflowViewModel
import com.welvozo.squishedpea.utils.requestCameraPermission
import com.welvozo.squishedpea.view.BaseDialogFragment
import com.welvozo.squishedpea.R
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Scans a product barcode with the camera: one matching product opens its detail page, anything
 * else opens the search results for the code.
 */
class ProductBarcodeScannerDialogFragment :
    BaseDialogFragment<FragmentProductBarcodeScannerBinding>(FragmentProductBarcodeScannerBinding::inflate) {

    /**
     * Scoped to this fragment and built by the injected factory when first read, which happens in
     * onViewCreated after onAttach has injected the factory.
     */
    val viewModel: ProductBarcodeScannerViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Closed in onDestroyView.
     */
    @Inject
    lateinit var barcode: BarcodeScanner

    /**
     * Null until the view model delivers a provider; bindCameraUseCases returns early while it is
     * null.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Set by bindToLifecycle; updateFlashlightToggle does nothing while it is null.
     */
    private var camera: Camera? = null
    /**
     * A single thread, so frames are analysed one at a time in order; it is shut down in
     * onDestroyView.
     */
    private val analysisExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    // Set once the user comes back from the app settings screen
    private var settingsReturned = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.productListingComponent().create()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button's selected state is the torch on/off flag that updateFlashlightToggle
        // applies.
        binding.barcodeLayout.flashlightButton.isSelected = false
        // Both buttons share one listener class, told apart by the number passed.
        binding.barcodeLayout.flashlightButton.setOnClickListener(ProductBarcodeScannerClickListener(this, 0))
        binding.barcodeLayout.closeButton.setOnClickListener(ProductBarcodeScannerClickListener(this, 1))
        // Hidden until a barcode is detected.
        binding.barcodeLayout.barcodeImage.visibility = View.GONE

        // The permission is checked only once a provider exists, so binding never runs first; each
        // new provider value runs the check again.
        viewModel.getCameraProvider().observe(viewLifecycleOwner) {
            cameraProvider = it
            checkCameraPermission()
        }

        viewModel.barcodeStates.observe(viewLifecycleOwner) {
            when (it) {
                is BarcodeWorkflowViewModel.BarcodeState.DetectedBarcode -> {
                    // The camera is released once a code is read, so no further frames are analysed
                    cameraProvider?.unbindAll()
                    // The bitmap may be null, and the image view is still made visible in that
                    // case.
                    it.bitmap?.let { bitmap -> binding.barcodeLayout.barcodeImage.setImageBitmap(bitmap) }
                    binding.barcodeLayout.barcodeImage.visibility = View.VISIBLE
                    viewModel.redirectUser(it.barcode, SCREEN_NAME, SCREEN_NAME, it.barcode)
                }
                is BarcodeWorkflowViewModel.BarcodeState.DetectedBarcodeError -> {
                    // The camera is not unbound in this branch, and the dialog's callback
                    // dismisses only the error dialog, leaving the scanner open.
                    BarcodeScanInvalidDialog(getString(R.string.scan_product_barcode_error), "").apply {
                        callback = { dismiss() }
                    }.show(childFragmentManager, BarcodeScanInvalidDialog::class.java.simpleName)
                }
            }
        }

        // The scan result opens the product or the results in place of this dialog
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view's lifecycle scope and stops when the view is destroyed.
            viewModel.events.collect { direction ->
                dismiss()
                findNavController().navigate(direction)
            }
        }
    }

    /**
     * Branches are tried in order: granted, then rationale, then repeated denial, then a fresh
     * request. For example, with two recorded denials, no rationale and no settings return, the
     * app settings dialog appears; after returning from settings the same state falls through to a
     * new request.
     */
    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // A granted permission clears the denial count, so later denials start again from
            // zero.
            viewModel.resetCameraPermissionDenialCount()
            bindCameraUseCases()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.camera_access_required)
                .setPositiveButton(R.string.ok, ProductBarcodeScannerDialogClickListener(this, 0))
                .setNegativeButton(R.string.not_now, ProductBarcodeScannerDialogClickListener(this, 1))
                .create().show()
        } else if (!settingsReturned && viewModel.cameraPermissionDenialCount() > 1) {
            // After repeated denials only the app settings can grant the camera
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.camera_access_required)
                .setMessage(R.string.camera_access_required_app_setting)
                .setPositiveButton(R.string.app_settings, ProductBarcodeScannerDialogClickListener(this, 2))
                .setNegativeButton(R.string.not_now, ProductBarcodeScannerDialogClickListener(this, 1))
                .create().show()
        } else {
            // The result comes back to onRequestPermissionsResult and is acted on only if its code
            // equals CAMERA_PERMISSION_REQUEST.
            requestCameraPermission(this)
        }
    }

    private fun bindCameraUseCases() {
        val provider = cameraProvider ?: return
        // Unbinding first keeps a rebind after a permission result or settings return from adding
        // duplicate use cases.
        provider.unbindAll()
        val preview = Preview.Builder().build().also {
            it.setSurfaceProvider(binding.barcodeLayout.previewView.surfaceProvider)
        }
        // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy and keeps only the
        // newest one.
        val imageAnalysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build().also { it.setAnalyzer(analysisExecutor, BarcodeScannerAnalyzer(this)) }
        // Bound to the view's lifecycle, so the back camera stops with the view.
        camera = provider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis)
        // Each new binding resets the torch flag to off and applies it.
        binding.barcodeLayout.flashlightButton.isSelected = false
        updateFlashlightToggle()
    }

    // Turns the torch on or off as the flashlight button shows; hides the button without a flash
    fun updateFlashlightToggle() {
        // Does nothing before a camera is bound.
        camera?.run {
            if (cameraInfo.hasFlashUnit()) {
                cameraControl.enableTorch(binding.barcodeLayout.flashlightButton.isSelected)
            } else {
                // INVISIBLE keeps the button's space in the layout.
                binding.barcodeLayout.flashlightButton.visibility = View.INVISIBLE
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes are left to the superclass.
        if (requestCode == CAMERA_PERMISSION_REQUEST) {
            // An empty result array, as from an interrupted request, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.resetCameraPermissionDenialCount()
                bindCameraUseCases()
            } else {
                // The count feeds the repeated-denial branch of checkCameraPermission: once it
                // exceeds one, a later open with no rationale offers app settings.
                viewModel.addCameraPermissionDenialCount()
                dismiss()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from the app settings: the permission may have been granted there
        if (requestCode == APP_SETTINGS_REQUEST) {
            // Never cleared in this fragment, so the settings dialog is not offered again and the
            // check falls through to a fresh request.
            settingsReturned = true
            checkCameraPermission()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinds all use cases, stops the executor from taking new frames and closes the scanner.
        cameraProvider?.unbindAll()
        analysisExecutor.shutdown()
        barcode.close()
    }

    companion object {
        /**
         * Passed to redirectUser twice for each detected barcode.
         */
        private const val SCREEN_NAME = "product barcode scanner"
        /**
         * Request codes that onRequestPermissionsResult and onActivityResult compare against to
         * pick out their own results.
         */
        private const val CAMERA_PERMISSION_REQUEST = 111
        private const val APP_SETTINGS_REQUEST = 112
    }
}
