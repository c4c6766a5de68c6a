/*
 * Holds the barcode-count overlay's views and UI state, and implements BarcodeCountUiHandler over
 * them, mostly by recording flags, texts and content descriptions. Views are assigned to the
 * public fields, attached with attachViews and placed by updateLayout from shutterOffset.
 * clearBarcodes then shows or hides them from the recorded flags. View changes run through
 * postOrInvoke, on viewManager for views under the RelativeLayout parent or on floatingManager for
 * the floating shutter under the FrameLayout parent. updateBadgeCount and animateFrame lock on the
 * controller, so their updates don't interleave.
 */
package com.belritra.datacapture.barcode

import android.util.Size
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.count.capture.InternalBarcodeCountSession
import com.belritra.datacapture.barcode.internal.module.count.ui.handlers.BarcodeCountUiHandler
import com.belritra.datacapture.core.internal.sdk.utils.b
import com.welvozo.squishedpea.R
import java.lang.ref.WeakReference
import java.util.concurrent.Semaphore
import kotlin.math.pow

class OverlayController : BarcodeCountUiHandler {

    interface OverlayListener {

        fun onShow()

        fun onAnimatingChanged(isAnimating: Boolean)

        fun onHide()

        fun onCountStart()

        fun onCountEnd()

        fun onReset()
    }

    var listener: OverlayListener? = null

    // UI
    var hintViewVisible = false

    var statusViewVisible = false

    var toggleVisible = false

    var floatingVisible = false

    var viewSize: Size? = null
    var pendingFrameVisible: Boolean? = null

    /**
     * hideTitle sets this to true, and while it is true animateFrame keeps the floating shutter
     * animating whatever visible value it gets. Nothing in this class sets it back to false.
     */
    var shutterAnimating = false
    var statusText: String? = null
    var hintText: String? = null

    var badgeButton: BadgeButton? = null

    var shutterButton: ShutterButtonView? = null

    var buttonHolder: ButtonViewHolder? = null

    var hintView: HintView? = null

    var statusView: StatusView? = null

    var toggleButton: ToggleImageButton? = null

    var floatingShutter: ShutterButtonView? = null

    var badgeVisible = true

    var shutterVisible = true

    var holderVisible = true

    var layoutReady = true

    val viewManager = ViewOverlayManager()
    val floatingManager = ViewOverlayManager()
    /**
     * A single fair permit that attachViews holds while attaching, so overlapping calls attach
     * their views one after the other.
     */
    val lock = Semaphore(1, true)

    /**
     * Bottom offset for the overlay buttons; updateLayout replaces it with b(196) or half the height
     * gap between frame and view.
     */
    var shutterOffset = b(196)

    /**
     * Computed once, on first read, from the floating parent's context and two values:
     * viewSize.width minus b(112), and 60% of viewSize.height minus b(112)/2. Each is 0 when
     * viewSize is unset; for example, a view 2000 high gives 1200 minus b(112)/2. Lazy also caches
     * a null result, so a read before attachViews sets the floating parent leaves this null for
     * good.
     */
    val floatingConfig by lazy {
        val parentFrame = floatingManager.parentRef?.get() as FrameLayout?
        if (parentFrame != null) {
            CountShutterButtonConfig(
                parentFrame.context,
                (viewSize?.width?.minus(b(112)))?.toFloat() ?: 0f,
                viewSize?.height?.times(0.6)?.minus(b(112) / 2)?.toFloat() ?: 0f
            )
        } else {
            null
        }
    }

    /**
     * Like the other one-line setters below, this only records a flag, and the views change only
     * when clearBarcodes applies the flags.
     */
    override fun setScanningEnabled(enabled: Boolean) {
        badgeVisible = enabled
    }

    override fun isTorchVisible(): Boolean {
        return badgeVisible
    }

    override fun setTorchVisible(visible: Boolean) {
        hintViewVisible = visible
    }

    override fun setFrameVisible(visible: Boolean) {
        toggleVisible = visible
    }

    override fun isScanning(): Boolean {
        return toggleVisible
    }

    override fun setListVisible(visible: Boolean) {
        statusViewVisible = visible
    }

