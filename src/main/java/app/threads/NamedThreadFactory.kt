/*
 * Thread factory that gives every thread it creates the same fixed name and the configured daemon
 * flag.
 */
package app.threads

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(
  private val threadName: String,
  private val daemon: Boolean,
) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        return Thread(runnable, threadName).apply {
            isDaemon = daemon
        }
    }
}
