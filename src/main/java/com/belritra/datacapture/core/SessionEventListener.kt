/*
 * Passes only completed, successful HTTPS events to the session delegate's didComplete with the
 * response. It ignores other events, failed results, and a weakly held session that has been
 * garbage-collected.
 */
package com.belritra.datacapture.core

import com.belritra.datacapture.core.internal.module.https.NativeHttpsSession
import java.lang.ref.WeakReference

internal class SessionEventListener(
  session: NativeHttpsSession,
) : Listener {
  private val sessionRef = WeakReference(session)

  override fun onEvent(event: ListenerEvent?) {
    val session = sessionRef.get() ?: return
    if (event !is ListenerEvent.CompletedEvent) return
    if (event.result !is HttpsResult.SuccessResult) return
    session.delegate?.didComplete(session, event.response)
  }
}
