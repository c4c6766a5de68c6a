/*
 * Runs one of five UI or camera actions on a stored target, choosing the action by kind and
 * steering it with flag. run() casts target to the type that kind expects, so a target that does
 * not match its kind throws ClassCastException. Kinds 0 to 3 each pick one type, and any other
 * kind is handled as a window insets controller.
 */
package app.dispatch

import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.camera2.internal.b_2
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.video.internal.audio.AudioStream
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.dispatch.ToStringHelper
import com.welvozo.squishedpea.view.MainActivity
import com.swmansion.rnscreens.ScreenFragment

class CallbackRunnable(
    val target: Any?,
    val flag: Boolean,
    val kind: Int,
) : Runnable {

    /**
     * Takes the same values in a different order and passes them to the primary constructor.
     */
    constructor(flag: Boolean, target: Any?, kind: Int) : this(target, flag, kind)

    override fun run() {
        when (kind) {
            0 -> {
                val control = target as Camera2CameraControl
                // Does nothing when the stored value already equals flag, so repeating the same
                // flag has no effect.
                if (control.a_5 != flag) {
                    control.a_5 = flag
                    if (flag) {
                        if (control.b) {
                            val impl: Camera2CameraControlImpl = control.c
                            impl.c.execute(b_2(impl, 0))
                            // Cleared after queueing the work, so that work runs once until b is
                            // set again.
                            control.b = false
                        }
                    } else {
                        control.g?.let {
                            ToStringHelper.failCompleter(
                                "The camera control has became inactive.",
                                it
                            )
                            // Set to null after it fails, so that completer is only failed once.
                            control.g = null
                        }
                    }
                }
            }
            1 -> {
                (target as AudioStream.AudioStreamCallback).a(flag)
            }
            2 -> {
                val activity = target as MainActivity
                if (flag) {
                    activity.binding?.contentMain?.communicationPermissionBanner?.visibility = View.GONE
                    activity.window.clearFlags(FLAG_NOT_TOUCHABLE)
                } else {
                    // When flag is false, the whole window stops taking touches while the banner
                    // is shown.
                    activity.window.setFlags(FLAG_NOT_TOUCHABLE, FLAG_NOT_TOUCHABLE)
                    activity.binding?.contentMain?.communicationPermissionBanner?.visibility = View.VISIBLE
                }
            }
            3 -> {
                val fragment = target as ScreenFragment
                if (flag) {
                    // flag true reports Appear and passes 1f, while false reports WillAppear and
                    // passes 0f.
                    ScreenFragment.l(ScreenFragment.ScreenLifecycleEvent.Appear, fragment)
                    fragment.n(1f, false)
                } else {
                    ScreenFragment.l(ScreenFragment.ScreenLifecycleEvent.WillAppear, fragment)
                    fragment.n(0f, false)
                }
            }
            else -> {
                // Kinds other than 0 to 3 land here, and flag true hides the status bars.
                val compat = target as WindowInsetsControllerCompat
                if (flag) {
                    compat.hide(WindowInsetsCompat.Type.statusBars())
                } else {
                    compat.show(WindowInsetsCompat.Type.statusBars())
                }
            }
        }
    }
}
