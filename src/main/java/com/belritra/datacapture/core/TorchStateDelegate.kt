/*
 * Keeps the torch state for a camera adapter and tells listeners when it changes. The state starts
 * OFF and is pushed to the adapter at construction. A change is recorded and broadcast at once,
 * while the caller's callback waits until the adapter has finished applying it.
 */
package com.belritra.datacapture.core

import com.belritra.datacapture.core.internal.module.source.camera.behavior.CameraBehaviorDelegate
import com.belritra.datacapture.core.internal.sdk.extensions.thenRun
import com.belritra.datacapture.core.source.AndroidCameraProxyAdapter
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.TorchState

internal class TorchStateDelegate(
    private val cameraAdapter: AndroidCameraProxyAdapter,
) :
    TorchListenerRegistry by TorchListenerRegistryImpl(),
    CameraBehaviorDelegate {

    private var torchState: TorchState = TorchState.OFF

    init {
        cameraAdapter.initTorchState(torchState)
    }

    override fun getTorchState(): TorchState = torchState

    override fun setTorchState(
        newState: TorchState,
        callback: () -> Unit,
    ) {
        // Requesting the current state runs the callback right away and notifies no listener.
        if (torchState == newState) {
            callback()
            // no need to toggle the torch because it is already enabled or disabled
            return
        }
        torchState = newState

        cameraAdapter.applyTorchState(newState)
            .thenRun {
                callback()
            }

        // Listeners hear the new state before the adapter has confirmed it.
        torchListeners.forEach {
            it.onTorchStateChanged(newState)
        }
        weakTorchListeners.forEach {
            // Weak listeners whose referent has been collected are skipped.
            it.get()?.onTorchStateChanged(newState)
        }
    }

    override fun applyCameraSettings(
        cameraSettings: CameraSettings,
        callback: Runnable
    ) {
        cameraAdapter.applySettings(cameraSettings).thenRun {
            callback.run()
        }
    }
}
