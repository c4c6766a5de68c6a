package com.belritra.datacapture.core

import com.belritra.datacapture.core.internal.module.https.NativeHttpsRequest
import com.belritra.datacapture.core.internal.module.https.NativeHttpsSession
import com.belritra.datacapture.core.internal.module.https.NativeHttpsSessionConfiguration
import com.belritra.datacapture.core.internal.module.https.NativeHttpsSessionDelegate
import com.belritra.datacapture.core.internal.module.https.NativeHttpsTask
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * Implements the native HTTPS session by handing each request to an HttpsSessionCore built from
 * the same configuration. At construction it registers two listeners with the core: a
 * cellular-access listener and a session event listener that points back at this object.
 * startRequest creates a task with the next id from the core's counter, queues it on the core's
 * executor and returns it at once. The delegate is guarded by a read-write lock, so reads and
 * replacements from different threads are ordered.
 */
internal class HttpsSessionImpl(config: NativeHttpsSessionConfiguration) : NativeHttpsSession() {

    private val configuration: NativeHttpsSessionConfiguration
    private val engine: HttpsSessionCore
    private var delegate: NativeHttpsSessionDelegate? = null
    /**
     * In fair mode the lock is granted roughly in arrival order, so a waiting setDelegate is not
     * starved by repeated getDelegate calls.
     */
    private val delegateLock = ReentrantReadWriteLock(/** fair = */ true)

    init {
        this.configuration = config
        this.engine = HttpsSessionCore(config)

        engine.requestListeners.add(CellularAccessListener(config.allowsCellularAccess))
        engine.eventListeners.add(
            SessionEventListener(this)
        )
    }

    override fun getDelegate(): NativeHttpsSessionDelegate? {
        delegateLock.read {
            return delegate
        }
    }

    override fun setDelegate(delegate: NativeHttpsSessionDelegate?) {
        delegateLock.write {
            this.delegate = delegate
        }
    }

    override fun getConfiguration(): NativeHttpsSessionConfiguration {
        return configuration
    }

    /**
     * Each call takes the current counter value as the task id and then advances it, so a counter
     * at 5 gives id 5 and leaves 6. The task is returned as soon as it is queued, so it may not
     * have started yet.
     */
    override fun startRequest(request: NativeHttpsRequest): NativeHttpsTask {
        return HttpsTaskImpl(
            engine.idGenerator.counter.getAndIncrement(),
            request,
            engine.securityConfiguration,
            engine.taskHandler
        ).also { task ->
            engine.executor.execute { engine.runTask(task) }
        }
    }

    /**
     * The change goes to the validator inside the security configuration that is passed to every
     * task started here.
     */
    override fun shouldAllowExpiredCertificates(shouldAllow: Boolean) {
        engine.securityConfiguration.certificateValidator.allowExpiredCertificates(shouldAllow)
    }
}
