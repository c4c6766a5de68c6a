// Stand-in for the capture SDK's native notification hook: shows a message over the preview.
package com.belritra.datacapture.core.internal.module.ui

abstract class NativeNotificationPresenter {
    abstract fun showNotification(message: String)
}
