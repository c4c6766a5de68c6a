// Stands in for the shrunk-build helper class the data sources call by this name: it logs a failed request and wraps it as a PeapodResult.Failure.
package androidx.constraintlayout.core

import com.welvozo.squishedpea.application.data.PeapodResult
import timber.log.Timber

object a_2 {

    /**
     * Logs [message] (formatted with [args]) with [throwable] and returns the failure for
     * [exception]. [mask] and [marker] are the default-argument mask and marker of the shrunk call.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun i(exception: Exception, message: String, args: Array<Any>, throwable: Throwable?, code: Int?, mask: Int, marker: Any?): PeapodResult.Failure {
        Timber.e(throwable, message, *args)
        return PeapodResult.Failure(exception, code)
    }
}
