/*
 * Shows counting guidance over a camera preview. attachTo creates a hint view, a status text view
 * and two progress rings inside a FrameLayout and starts them hidden. Each show and progress
 * method then posts its change through the overlay manager, and does nothing while isEnabled is
 * false. The parent is held weakly, so removeViews acts only while the parent is still reachable.
 * The view fields stay null until attachTo's factories assign them, and every update reads them
 * with ?. so a missing view is skipped; clear resets everything and then notifies the stored
 * session.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.belritra.datacapture.barcode.BarcodeFindGuidancePosition
import com.belritra.datacapture.barcode.CompletionCallback
import com.belritra.datacapture.barcode.GuidanceHintView
import com.belritra.datacapture.barcode.GuidanceProgressView
import com.belritra.datacapture.barcode.GuidanceTextView
import com.belritra.datacapture.barcode.ViewOverlayManager
import com.belritra.datacapture.core.internal.sdk.utils.dpToPx

import java.lang.ref.WeakReference

internal class BarcodeCountGuidanceView : BarcodeCountGuidanceHandler {

    /**
     * Holds the weak parent reference and creates, attaches and posts work for every guidance
     * view; attachTo sets its parentRef first, before any view is created.
     */
    private val overlayHost = ViewOverlayManager()

    /**
     * Each view field is null until attachTo's factory lambda assigns it, and becomes null again
     * after removeViews.
     */
    private var hintView: GuidanceHintView? = null
    private var textView: GuidanceTextView? = null
    private var primaryProgressView: GuidanceProgressView? = null
    private var secondaryProgressView: GuidanceProgressView? = null
    /**
     * Receives notifyComplete at the end of clear; when null, no one is notified.
     */
    private var session: CompletionCallback? = null

    /**
     * Checked by every show and progress method before posting; when false those calls are
     * dropped, including the ones clear makes.
     */
    override var isEnabled: Boolean = true

    /**
     * Blanks and hides the status, primary and secondary labels, resets the primary ring to 0 and
     * hides the hint, all through the gated methods. The session is notified last, whether or not
     * isEnabled let the resets through.
     */
    override fun clear() {
        showStatusText(visible = false, text = "")
        showPrimaryText(visible = false, text = "")
        showSecondaryText(visible = false, text = "")
        setProgress(0f)
        hideHints()
        session?.notifyComplete()
    }

    /**
     * Both calls end in the same Hidden state, because move-closer and move-away share the single
     * hintView.
     */
    override fun hideHints() {
        showMoveCloserHint(visible = false, text = "")
        showMoveAwayHint(visible = false, text = "")
    }

    /**
     * If the parent was never set or has been collected, nothing happens and the fields keep their
     * views. Clearing them means a later attachTo passes null fields to attachView.
     */
    override fun removeViews() {
        overlayHost.parentRef?.get()?.also { plate ->
            plate.removeView(hintView)
            plate.removeView(textView)
            plate.removeView(primaryProgressView)
            plate.removeView(secondaryProgressView)

            hintView = null
            textView = null
            primaryProgressView = null
            secondaryProgressView = null
        }
    }

    /**
     * A null text with visible=true shows the MoveCloser position with an empty label;
     * visible=false hides the hint whatever the text is.
     */
    override fun showMoveCloserHint(text: String?, visible: Boolean) {
        if (isEnabled) {
            overlayHost.postToParent {
                if (visible) {
                    hintView?.showGuidance(
                        BarcodeFindGuidancePosition.MoveCloser,
                        text ?: "",
                    )
                } else {
                    hintView?.showGuidance(BarcodeFindGuidancePosition.Hidden, "")
                }
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the ring's space in the layout, and the label text is set
     * even when hiding.
     */
    override fun showSecondaryText(text: String, visible: Boolean) {
        if (isEnabled) {
            overlayHost.postToParent {
                secondaryProgressView?.also { t ->
                    t.visibility = if (visible) View.VISIBLE else View.INVISIBLE
                    t.label.text = text
                }
            }
        }
    }

    override fun showPrimaryText(text: String, visible: Boolean) {
        if (isEnabled) {
            overlayHost.postToParent {
                primaryProgressView?.also { t ->
                    t.visibility = if (visible) View.VISIBLE else View.INVISIBLE
                    t.label.text = text
                }
            }
        }
    }

    /**
     * Mirrors showMoveCloserHint with the MoveAway position on the same hint view, so whichever
     * call is posted last decides what the hint shows.
     */
    override fun showMoveAwayHint(text: String?, visible: Boolean) {
        if (isEnabled) {
            overlayHost.postToParent {
                if (visible) {
                    hintView?.showGuidance(
                        BarcodeFindGuidancePosition.MoveAway,
                        text ?: "",
                    )
                } else {
                    hintView?.showGuidance(BarcodeFindGuidancePosition.Hidden, "")
                }
            }
        }
    }

    /**
     * Only the primary ring's progress is set; nothing in this class sets the secondary ring's
     * progress.
     */
    override fun setProgress(progress: Float) {
        if (isEnabled) {
            overlayHost.postToParent {
                primaryProgressView?.apply {
                    progressRing.setProgress(progress)
                }
            }
        }
    }

    override fun showStatusText(text: String, visible: Boolean) {
        if (isEnabled) {
            overlayHost.postToParent {
                textView?.setText(text)
                textView?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    override fun setSession(session: CompletionCallback?) {
        this.session = session
    }

    /**
     * The weak parent is set before any view is created or attached. Each attachView call receives
     * the current field, which is null on the first call and after removeViews.
     */
    fun attachTo(parent: FrameLayout) {
        overlayHost.parentRef = WeakReference(parent)

        overlayHost.attachView(hintView) {
            overlayHost.createView { context ->

                GuidanceHintView(context).apply {
                    // Wrap-content and centred; all four views use Gravity.CENTER, so they stack
                    // at the same spot in the FrameLayout.
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER
                    )
                    // The field is assigned inside the factory so that the visibility reset below
                    // and later updates can reach the new view.
                    hintView = this
                }
            }
        }

        overlayHost.attachView(textView) {
            overlayHost.createView { context ->

                GuidanceTextView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER
                    )
                    textView = this
                }
            }
        }

        overlayHost.attachView(primaryProgressView) {
            overlayHost.createView { context ->

                GuidanceProgressView(context).apply {
                    // A 100 dp square, converted to pixels by dpToPx; the secondary ring uses the
                    // same size.
                    layoutParams = FrameLayout.LayoutParams(
                        dpToPx(100),
                        dpToPx(100),
                        Gravity.CENTER
                    )
                    primaryProgressView = this
                }
            }
        }

        overlayHost.attachView(secondaryProgressView) {
            overlayHost.createView { context ->

                GuidanceProgressView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        dpToPx(100),
                        dpToPx(100),
                        Gravity.CENTER
                    )

                    // Only the secondary ring is mirrored vertically; otherwise the two rings are
                    // configured alike.
                    mirrorVertical = true
                    secondaryProgressView = this
                }
            }
        }

        // Every view starts hidden until a show method makes it visible; a field that is still
        // null is skipped.
        hintView?.visibility = View.INVISIBLE
        textView?.visibility = View.INVISIBLE
        primaryProgressView?.visibility = View.INVISIBLE
        secondaryProgressView?.visibility = View.INVISIBLE
    }
}
