/*
 * Turns requests from presenter callbacks into Android messages on a main-looper Handler, then
 * carries each one out on the main thread in handleMessage against the presenter's views, camera
 * manager, state manager and capture mode. Each override only queues, delays or removes a message
 * by its integer code; handleMessage switches on msg.what and reads every collaborator from a
 * presenter it holds only weakly. Several branches post further requests through
 * presenter.callback, so one message can chain into others, such as a single-scan barcode leading
 * to a delayed mini preview hide and a switch to inactive. Toggles flip a value read from the
 * state manager, some store the new value in shared preferences, and most finish by updating the
 * scan button and refreshing the view.
 */
package com.belritra.datacapture.barcode

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter
import com.belritra.datacapture.barcode.spark.feedback.SparkScanViewFeedback
import com.belritra.datacapture.barcode.spark.ui.SparkScanScanningBehavior
import com.belritra.datacapture.barcode.spark.ui.SparkScanScanningMode
import com.belritra.datacapture.barcode.spark.ui.SparkScanViewHandMode
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.makePointWithUnit
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.extensions.asHashSet
import com.belritra.datacapture.core.source.TorchState
import com.welvozo.squishedpea.R

import java.lang.ref.WeakReference

/**
 * Runs the actions requested for a [SparkScanViewPresenter] as messages on the main thread.
 */
