/*
 * Keeps two listener groups in copy-on-write sets, so iteration during an add or remove sees a
 * stable snapshot. Torch listeners are held weakly, while frame-source listeners are held
 * strongly.
 */
package com.belritra.datacapture.core

import com.belritra.datacapture.core.ui.control.TorchListener
import com.belritra.datacapture.frameworks.core.listeners.FrameworksFrameSourceListener
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet

internal class TorchListenerRegistryImpl : TorchListenerRegistry {

    private val torchListeners = CopyOnWriteArraySet<WeakReference<TorchListener>>()

    private val frameworksListeners = CopyOnWriteArraySet<FrameworksFrameSourceListener>()

    override val frameSourceListeners: Collection<FrameworksFrameSourceListener>
        get() = frameworksListeners

    override val listeners: Collection<WeakReference<TorchListener>>
        get() = torchListeners

    override fun addTorchListener(listener: TorchListener) {
        // Duplicates are checked by referent, because two WeakReferences to one listener are not
        // equal.
        if (torchListeners.none { it.get() == listener }) {
            torchListeners.add(WeakReference(listener))
        }
    }

    override fun removeTorchListener(listener: TorchListener) {
        // Matches are collected first and then removed; cleared references stay in the set, since
        // null never equals a listener.
        torchListeners.filter { it.get() == listener }
            .forEach { torchListeners.remove(it) }
    }

    override fun addFrameSourceListener(listener: FrameworksFrameSourceListener) {
        frameworksListeners.add(listener)
    }

    override fun removeFrameSourceListener(listener: FrameworksFrameSourceListener) {
        frameworksListeners.remove(listener)
    }
}
