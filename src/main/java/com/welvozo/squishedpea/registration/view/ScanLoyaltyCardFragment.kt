/*
 * Scans a loyalty card barcode inside a dialog with CameraX and hands the decoded value back to
 * the previous navigation destination. Once the view model emits a camera provider, the fragment
 * asks it to check permission. The cameraDenials observer then either binds the preview and image
 * analysis use cases or prompts for access. Frames go to a CallbackDispatcher on the view model's
 * executor, and results come back through barcodeStates. bindingBarcodeLayout is set in
 * onCreateView and cleared in onDestroyView, so every !! access is valid only between those two
 * calls.
 */
package com.welvozo.squishedpea.registration.view

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.capabilities.CallbackDispatcher
import com.welvozo.squishedpea.databinding.BarcodeLayoutBinding
import com.welvozo.squishedpea.databinding.FragmentRegistrationScanLoyaltyCardBinding
import com.welvozo.squishedpea.registration.viewmodel.BarcodeWorkflowViewModel
import com.welvozo.squishedpea.registration.viewmodel.ScanLoyaltyCardViewModel
import com.welvozo.squishedpea.utils.requestCameraPermission
import com.welvozo.squishedpea.view.BaseDialogFragment

import com.welvozo.squishedpea.R

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi

import timber.log.Timber

/**
 * The base class inflates FragmentRegistrationScanLoyaltyCardBinding through the passed inflate
 * reference and exposes it as binding.
 */