class SparkScanViewHandler(
    presenter: SparkScanViewPresenter
) : Handler(Looper.getMainLooper()),
    PresenterCallback {
    /**
     * Each code must be unique, because handleMessage dispatches on it and removeMessages and
     * hasMessages match every queued message that carries it; numeric order has no meaning.
     */
    private companion object {
        // Global actions.
        private const val MESSAGE_SWITCH_TO_INACTIVE: Int = 1
        /**
         * Queued by scheduleFocus when continuous is true and removed by cancelDelayedFocus.
         */
        private const val MESSAGE_REQUEST_FOCUS: Int = 2
        /**
         * Sent by onBarcodeScanned with no payload.
         */
        private const val MESSAGE_BARCODE_SCANNED: Int = 6
        /**
         * Posted by hideMiniPreviewDelayed; hasPendingHide reports whether one is still queued.
         */
        private const val MESSAGE_HIDE_MINI_PREVIEW: Int = 8
        /**
         * Sent by switchToActive, and requested from inside handleMessage after an error is
         * dismissed or scanning restarts.
         */
        private const val MESSAGE_SWITCH_TO_ACTIVE: Int = 9
        private const val MESSAGE_TOGGLE_TORCH: Int = 11
        private const val MESSAGE_SWITCH_HAND_MODE: Int = 13
        private const val MESSAGE_PRIMARY_ACTION: Int = 14
        private const val MESSAGE_TOGGLE_SCANNING_BEHAVIOR: Int = 12
        private const val MESSAGE_TOGGLE_SCANNING_MODE: Int = 16
        private const val MESSAGE_MODE_CHANGE_REQUEST: Int = 15
        private const val MESSAGE_TOGGLE_HAPTIC_FEEDBACK: Int = 17

        private const val MESSAGE_SOUND_FEEDBACK: Int = 18
        private const val MESSAGE_TRIGGER_SCAN: Int = 19
        private const val MESSAGE_RESTART_SCANNING: Int = 21
        private const val MESSAGE_RESET_SCAN_MODE: Int = 22
        /**
         * Sent by requestFocus; its handler focuses once at the centre of the mini preview.
         */
        private const val MESSAGE_REQUEST_FOCUS_ONCE: Int = 23
        /**
         * Sent by setActive with its forced flag as a Boolean obj, which the handler reads as lock
         * or unlock.
         */
        private const val MESSAGE_REQUEST_LOCK_FOCUSED: Int = 24
        private const val MESSAGE_TOGGLE_LOCK_FOCUS: Int = 25
        /**
         * Sent by setInactive with its forced flag as a Boolean obj; only false has an effect.
         */
        private const val MESSAGE_TOGGLE_LOCK_FOCUS_OFF: Int = 26

        // Feedback Actions
        private const val MESSAGE_FEEDBACK_HINT: Int = 20
        private const val MESSAGE_SHOW_SUCCESS: Int = 7
        private const val MESSAGE_SHOW_ERROR: Int = 5
        /**
         * Sent delayed by scheduleErrorFeedback so the error banner is removed after the error's
         * duration.
         */
        private const val MESSAGE_DIMISS_ERROR: Int = 4

        // Global updates.
        private const val MESSAGE_UPDATE_VIEW: Int = 10

        /**
         * Delay in milliseconds before a queued mini preview hide runs.
         */
        private const val AUTO_HIDE_DELAY_MILLIS: Long = 1500
        /**
         * Length in milliseconds of each fade in the error flash; the whole sequence lasts 100 + 0
         * + 100 = 200 ms.
         */
        private const val ANIMATION_DURATION: Long = 100
    }

    /**
     * Exposed as a plain field to Java callers. Weak, so queued messages do not keep the presenter
     * alive; once it is collected, handleMessage does nothing.
     */
    @JvmField
    val presenterRef = WeakReference(presenter)

    /**
     * Runs on the main looper. Reads the presenter's collaborators once, then handles msg.what;
     * unknown codes reach the final else and are ignored.
     */
    override fun handleMessage(msg: Message) {
        // A cleared reference drops the message silently, payload included.
        val presenter = presenterRef.get() ?: return
        val sparkScanView = presenter.sparkScanView
        val cameraManager = presenter.cameraManager
        val toastPresenter = presenter.toastPresenter
        val scanButtonView = presenter.scanButtonView
        val sparkScan = presenter.sparkScan
        val feedbackManager = presenter.feedbackManager
        val miniPreview = presenter.miniPreview
        val stateManager = presenter.stateManager
        when (msg.what) {
            MESSAGE_SWITCH_TO_INACTIVE -> {
                // obj is Boolean true only for messages from scheduleSwitchToInactive;
                // switchToInactive sends an empty message, so the safe cast gives null and the
                // argument is false.
                presenter.switchToInactive(msg.obj as? Boolean == true)
            }
            MESSAGE_REQUEST_FOCUS -> {
                // Gives tap feedback, then asks for a non-continuous focus with zero delay; with
                // this handler as the callback, that queues MESSAGE_TRIGGER_SCAN at once.
                feedbackManager.onButtonTapped()
                presenter.callback?.scheduleFocus(0L, false)
            }
            MESSAGE_DIMISS_ERROR -> {
                // Removes the banner added for MESSAGE_SHOW_ERROR and clears the reference, so a
                // second dismiss finds nothing to remove. It then reapplies the current mode to
                // the mini preview and requests the active state.
                val mode = stateManager.currentScanningMode
                val errorView = miniPreview.errorView
                if (errorView != null) {
                    miniPreview.removeView(errorView)
                    miniPreview.errorView = null
                }
                miniPreview.overlayView.visibility = View.GONE
                miniPreview.applyScanningMode(mode)
                presenter.callback?.switchToActive()
            }
            MESSAGE_SHOW_ERROR -> {
                // Hard cast; scheduleErrorFeedback is the only sender of this code and always
                // attaches the Error.
                val error = msg.obj as SparkScanViewFeedback.Error
                // The view goes inactive before any feedback is shown.
                presenter.changeViewState(ViewState.InactiveViewState, true)
                sparkScan.feedback.error?.emit()
                if (feedbackManager.settings.visualFeedbackEnabled) {
                    val flashView = feedbackManager.errorFlashView
                    if (flashView != null) {
                        // Stops a flash still running from an earlier error, so the new sequence
                        // alone drives alpha from zero.
                        flashView.animator?.cancel()
                        flashView.background = ColorDrawable(error.color)
                        flashView.alpha = 0.0f
                        flashView.visibility = View.VISIBLE
                        // Flash in, reset and settle at half opacity.
                        val fadeIn = ObjectAnimator.ofFloat(flashView, "alpha", 1.0f)
                            .setDuration(ANIMATION_DURATION)
                        // Zero duration snaps alpha back to 0 between the fades. Trace: 0 to 1
                        // over 100 ms, instantly 0, then 0 to 0.5 over 100 ms.
                        val reset = ObjectAnimator.ofFloat(flashView, "alpha", 0.0f)
                            .setDuration(0L)
                        val fadeToHalf = ObjectAnimator.ofFloat(flashView, "alpha", 0.5f)
                            .setDuration(ANIMATION_DURATION)
                        val set = AnimatorSet()
                        set.playSequentially(fadeIn, reset, fadeToHalf)
                        set.addListener(FeedbackFlashView.FadeOutListener(flashView))
                        set.start()
                        // Kept on the view so the next error's cancel() call can stop this set.
                        flashView.animator = set
                    }
                }

                val errorMessage = error.message
                val brush = error.brush
                // Drops any previous banner before the new one is added, so only the newest error
                // view stays referenced in errorView.
                miniPreview.resetViews()
                miniPreview.removeView(miniPreview.errorView)
                val mode = miniPreview.stateManager.currentScanningMode
                // Only the overlay of the current mode gets the error brush: the spark scan
                // overlay for Default, the selection overlay for Target.
                if (mode is SparkScanScanningMode.Default) {
                    val nativeBrush = CoreNativeTypeFactory.toNativeBrush(brush)
                    val nativeOverlay = miniPreview.sparkScanOverlay.overlay.nativeOverlay
                    nativeOverlay.setBrushForErrorBarcodes(nativeBrush)
                    nativeOverlay.onErrorFeedbackEmitted()
                } else if (mode is SparkScanScanningMode.Target) {
                    val proxyAdapter = miniPreview.selectionOverlay.proxyAdapter
                    proxyAdapter.nativeOverlay.setBrushForErrorBarcodes(CoreNativeTypeFactory.toNativeBrush(brush))
                    proxyAdapter.nativeOverlay.onErrorFeedbackEmitted()
                }
                // Inflated without a root, so the banner's size and position come only from the
                // params built below: full width, fixed height, top-aligned, with equal start, top
                // and end margins.
                val view = LayoutInflater.from(miniPreview.context)
                    .inflate(R.layout.spark_scan_error_feedback_layout, null)
                view.findViewById<TextView>(R.id.spark_capture_error_feedback_message).text = errorMessage
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    SparkScanDimensions.errorFeedbackHeight
                )
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                params.marginStart = SparkScanDimensions.errorFeedbackMargin
                params.topMargin = SparkScanDimensions.errorFeedbackMargin
                params.marginEnd = SparkScanDimensions.errorFeedbackMargin
                miniPreview.addView(view, params)
                miniPreview.errorView = view

                // Removes the hint controller's queued pendingAction, if the button layout has a
                // hint controller.
                val hintController = scanButtonView.buttonLayout?.hintController
                if (hintController != null) {
                    hintController.handler.removeCallbacks(hintController.pendingAction)
                }
            }
            MESSAGE_BARCODE_SCANNED -> {
                // Scans reported while inactive are ignored.
                if (presenter.viewState == ViewState.InactiveViewState) {
                    return
                }
                // Cancels a queued delayed switch to inactive so it cannot fire while this scan is
                // handled.
                presenter.callback?.cancelPendingSwitch()

                val single = stateManager.scanningBehavior == SparkScanScanningBehavior.SINGLE
                if (single) {
                    // Single behavior shows the overlay on top of the mini preview, freezing the
                    // result.
                    val overlayView = miniPreview.overlayView
                    overlayView.bringToFront()
                    overlayView.visibility = View.VISIBLE

                    // In the idle state set by MESSAGE_TRIGGER_SCAN nothing more happens.
                    // Otherwise a hide is queued for 1500 ms later, pending updates are cancelled
                    // and the view switches to inactive.
                    if (presenter.viewState != ViewState.IdleViewState) {
                        val callback = presenter.callback
                        if (callback != null) {
                            callback.hideMiniPreviewDelayed()
                            callback.cancelPendingUpdate()
                            callback.switchToInactive()
                        }
                    }
                    if (stateManager.currentScanningMode is SparkScanScanningMode.Target) {
                        val hintController = scanButtonView.buttonLayout?.hintController
                        if (hintController != null) {
                            hintController.handler.removeCallbacks(hintController.pendingAction)
                        }
                    }
                } else {
                    // Continuous behavior keeps scanning and only refreshes the view.
                    presenter.refreshView()
                }
            }
            MESSAGE_SHOW_SUCCESS -> {
                // obj always carries the Success passed to showSuccess.
                val success = msg.obj as SparkScanViewFeedback.Success
                sparkScan.feedback.success?.emit()
                if (feedbackManager.settings.visualFeedbackEnabled) {
                    val successView = feedbackManager.successFlashView
                    if (successView != null) {
                        successView.background = ColorDrawable(success.color)
                        successView.alpha = 0.0f
                        successView.visibility = View.VISIBLE
                        // Fades in over 200 ms and then sets GONE at the end. ViewPropertyAnimator
                        // starts on its own, so no start call is needed.
                        successView.animate().alpha(1.0f).setDuration(200L)
                            .withEndAction { successView.visibility = View.GONE }
                    }
                }
            }
            MESSAGE_HIDE_MINI_PREVIEW -> {
                // Returns early if already hidden, so repeated hide messages are harmless.
                if (miniPreview.visibility == View.INVISIBLE) {
                    return
                }
                miniPreview.visibility = View.INVISIBLE
                // Detaches the data capture view from the mini preview and tells the native
                // overlay the preview is hidden.
                miniPreview.removeView(miniPreview.dataCaptureView)
                miniPreview.sparkScanOverlay.overlay.nativeOverlay.hideMiniPreview()
            }
            MESSAGE_SWITCH_TO_ACTIVE -> {
                // With this handler as the callback, this removes every queued message, so stale
                // delayed switches, hides and error dismissals do not run after reactivation.
                presenter.callback?.clear()

                val mode = stateManager.currentScanningMode
                val errorView = miniPreview.errorView
                if (errorView != null) {
                    miniPreview.removeView(errorView)
                    miniPreview.errorView = null
                }
                miniPreview.overlayView.visibility = View.GONE
                miniPreview.applyScanningMode(mode)

                // Selected-barcode brushes are cleared only when coming from a state that is not
                // active.
                if (presenter.viewState !is ViewState.ActiveViewState) {
                    miniPreview.selectionOverlay.proxyAdapter.nativeOverlay.clearSelectedBarcodeBrushes()
                }
                // The new active state carries the current scanning mode.
                presenter.changeViewState(ViewState.ActiveViewState(stateManager.currentScanningMode), true)
                presenter.refreshView()

                val single = stateManager.scanningBehavior == SparkScanScanningBehavior.SINGLE
                // The capture mode and the mini preview overlay both get the same single-scan
                // flag, derived from the stored behavior.
                sparkScan.proxy.adapter.nativeSparkScan.enableSingleScanMode(single)

                val miniPreviewSingle = stateManager.scanningBehavior == SparkScanScanningBehavior.SINGLE
                miniPreview.sparkScanOverlay.overlay.nativeOverlay.enableSingleScanMode(miniPreviewSingle)
            }
            // Acts like the scan button: active with SINGLE only refreshes, active with CONTINUOUS
            // switches to inactive, and any other state switches to active.
            MESSAGE_UPDATE_VIEW -> {
                feedbackManager.onButtonTapped()
                val active = presenter.viewState is ViewState.ActiveViewState
                if (active && stateManager.scanningBehavior == SparkScanScanningBehavior.SINGLE) {
                    presenter.refreshView()
                } else if (active) {
                    presenter.callback?.switchToInactive()
                } else {
                    presenter.callback?.switchToActive()
                }
            }
            MESSAGE_TOGGLE_TORCH -> {
                feedbackManager.onButtonTapped()
                // Any state other than ON becomes ON, so OFF and any remaining values all turn the
                // torch on.
                val newState = when (stateManager.torchState) {
                    TorchState.ON -> TorchState.OFF
                    else -> TorchState.ON
                }
                // Applied to the camera only while active; the preference below is written in
                // every state.
                if (presenter.viewState is ViewState.ActiveViewState) {
                    cameraManager.setTorchState(newState)
                }
                // Stored under the enum's name, e.g. "ON".
                stateManager.preferences.edit()
                    .putString("spark-capture-camera-torch-setting", newState.name)
                    .apply()
                scanButtonView.updateState(presenter.viewState)
                presenter.refreshView()
            }
            // Keeps the mode type and swaps only the behavior. Example: Target(SINGLE) becomes
            // Target(CONTINUOUS), and the toast shows ContinuousScanAction.
            MESSAGE_TOGGLE_SCANNING_BEHAVIOR -> {
                feedbackManager.onButtonTapped()
                val action: ScanBehaviorAction
                val newBehavior: SparkScanScanningBehavior
                when (stateManager.scanningBehavior) {
                    SparkScanScanningBehavior.SINGLE -> {
                        action = ScanBehaviorAction.ContinuousScanAction()
                        newBehavior = SparkScanScanningBehavior.CONTINUOUS
                    }
                    SparkScanScanningBehavior.CONTINUOUS -> {
                        action = ScanBehaviorAction.SingleScanAction()
                        newBehavior = SparkScanScanningBehavior.SINGLE
                    }
                }
                val newMode = when (stateManager.currentScanningMode) {
                    is SparkScanScanningMode.Target -> SparkScanScanningMode.Target(newBehavior)
                    is SparkScanScanningMode.Default -> SparkScanScanningMode.Default(newBehavior)
                }
                stateManager.setScanningMode(newMode)

                val single = newBehavior == SparkScanScanningBehavior.SINGLE
                // The new behavior is pushed to both the capture mode and the mini preview overlay
                // so they agree.
                sparkScan.proxy.adapter.nativeSparkScan.enableSingleScanMode(single)

                val miniPreviewSingle = newBehavior == SparkScanScanningBehavior.SINGLE
                miniPreview.sparkScanOverlay.overlay.nativeOverlay.enableSingleScanMode(miniPreviewSingle)

                toastPresenter.show(action)
                scanButtonView.updateState(presenter.viewState)
                presenter.refreshView()
            }
            MESSAGE_SWITCH_HAND_MODE -> {
                feedbackManager.onButtonTapped()
                // Only two hand modes exist, so each flips to the other; the new value is only
                // written to preferences here.
                val newHandMode = when (stateManager.handMode) {
                    SparkScanViewHandMode.RIGHT -> SparkScanViewHandMode.LEFT
                    SparkScanViewHandMode.LEFT -> SparkScanViewHandMode.RIGHT
                }
                stateManager.preferences.edit()
                    .putString("spark-capture-camera-hand-mode-setting", newHandMode.name)
                    .apply()
                scanButtonView.updateState(presenter.viewState)
                presenter.refreshView()
            }
            // Delegates to the presenter rather than queuing MESSAGE_TOGGLE_TORCH directly.
            MESSAGE_PRIMARY_ACTION -> presenter.toggleTorch()
            MESSAGE_MODE_CHANGE_REQUEST -> presenter.requestModeChange()
            MESSAGE_TOGGLE_SCANNING_MODE -> {
                feedbackManager.onButtonTapped()
                val newMode: SparkScanScanningMode
                val action: ScanBehaviorAction
                // Swaps Target and Default while keeping the behavior. Example:
                // Default(CONTINUOUS) becomes Target(CONTINUOUS), with TargetModeAction as the
                // toast.
                when (val mode = stateManager.currentScanningMode) {
                    is SparkScanScanningMode.Target -> {
                        newMode = SparkScanScanningMode.Default(mode.scanningBehavior)
                        action = ScanBehaviorAction.DefaultModeAction()
                    }
                    is SparkScanScanningMode.Default -> {
                        newMode = SparkScanScanningMode.Target(mode.scanningBehavior)
                        action = ScanBehaviorAction.TargetModeAction()
                    }
                }
                stateManager.setScanningMode(newMode)
                toastPresenter.show(action)
                // Only an active state is rebuilt with the new mode; inactive and idle states stay
                // as they are.
                if (presenter.viewState is ViewState.ActiveViewState) {
                    presenter.changeViewState(ViewState.ActiveViewState(stateManager.currentScanningMode), true)
                }
                scanButtonView.updateState(presenter.viewState)
                presenter.refreshView()
            }
            MESSAGE_TOGGLE_HAPTIC_FEEDBACK -> {
                // The new value is the negation of the stored one; the calls below read the
                // setting back from stateManager after the write, not from newSetting.
                val newSetting = !stateManager.isHapticFeedbackEnabled

                SharedPreferencesHelper.putBoolean(
                    stateManager.preferences,
                    "spark-scan-feedback-haptic-enabled",
                    newSetting
                )
                scanButtonView.updateState(presenter.viewState)
                feedbackManager.setHapticEnabled(stateManager.isHapticFeedbackEnabled)
                sparkScan.updateFeedback(
                    stateManager.isHapticFeedbackEnabled,
                    stateManager.isSoundFeedbackEnabled
                )
                // Tap feedback here comes after the settings are applied, whereas the sound toggle
                // gives it first.
                feedbackManager.onButtonTapped()

                presenter.refreshView()
            }
            MESSAGE_SOUND_FEEDBACK -> {
                feedbackManager.onButtonTapped()

                val newSetting = !stateManager.isSoundFeedbackEnabled

                SharedPreferencesHelper.putBoolean(
                    stateManager.preferences,
                    "spark-scan-feedback-sound-enabled",
                    newSetting
                )
                scanButtonView.updateState(presenter.viewState)
                // Reapplies the haptic flag and passes both flags to the capture mode, so sound
                // and haptic stay in step.
                feedbackManager.setHapticEnabled(stateManager.isHapticFeedbackEnabled)
                sparkScan.updateFeedback(
                    stateManager.isHapticFeedbackEnabled,
                    stateManager.isSoundFeedbackEnabled
                )

                presenter.refreshView()
            }
            MESSAGE_TRIGGER_SCAN -> {
                // Starts collecting scan events in the capture mode, puts the view into the idle
                // state, then resets the selection with false.
                sparkScan.proxy.adapter.nativeSparkScan.triggerScanEventsCollection()
                presenter.changeViewState(ViewState.IdleViewState, true)
                sparkScan.selection.proxy.nativeSelection.reset(false)
            }
            MESSAGE_FEEDBACK_HINT -> {
                // Expects obj to be a String; it is shown as a message toast.
                val hint = msg.obj as String
                toastPresenter.show(ScanBehaviorAction.MessageAction(hint))
            }
            MESSAGE_RESTART_SCANNING -> {
                val single = stateManager.scanningBehavior == SparkScanScanningBehavior.SINGLE
                // A toast appears only when the stored behavior was SINGLE, since scanning is now
                // forced to continuous.
                if (single) {
                    toastPresenter.show(ScanBehaviorAction.ContinuousScanAction())
                }
                sparkScan.proxy.adapter.nativeSparkScan.enableSingleScanMode(false)
                miniPreview.sparkScanOverlay.overlay.nativeOverlay.enableSingleScanMode(false)
                // Both single-scan flags are turned off before the forced-continuous flag is set.
                stateManager.setForcedContinuous(true)

                // Reapply the filtered out barcodes to both capture modes.
                val barcodeFilter = sparkScan.barcodeFilter
                // Null lists are skipped. Each barcode is mapped to its native form and collected
                // into a HashSet, so duplicates collapse.
                val sparkScanBarcodes = barcodeFilter.sparkScanFilteredBarcodes
                if (sparkScanBarcodes != null) {
                    barcodeFilter.sparkScanHolder.adapter.nativeSparkScan.setFilteredOutBarcodes(
                        sparkScanBarcodes.map { it.proxyAdapter.nativeBarcode }.asHashSet()
                    )
                }
                val selectionBarcodes = barcodeFilter.selectionFilteredBarcodes
                if (selectionBarcodes != null) {
                    barcodeFilter.selectionHolder.proxy.nativeSelection.setFilteredOutBarcodes(
                        selectionBarcodes.map { it.proxyAdapter.nativeBarcode }.asHashSet()
                    )
                }

                // Clear must come before switchToActive: with this handler as the callback, clear
                // removes every queued message, and reversing the order would drop the switch.
                presenter.callback?.clear()
                presenter.callback?.switchToActive()
            }
            MESSAGE_RESET_SCAN_MODE -> {
                // Ends forced continuous and restores both single-scan flags from the stored
                // behavior, undoing MESSAGE_RESTART_SCANNING.
                stateManager.setForcedContinuous(false)

                val single = stateManager.scanningBehavior == SparkScanScanningBehavior.SINGLE
                sparkScan.proxy.adapter.nativeSparkScan.enableSingleScanMode(single)

                val miniPreviewSingle = stateManager.scanningBehavior == SparkScanScanningBehavior.SINGLE
                miniPreview.sparkScanOverlay.overlay.nativeOverlay.enableSingleScanMode(miniPreviewSingle)

                // Both mode types show the same SingleScanAction toast when the saved behavior is
                // SINGLE; CONTINUOUS shows none.
                val savedMode = stateManager.savedScanningMode
                if (savedMode is SparkScanScanningMode.Target) {
                    if (savedMode.scanningBehavior == SparkScanScanningBehavior.SINGLE) {
                        toastPresenter.show(ScanBehaviorAction.SingleScanAction())
                    }
                } else if (savedMode is SparkScanScanningMode.Default &&
                    savedMode.scanningBehavior == SparkScanScanningBehavior.SINGLE
                ) {
                    toastPresenter.show(ScanBehaviorAction.SingleScanAction())
                }

                // An inactive view has its state restored in place; any other state gives tap
                // feedback and switches to inactive.
                val viewState = presenter.viewState
                if (viewState is ViewState.InactiveViewState) {
                    presenter.restoreViewState(viewState)
                } else {
                    feedbackManager.onButtonTapped()
                    presenter.callback?.switchToInactive()
                }
            }
            MESSAGE_REQUEST_FOCUS_ONCE -> {
                // Focuses once at the centre (0.5, 0.5 as fractions); nothing happens if there is
                // no data capture view or focus gesture.
                miniPreview.dataCaptureView?.focusGesture
                    ?.triggerFocus(makePointWithUnit(0.5f, 0.5f, MeasureUnit.FRACTION))
            }
            MESSAGE_REQUEST_LOCK_FOCUSED -> {
                // true locks and false unlocks. Each change happens only if the state differs, so
                // the listener is told only about real changes.
                val lock = msg.obj as Boolean
                presenter.refreshView()
                if (lock) {
                    if (!stateManager.isFocusLocked) {
                        stateManager.setFocusLocked(true)
                        miniPreview.setFocusLocked(true)
                        // The camera reapplies its focus mode after the lock flag changes on the
                        // state manager and the mini preview.
                        cameraManager.applyFocusMode()
                        sparkScanView.uiListener.onFocusLockChanged(true)
                    }
                } else if (stateManager.isFocusLocked) {
                    stateManager.setFocusLocked(false)
                    miniPreview.setFocusLocked(false)
                    cameraManager.applyFocusMode()
                    sparkScanView.uiListener.onFocusLockChanged(false)
                }
            }
            // Always flips the lock and notifies the listener, unlike the checked variants around
            // it.
            MESSAGE_TOGGLE_LOCK_FOCUS -> {
                presenter.refreshView()
                if (stateManager.isFocusLocked) {
                    stateManager.setFocusLocked(false)
                    miniPreview.setFocusLocked(false)
                    cameraManager.applyFocusMode()
                    sparkScanView.uiListener.onFocusLockChanged(false)
                } else {
                    stateManager.setFocusLocked(true)
                    miniPreview.setFocusLocked(true)
                    cameraManager.applyFocusMode()
                    sparkScanView.uiListener.onFocusLockChanged(true)
                }
            }
            MESSAGE_TOGGLE_LOCK_FOCUS_OFF -> {
                val focus = msg.obj as Boolean
                // Only false unlocks, and only if focus is locked; true has no effect.
                if (!focus && stateManager.isFocusLocked) {
                    stateManager.setFocusLocked(false)
                    miniPreview.setFocusLocked(false)
                    cameraManager.applyFocusMode()
                    sparkScanView.uiListener.onFocusLockChanged(false)
                }
            }
            else -> {
                // Ignore!
            }
        }
    }

    /**
     * Clears every pending message first, including queued switches, hides and focus requests,
     * then shows the error. A negative duration queues no dismissal, so the banner stays until
     * another message removes it.
     */
    override fun scheduleErrorFeedback(error: SparkScanViewFeedback.Error) {
        // Remove any pending messages before showing the error.
        removeCallbacksAndMessages(null)

        sendMessage(obtainMessage(MESSAGE_SHOW_ERROR, error))

        val autoHideDelayMillis = error.duration.asMillis()
        if (autoHideDelayMillis >= 0) {
            sendEmptyMessageDelayed(MESSAGE_DIMISS_ERROR, autoHideDelayMillis)
        }
    }

    /**
     * continuous queues MESSAGE_REQUEST_FOCUS; otherwise MESSAGE_TRIGGER_SCAN is queued. A
     * negative delay queues nothing in either case.
     */
    override fun scheduleFocus(delayMillis: Long, continuous: Boolean) {
        if (continuous) {
            if (delayMillis >= 0) {
                sendEmptyMessageDelayed(
                    MESSAGE_REQUEST_FOCUS,
                    delayMillis
                )
            }
        } else {
            if (delayMillis >= 0) {
                sendEmptyMessageDelayed(
                    MESSAGE_TRIGGER_SCAN,
                    delayMillis
                )
            }
        }
    }

    override fun showSuccess(success: SparkScanViewFeedback.Success) {
        sendMessage(obtainMessage(MESSAGE_SHOW_SUCCESS, success))
    }

    override fun requestModeChange() {
        sendEmptyMessage(MESSAGE_MODE_CHANGE_REQUEST)
    }

    override fun sendPrimaryAction() {
        sendEmptyMessage(MESSAGE_PRIMARY_ACTION)
    }

    override fun hideMiniPreviewDelayed() {
        sendEmptyMessageDelayed(MESSAGE_HIDE_MINI_PREVIEW, AUTO_HIDE_DELAY_MILLIS)
    }

    /**
     * True while a delayed hide is still queued.
     */
    override fun hasPendingHide(): Boolean {
        return hasMessages(MESSAGE_HIDE_MINI_PREVIEW)
    }

    override fun switchHandMode() {
        sendEmptyMessage(MESSAGE_SWITCH_HAND_MODE)
    }

    override fun restartScanning() {
        sendEmptyMessage(MESSAGE_RESTART_SCANNING)
    }

    override fun toggleScanningMode() {
        sendEmptyMessage(MESSAGE_TOGGLE_SCANNING_MODE)
    }

    override fun toggleTorch() {
        sendEmptyMessage(MESSAGE_TOGGLE_TORCH)
    }

    override fun toggleBehavior() {
        sendEmptyMessage(MESSAGE_TOGGLE_SCANNING_BEHAVIOR)
    }

    override fun toggleLockFocus() {
        sendEmptyMessage(MESSAGE_TOGGLE_LOCK_FOCUS)
    }

    /**
     * forced becomes the Boolean obj; false unlocks focus if it is locked.
     */
    override fun setInactive(forced: Boolean) {
        sendMessage(obtainMessage(MESSAGE_TOGGLE_LOCK_FOCUS_OFF, forced))
    }

    /**
     * forced becomes the Boolean obj; true locks focus and false unlocks it.
     */
    override fun setActive(forced: Boolean) {
        sendMessage(obtainMessage(MESSAGE_REQUEST_LOCK_FOCUSED, forced))
    }

    /**
     * Removes only queued MESSAGE_REQUEST_FOCUS messages; an already queued MESSAGE_TRIGGER_SCAN
     * still runs.
     */
    override fun cancelDelayedFocus() {
        removeMessages(MESSAGE_REQUEST_FOCUS)
    }

    override fun requestFocus() {
        sendEmptyMessage(MESSAGE_REQUEST_FOCUS_ONCE)
    }

    override fun toggleSound() {
        sendEmptyMessage(MESSAGE_SOUND_FEEDBACK)
    }

    override fun toggleHaptic() {
        sendEmptyMessage(MESSAGE_TOGGLE_HAPTIC_FEEDBACK)
    }

    override fun clear() {
        // Passing null removes every queued message and runnable on this handler.
        removeCallbacksAndMessages(null)
    }

    override fun cancelPendingSwitch() {
        // Removes both the delayed messages from scheduleSwitchToInactive and the immediate ones
        // from switchToInactive.
        removeMessages(MESSAGE_SWITCH_TO_INACTIVE)
    }

    override fun scheduleSwitchToInactive(delayMillis: Long) {
        // obj true makes handleMessage pass true to switchToInactive. A negative delay sends
        // nothing, and the obtained message is not used.
        val msg = obtainMessage(MESSAGE_SWITCH_TO_INACTIVE, true)

        if (delayMillis >= 0) {
            sendMessageDelayed(msg, delayMillis)
        }
    }

    override fun switchToInactive() {
        // Sent without payload, so the presenter receives false.
        sendEmptyMessage(MESSAGE_SWITCH_TO_INACTIVE)
    }

    override fun switchToActive() {
        sendEmptyMessage(MESSAGE_SWITCH_TO_ACTIVE)
    }

    override fun onBarcodeScanned() {
        sendEmptyMessage(MESSAGE_BARCODE_SCANNED)
    }

    override fun resetScanMode() {
        sendEmptyMessage(MESSAGE_RESET_SCAN_MODE)
    }

    override fun updateView() {
        sendEmptyMessage(MESSAGE_UPDATE_VIEW)
    }

    override fun cancelPendingUpdate() {
        // Drops every queued MESSAGE_UPDATE_VIEW, such as an unhandled button tap.
        removeMessages(MESSAGE_UPDATE_VIEW)
    }

}
