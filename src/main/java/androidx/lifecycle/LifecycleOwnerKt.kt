/*
 * Gives each lifecycle owner one shared coroutine scope, kept in the lifecycle's atomic reference
 * so every caller gets the same instance.
 */
package androidx.lifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Returns the lifecycle's coroutine scope, creating and registering it on first use. */
@get:JvmName("a")
val LifecycleOwner.a: LifecycleCoroutineScopeImpl
    get() = lifecycle.internalScopeRef.get() as LifecycleCoroutineScopeImpl?
        ?: run {
            while (true) {
                val existing = lifecycle.internalScopeRef.get() as LifecycleCoroutineScopeImpl?
                if (existing != null) return existing
                val newScope = LifecycleCoroutineScopeImpl(lifecycle, SupervisorJob() + Dispatchers.Main.immediate)
                // The compare-and-set lets only one racing thread install its scope. A losing
                // thread loops, reads the winner's scope and drops its own unregistered one.
                if (lifecycle.internalScopeRef.compareAndSet(null, newScope)) {
                    newScope.register()
                    return newScope
                }
            }
            @Suppress("UNREACHABLE_CODE")
            throw IllegalArgumentException()
        }