    override fun isEmpty(): Boolean {
        return hintViewVisible
    }

    override fun isListVisible(): Boolean {
        return statusViewVisible
    }

    override fun isReady(): Boolean {
        return floatingVisible
    }

    override fun isDetailVisible(): Boolean {
        return shutterVisible
    }

    override fun setHintsVisible(visible: Boolean) {
        shutterVisible = visible
    }

    /**
     * Forwards the session's scannedBarcodeCount to updateBadgeCount, which calls onComplete at
     * once when the badge already shows that number.
     */
    override fun onSessionUpdated(session: InternalBarcodeCountSession, onComplete: () -> Unit) {
        updateBadgeCount(session.a().scannedBarcodeCount, onComplete)
    }

    override fun updateLayout(frame: Size, view: Size) {
        viewSize = view
        // Size equality compares both width and height. Example: frame 1080x2000 and view
        // 1080x1600 give (2000 - 1600) / 2 = 200. Sizes that differ only in width give 0, and a
        // view taller than the frame gives a negative offset.
        shutterOffset = if (frame == view) b(196) else (frame.height - view.height) / 2

        badgeButton?.apply {
            layoutParams = RelativeLayout.LayoutParams(b(82), b(62)).apply {
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

                marginStart = b(25)
                // Lifts the badge by shutterOffset minus the fixed b() terms, clamped at 0 so that
                // a small or negative offset leaves it on the parent's bottom edge. buttonHolder
                // uses the same value on the right side.
                bottomMargin =
                    (b(20) - b(62) - b(12) - (b(80) / 2))
                        .plus(shutterOffset)
                        .let { if (it > 0) it else 0 }
            }
        }

        shutterButton?.apply {
            // shutterLayoutParams reads shutterOffset, so it has to run after the assignment above
            // to pick up the new value.
            layoutParams = shutterLayoutParams()
        }

        buttonHolder?.apply {
            layoutParams = RelativeLayout.LayoutParams(b(82), b(62)).apply {
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

                marginEnd = b(25)
                bottomMargin = (b(20) - b(62) - b(12) - (b(80) / 2))
                    .plus(shutterOffset)
                    .let { if (it > 0) it else 0 }
            }
        }
    }

    override fun getFooter(): String {
        return hintText ?: ""
    }

    override fun animateHints(visible: Boolean, onComplete: () -> Unit) {
        // Skips the post and calls onComplete at once when the toggle is already in the requested
        // state.
        if (toggleButton?.isEnabled != visible) {
            viewManager.postOrInvoke {
                toggleButton?.isEnabled = visible

                onComplete()
            }
        } else {
            onComplete()
        }
    }

    override fun isWarningShown(): Boolean {
        return holderVisible
    }

    override fun animateWarning(visible: Boolean, onComplete: () -> Unit) {
        // onComplete runs only from the block given to EnableAndRunAction, after postToParent's
        // block has set the floating shutter's enabled state to visible.
        viewManager.postOrInvoke(
            EnableAndRunAction(
                viewManager = this,
                visible = visible
            ) {
                viewManager.postToParent {
                    floatingShutter?.isEnabled = visible

                    onComplete()
                }
            }
        )
    }

    override fun animateList(visible: Boolean, onComplete: () -> Unit) {
        viewManager.postOrInvoke {
            hintView?.isEnabled = visible

            onComplete()
        }
    }

    /**
     * pendingFrameVisible is stored first so clearBarcodes can replay it. When floatingVisible is
     * set (by setAnimating), the main shutter stops and the floating shutter follows visible, or
     * always animates while shutterAnimating is true. Otherwise the main shutter follows visible
     * and the floating one stops.
     */
    override fun animateFrame(visible: Boolean, onComplete: () -> Unit) {
        synchronized(this) {
            pendingFrameVisible = visible

            if (floatingVisible) {
                floatingManager.postOrInvoke {
                    shutterButton?.setAnimating(false)

                    if (shutterAnimating) {
                        floatingShutter?.setAnimating(true)
                    } else {
                        floatingShutter?.setAnimating(visible)
                    }

                    onComplete()
                }
            } else {
                viewManager.postOrInvoke {
                    shutterButton?.setAnimating(visible)
                    floatingShutter?.setAnimating(false)

                    onComplete()
                }
            }
        }
    }