@ExperimentalCoroutinesApi
class ScanLoyaltyCardFragment :
    BaseDialogFragment<FragmentRegistrationScanLoyaltyCardBinding>(FragmentRegistrationScanLoyaltyCardBinding::inflate) {

    /**
     * Lazy and built with viewModelFactory, so it must not be read before onAttach has run the
     * injection.
     */
    val viewModel: ScanLoyaltyCardViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var barcodeScanner: BarcodeScanner

    /**
     * Camera state is kept in fields so that a later bindCameraUseCases call can unbind the
     * previous preview and analysis use cases before building new ones.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var preview: Preview? = null
    private var imageAnalysis: ImageAnalysis? = null

    // Set once the user comes back from the app settings screen
    private var settingsReturned = false

    var bindingBarcodeLayout: BarcodeLayoutBinding? = null

    /**
     * Does nothing with the camera while cameraProvider is still null. Both the permission-result
     * path and the cameraDenials observer call it, so it has to tolerate being run twice.
     */
    private fun bindCameraUseCases() {
        bindingBarcodeLayout!!.cameraControls.visibility = View.VISIBLE

        // Get screen metrics to use for setting aspect ratio.
        val metrics = DisplayMetrics().also {
            bindingBarcodeLayout!!.previewView.display.getRealMetrics(it)
        }

        // The aspect ratio comes from the real display size, not from the view's own size.
        val aspectRatio = BarcodeWorkflowViewModel.computeAspectRatio(metrics.widthPixels, metrics.heightPixels)

        // Preview
        cameraProvider?.run {
            // Unbinding the earlier preview first keeps a second call from leaving two previews
            // bound to the lifecycle.
            preview?.also { p -> cameraProvider!!.unbind(p) }

            val previewBuilder = Preview.Builder()

            with(previewBuilder) {
                // If computeAspectRatio returns RATIO_DEFAULT, 4:3 is used instead; any other
                // value is passed through unchanged.
                setTargetAspectRatio(if (aspectRatio == AspectRatio.RATIO_DEFAULT) AspectRatio.RATIO_4_3 else aspectRatio)
            }
            preview = previewBuilder.build()

            with(preview) {
                this?.setSurfaceProvider(bindingBarcodeLayout!!.previewView.surfaceProvider)
            }
            // The returned Camera is stored because updateFlashlightButton needs its cameraInfo
            // and cameraControl.
            camera = cameraProvider?.bindToLifecycle(this@ScanLoyaltyCardFragment, viewModel.cameraSelector, preview)

            // Each rebind resets the torch to off; updateFlashlightButton then disables the torch
            // or hides the button when there is no flash unit.
            bindingBarcodeLayout!!.flashlightButton.isSelected = false
            updateFlashlightButton()
        }

        cameraProvider?.run {
            imageAnalysis?.also { ia -> cameraProvider!!.unbind(ia) }

            val analyzerBuilder = ImageAnalysis.Builder()

            with(analyzerBuilder) {
                setTargetAspectRatio(if (aspectRatio == AspectRatio.RATIO_DEFAULT) AspectRatio.RATIO_4_3 else aspectRatio)
                setImageQueueDepth(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            }
            imageAnalysis = analyzerBuilder.build().also {
                // Analysis runs on the view model's executor rather than on the main thread.
                it.setAnalyzer(viewModel.executorService, CallbackDispatcher(1, this@ScanLoyaltyCardFragment))
            }
            // The Camera returned by this second bind is discarded, so the camera field still
            // refers to the one from the preview bind.
            cameraProvider?.bindToLifecycle(this@ScanLoyaltyCardFragment, viewModel.cameraSelector, imageAnalysis)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {

        // Only request code 111 is handled here. An empty grantResults array, as well as an
        // explicit refusal, counts as a denial and closes the dialog.
        if (requestCode == 111) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                bindCameraUseCases()
                // A grant resets the denial record that cameraPermissionDenialCount reads later
                // on.
                viewModel.resetCameraPermissionDenial()
            } else {
                Timber.d("ScanLoyaltyCardFragment camera permission denied")
                viewModel.handleCameraPermissionDenial()
                dismiss()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any error text is hidden until a DetectedBarcodeError state arrives.
        setErrorMessage(null)

        // Flashlight
        bindingBarcodeLayout!!.flashlightButton.isSelected = false
        bindingBarcodeLayout!!.flashlightButton.setOnClickListener {
            with(it) {
                // Flips the selected state; updateFlashlightButton then applies it to the torch,
                // and has no effect before a camera is bound.
                isSelected = !isSelected
                updateFlashlightButton()
            }
        }

        binding.btnDismiss.setOnClickListener { dismiss() }

        // The barcode image stays hidden until a detection, and the camera controls stay hidden
        // until binding.
        bindingBarcodeLayout!!.barcodeImage.visibility = View.GONE
        bindingBarcodeLayout!!.cameraControls.visibility = View.GONE

        // Observe camera provider and check camera permissions
        viewModel.getCameraProvider().observe(viewLifecycleOwner) {
            // Storing the provider before onPermissionResult matters, because the binding that the
            // permission check may trigger needs cameraProvider to be non-null.
            cameraProvider = it
            viewModel.onPermissionResult()
        }

        // Observe barcode state: detect, error
        viewModel.barcodeStates.observe(viewLifecycleOwner) {
            when (it) {
                is BarcodeWorkflowViewModel.BarcodeState.DetectedBarcode -> {
                    bindingBarcodeLayout!!.apply {
                        barcodeImage.setImageBitmap(it.bitmap)
                        barcodeImage.visibility = View.VISIBLE
                        cameraControls.visibility = View.GONE

                        // Unbinding everything stops frame analysis once a barcode has been found.
                        cameraProvider?.unbindAll()
                    }
                    // The caller must read the same key, the string resource hint_card_number.
                    // With no previous entry, the value is dropped but the dialog still closes.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(getString(R.string.hint_card_number), it.barcode)
                    dismiss()
                }
                is BarcodeWorkflowViewModel.BarcodeState.DetectedBarcodeError -> {
                    // On an error the camera stays bound, so scanning carries on behind the
                    // message.
                    setErrorMessage(getString(R.string.scan_barcode_error_message))
                }

            }
        }

        // Observe if need to ask for permission
        viewModel.cameraDenials.observe(viewLifecycleOwner) {
            // Only the values PERMISSION_GRANTED and PERMISSION_DENIED are acted on; any other
            // value is ignored.
            when (it) {
                PackageManager.PERMISSION_GRANTED -> {
                    bindingBarcodeLayout!!.cameraControls.visibility = View.VISIBLE
                    bindCameraUseCases()
                }
                PackageManager.PERMISSION_DENIED -> {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        AlertDialog.Builder(requireContext())
                            .setMessage(R.string.camera_access_required)
                            .setPositiveButton(R.string.ok, ScanPermissionDialogListener(this, 0))
                            .create().show()
                    } else {
                        // For example, with a count of 1 the permission is requested again. With a
                        // count of 2, the settings dialog appears unless the user has already come
                        // back from settings, in which case nothing is shown.
                        if (viewModel.cameraPermissionDenialCount() > 1) {
                            // Don't ask again right after returning from the app settings
                            if (!settingsReturned) {
                                AlertDialog.Builder(requireContext())
                                    .setTitle(R.string.camera_access_required)
                                    .setMessage(R.string.camera_access_required_app_setting)
                                    .setPositiveButton(
                                        R.string.app_settings,
                                        ScanPermissionDialogListener(this, 1)
                                    )
                                    .setNegativeButton(R.string.not_now, ScanPermissionDialogListener(this, 2))
                                    .create().show()
                            }
                        } else {
                            requestCameraPermission(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing until camera is set. INVISIBLE, rather than GONE, keeps the button's space in
     * the layout.
     */
    fun updateFlashlightButton() {
        camera?.run {
            if (cameraInfo.hasFlashUnit()) {
                cameraControl.enableTorch(bindingBarcodeLayout!!.flashlightButton.isSelected)
            } else {
                bindingBarcodeLayout!!.flashlightButton.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * A null message hides the view but leaves its previous text in place.
     */
    private fun setErrorMessage(errorMessage: String?) {
        if (errorMessage != null) {
            binding.tvErrorMessage.text = errorMessage
            binding.tvErrorMessage.visibility = View.VISIBLE
        } else {
            binding.tvErrorMessage.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 112 marks the return from the settings screen: the flag suppresses the
        // settings dialog, then permission is checked again.
        if (requestCode == 112) {
            settingsReturned = true
            viewModel.onPermissionResult()
        }
    }

    /**
     * Injection here must come before any use of viewModel or barcodeScanner.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.registrationComponent().create().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)

        // Cached from binding so the camera code can reach the nested barcode layout directly.
        bindingBarcodeLayout = binding.layoutBarcode

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases every bound use case, clears the nested binding so later !! accesses fail fast,
        // and closes the injected scanner.
        cameraProvider?.unbindAll()
        bindingBarcodeLayout = null
        barcodeScanner.close()
    }

    companion object {
        const val NO_ERROR_CODE = 0
    }
}
