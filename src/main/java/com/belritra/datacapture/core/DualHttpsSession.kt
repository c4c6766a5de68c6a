/*
 * Presents two HTTPS sessions as one: each request and the expired-certificate setting go to both,
 * while configuration, delegate and the returned task come only from the primary. The secondary's
 * task is discarded, so callers cannot observe or cancel its request.
 */
package com.belritra.datacapture.core

import com.belritra.datacapture.core.internal.module.https.NativeHttpsRequest
import com.belritra.datacapture.core.internal.module.https.NativeHttpsSession
import com.belritra.datacapture.core.internal.module.https.NativeHttpsSessionConfiguration
import com.belritra.datacapture.core.internal.module.https.NativeHttpsSessionDelegate
import com.belritra.datacapture.core.internal.module.https.NativeHttpsTask

internal class DualHttpsSession(
    private val primary: OkHttpNativeSession,
    private val secondary: HttpsSessionImpl,
) : NativeHttpsSession() {
    override fun getConfiguration(): NativeHttpsSessionConfiguration = primary.configuration

    override fun getDelegate(): NativeHttpsSessionDelegate? = primary.delegate

    override fun setDelegate(delegate: NativeHttpsSessionDelegate?) {
        primary.delegate = delegate
    }

    override fun shouldAllowExpiredCertificates(allow: Boolean) {
        primary.shouldAllowExpiredCertificates(allow)
        secondary.shouldAllowExpiredCertificates(allow)
    }

    override fun startRequest(request: NativeHttpsRequest): NativeHttpsTask {
        val primaryTask = primary.startRequest(request)
        // The same request object is sent to the secondary, and the task it returns is ignored.
        secondary.startRequest(request)
        return primaryTask
    }
}
