/*
 * Acts as an uncaught-exception handler: it tags Crashlytics with a stored user id, then for four
 * exception types records the crash, relaunches MainActivity in a cleared task and exits; any
 * other throwable goes to the previous handler.
 */
package com.welvozo.squishedpea.view

import android.content.Intent
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.welvozo.squishedpea.utils.nullSafeString
import timber.log.Timber
import kotlin.system.exitProcess

class CrashHandler(val activity: MainActivity, private val defaultHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // nullSafeString turns a missing memStore entry into a string, and only a non-empty result
        // becomes the Crashlytics user id.
        var glassBoxId =
            nullSafeString(activity.memStore.get("application.MainApplication.GlassBoxSdk"))

        if (glassBoxId.isNotEmpty()) {
            Firebase.crashlytics.setUserId(glassBoxId)
        }

        when (throwable) {
            is java.lang.NullPointerException,
            is java.util.ConcurrentModificationException,
            is java.net.URISyntaxException,
            is java.lang.IllegalStateException,
            -> {
                // Report the exception and restart the main activity in a fresh task
                Timber.e(throwable)
                Firebase.crashlytics.recordException(throwable)
                val resetIntent = Intent(activity.applicationContext, MainActivity::class.java)
                resetIntent.action = Intent.ACTION_VIEW
                // CLEAR_TASK together with NEW_TASK removes the existing task's activities, so
                // MainActivity starts alone.
                resetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivity(resetIntent)
                exitProcess(1)

            }
            else -> {
                // The ?. call yields null only when defaultHandler is null, so the process exits
                // itself only then; otherwise the default handler decides what happens.
                val handled = defaultHandler?.uncaughtException(thread, throwable)
                if (handled == null) {
                    exitProcess(1)
                }

            }
        }
    }
}