    override fun clearBarcodes() {
        // Turns each recorded flag into VISIBLE or INVISIBLE, never GONE, so hidden views keep
        // their layout space. Views not yet assigned are skipped.
        badgeButton?.visibility = if (badgeVisible) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        shutterButton?.visibility = if (shutterVisible) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        buttonHolder?.visibility = if (holderVisible) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        hintView?.visibility = if (hintViewVisible) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        statusView?.visibility = if (statusViewVisible) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        toggleButton?.visibility = if (toggleVisible) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        floatingShutter?.apply {
            // Places the floating shutter at the position saved under the two preference keys,
            // falling back to the config's width and height. When floatingConfig is null, the
            // position stays as it is.
            floatingConfig?.let {
                touchListener.shutterConfig = it

                x = it.sharedPreferences.getFloat(
                    FLOATING_SHUTTER_X_KEY,
                    it.width
                )
                y = it.sharedPreferences.getFloat(
                    FLOATING_SHUTTER_Y_KEY,
                    it.height
                )
            }
        }
        floatingShutter?.visibility = if (floatingVisible) View.VISIBLE else View.INVISIBLE

        // Replays the last frame state requested through animateFrame, and is skipped while
        // animateFrame has never been called.
        pendingFrameVisible?.let {
            showFrameDefault(it)
        }
    }

    override fun hideTitle() {
        shutterAnimating = true
    }

    override fun showTitle(value: String) {
        hintView?.contentDescription = value
    }

    override fun setSubtitle(value: String) {
        toggleButton?.contentDescription = value
    }

    override fun setTitle(value: String) {
        shutterButton?.contentDescription = value
    }

    override fun setDetail(value: String) {
        badgeButton?.contentDescription = value
    }

    override fun setHeader(value: String) {
        buttonHolder?.contentDescription = value
    }

    override fun setMessage(value: String) {
        // Stored before posting so that a HintView built later by CreateHintViewAction starts with
        // this text; getFooter also returns it.
        hintText = value

        viewManager.postOrInvoke(
            HintTextAction(
                viewManager = this,
                messageString = value
            )
        )
    }

    override fun setMessageVisible(visible: Boolean) {
        holderVisible = visible
    }

    override fun setLabel(value: String) {
        statusView?.contentDescription = value
    }

    override fun setHint(value: String) {
        statusText = value

        viewManager.postOrInvoke(
            StatusTextAction(
                viewManager = this,
                message = value
            )
        )
    }

    override fun setWarning(value: String) {
        floatingShutter?.contentDescription = value
    }

    override fun setAnimating(isAnimating: Boolean) {
        floatingVisible = isAnimating
    }

    override fun setOnCompleteAction(onComplete: () -> Unit) {
        viewManager.postOrInvoke(
            HideAndRunAction(
                viewManager = this,
                onAction = onComplete
            )
        )
    }

    override fun setOnFinishAction(onFinish: () -> Unit) {
        // A count of 0 hides the badge and sets its text to "0". When there is no badge, or it
        // already shows 0, onFinish runs at once.
        updateBadgeCount(0, onFinish)
    }

    override fun getSubtitle(): String {
        // When hintView or its contentDescription is null, Kotlin's Any?.toString() returns the
        // text "null", not an empty string. The other content-description getters below behave the
        // same way.
        return hintView?.contentDescription.toString()
    }

    override fun getWarning(): String {
        return toggleButton?.contentDescription.toString()
    }

    override fun getTitle(): String {
        return floatingShutter?.contentDescription.toString()
    }

    override fun getDetail(): String {
        return badgeButton?.contentDescription.toString()
    }

    override fun getHeader(): String {
        return buttonHolder?.contentDescription.toString()
    }

    override fun getMessage(): String {
        return shutterButton?.contentDescription.toString()
    }

    override fun getLabel(): String {
        return statusView?.contentDescription.toString()
    }

    override fun getHint(): String {
        val textView = buttonHolder?.textView
        return textView?.text?.toString() ?: ""
    }

