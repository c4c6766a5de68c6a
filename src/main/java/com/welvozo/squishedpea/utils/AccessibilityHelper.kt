/*
 * Gives views spoken announcements and custom accessibility node info. An announcement goes out
 * either at once, as an event through the system accessibility manager, or half a second later
 * through the view itself on the main thread. Both delegate setters replace the view's
 * accessibility delegate, so each call overrides any delegate set before, including one set by the
 * other method.
 */
package com.welvozo.squishedpea.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

object AccessibilityHelper {

    /**
     * Sends nothing when accessibility is off, so the message is dropped rather than kept for
     * later.
     */
    fun sendAccessibilityAnnouncement(context: Context, message: String) {
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (accessibilityManager.isEnabled()) {
            val event = AccessibilityEvent.obtain();
            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            event.className = AccessibilityHelper::class.java.name
            event.packageName = context.getPackageName()
            event.text.add(message)
            accessibilityManager.sendAccessibilityEvent(event)
        }
    }

    /**
     * Posts to the main looper with a 500 ms delay, so it can be called from any thread; the view
     * stays referenced until the post runs.
     */
    fun announceWithDelay(targetView: View, message: String) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            targetView.announceForAccessibility(message)
        }, 500)
    }

    fun setEditTextAccessibilityDelegate(view: View, contentDescription: String) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {

            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                // The default fill runs first so the fields set below overwrite what the framework
                // filled in.
                super.onInitializeAccessibilityNodeInfo(host, info)

                // Clear existing content descriptions and hints
                info.contentDescription = ""
                info.hintText = ""

                // Add description content for accessibility
                info.text = ""
                // The node ends up with contentDescription as its text and empty hint and
                // description, so a screen reader speaks that string instead of the typed text or
                // hint.
                info.text = contentDescription
            }
        })
    }

    fun setViewAccessibilityDelegate(view: View, isButton: Boolean) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {

            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)

                // The click action is added whether or not isButton is set; only the role
                // description depends on it.
                info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
                if (isButton) info.roleDescription = "Button"
                info.isFocusable = false
                info.text = null
                info.hintText = null

            }
        })
    }
}
