/*
 * Shows guidance toasts on the scan button's text display and hides them after the configured
 * duration. show takes the text from the toast settings or from the message's string resource,
 * displays it, and schedules ToastDismissAction on the timed queue. dismiss only cancels that
 * pending hide.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewScanButtonView
import com.belritra.datacapture.barcode.internal.module.spark.ui.toast.SparkScanViewToastPresenter
import com.belritra.datacapture.barcode.spark.ui.SparkScanViewSettings
import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment

internal class SparkScanToastController(toastHolder: SparkScanViewScanButtonView, settings: SparkScanViewSettings) : SparkScanViewToastPresenter {
    internal val toastHolder: SparkScanViewScanButtonView
    internal val settings: SparkScanViewSettings
    internal val toastQueue: TimedActionHandler
    internal val context: Context
    private val dismissAction: kotlin.jvm.functions.Function0<kotlin.Unit>

    init {
        this.toastHolder = toastHolder
        this.settings = settings
        this.toastQueue = DelayedActionScheduler()
        this.context = AppAndroidEnvironment.a()
        this.dismissAction = ToastDismissAction(this)
    }

    override fun show(message: ToastMessage) {
        // When toasts are disabled, the method returns before touching the queue, so any hide
        // already scheduled stays pending.
        if (!settings.toastSettings.enabled) {
            return
        }
        // Cancelling the earlier hide means a toast shown quickly after another stays up for its
        // own full duration and is not cut short by the old timer.
        toastQueue.cancel()
        // This local shadows the property, so from here on settings refers to the toast settings.
        val settings = settings.toastSettings
        val text = when (message) {
            is ToastMessage.InitialGuidanceMessage -> {
                // A custom text from the settings wins. The localized resource is used only when
                // that custom text is null, and the same rule applies to each branch below.
                settings.initialGuidanceText ?: context.getString(message.resId)
            }
            is ToastMessage.MoveCloserMessage -> {
                settings.moveCloserText ?: context.getString(message.resId)
            }
            is ToastMessage.TapToPauseMessage -> {
                settings.tapToPauseText ?: context.getString(message.resId)
            }
            is ToastMessage.TapToResumeMessage -> {
                settings.tapToResumeText ?: context.getString(message.resId)
            }
            is ToastMessage.AllItemsFoundMessage -> {
                settings.allItemsFoundText ?: context.getString(message.resId)
            }
            is ToastMessage.LiteralTextMessage -> {
                // Literal messages skip both the settings and the resources.
                message.text
            }
        }
        // If the holder has no text display, nothing appears, but the hide is still scheduled.
        toastHolder.toastTextDisplay?.show(text)
        toastQueue.schedule(dismissAction, settings.duration)
    }

    override fun dismiss() {
        // This only cancels the pending hide action. It does not call hide on the text display.
        toastQueue.cancel()
    }
}