    @Throws(InterruptedException::class)
    fun attachViews(
        parent: RelativeLayout,
        floatingParent: FrameLayout
    ) {
        // floatingConfig reads floatingManager.parentRef on its first use, so this call has to
        // come before that read.
        floatingManager.parentRef = WeakReference(floatingParent)
        viewManager.parentRef = WeakReference(parent)
        layoutReady = true

        // An interrupt while waiting throws InterruptedException with both parents already stored
        // but no view attached.
        lock.acquire()
        viewManager.attachView(badgeButton, CountButtonAction(this))
        viewManager.attachView(shutterButton, LeftButtonAction(this))
        viewManager.attachView(buttonHolder, SummaryAction(this))
        viewManager.attachView(hintView, HintAction(this))
        viewManager.attachView(statusView, StatusAction(this))
        viewManager.attachView(toggleButton, ShutterAction(this))
        floatingManager.attachView(floatingShutter, FloatingShutterAction(this))
        lock.release()
    }

    fun shutterLayoutParams(): RelativeLayout.LayoutParams {
        return RelativeLayout.LayoutParams(b(140), b(140)).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

            // Lowers the shutter from shutterOffset by the fixed b() terms, with a floor of
            // b(-22), so at most it hangs b(-22) past the parent's bottom edge.
            val shutterButtonMargin = (
                shutterOffset - (b(56) + b(12) + ((b(140) - b(80)) / 2))
                ).let { if (it < b(-22)) b(-22) else it }

            bottomMargin = shutterButtonMargin
        }
    }

    fun updateBadgeCount(
        load: Int,
        completion: () -> Unit
    ) {
        // Returns early, calling completion on the caller's thread, when no badge is set or load
        // equals the number shown. Badge text that doesn't parse as an integer counts as 0.
        // Example: a badge showing "5" with load 5 runs completion without posting anything.
        synchronized(this) {
            val badgeButton = this.badgeButton

            if (badgeButton == null ||
                load == (badgeButton.badgeView.text.toString().toIntOrNull() ?: 0)
            ) {
                completion()

                return
            }

            viewManager.postOrInvoke(
                onAction = {
                    completion()
                }
            ) {
                this.badgeButton?.let { badgeButton ->
                    val outlineView = badgeButton.badgeView

                    // Zero or negative loads hide the badge and reset its text to "0", so a later
                    // load of 0 takes the early return.
                    if (load <= 0) {
                        outlineView.apply {
                            text = "0"
                            visibility = View.GONE
                        }
                    } else {
                        outlineView.visibility = View.VISIBLE

                        val countString = load.toString()

                        // Loads of 1000 or more have at least four digits and show the
                        // button_list_badge_max string formatted with 999 (10^3 - 1).
                        if (countString.length > 3) {
                            val max: Int = (10.0.pow(3).toInt() - 1)

                            outlineView.text = badgeButton.resources.getString(
                                R.string.button_list_badge_max,
                                max
                            )
                        } else {
                            outlineView.text = countString
                        }

                        // Margin and width grow with the digit count. Example: load 42 has two
                        // digits and gets marginStart b(-10) with width b(20), while load 1234
                        // gets b(-14) and b(38).
                        val margin = when (countString.length) {
                            1 -> -8
                            2 -> -10
                            3 -> -12
                            else -> -14
                        }
                        val width = when (countString.length) {
                            1 -> 18
                            2 -> 20
                            3 -> 27
                            else -> 38
                        }

                        val layoutParams = RelativeLayout.LayoutParams(
                            b(width),
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            marginStart = b(margin)
                            addRule(RelativeLayout.END_OF, badgeButton.rippleView.id)
                            addRule(RelativeLayout.ALIGN_TOP, badgeButton.rippleView.id)
                        }

                        outlineView.layoutParams = layoutParams
                    }
                }

                completion()
            }
        }
    }

    companion object {
        /**
         * Preference keys for the floating shutter's saved position, which clearBarcodes reads.
         */
        const val FLOATING_SHUTTER_Y_KEY = "barcode-count-floating-shutter-y-location"
        const val FLOATING_SHUTTER_X_KEY = "barcode-count-floating-shutter-x-location"
    }
}
