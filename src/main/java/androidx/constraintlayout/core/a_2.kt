package androidx.constraintlayout.core

import com.welvozo.squishedpea.application.data.PeapodResult
import timber.log.Timber

/**
 * The app's failure helper that data sources call under this name: logs the message with its
 * arguments and the throwable, and hands the exception back as a failed result.
 */
object a_2 {

    @JvmStatic
    fun i(exception: Exception, message: String, args: Array<Any>, throwable: Throwable?, code: Int?, mask: Int, marker: Any?): PeapodResult.Failure {
        Timber.e(throwable, message, *args)
        return PeapodResult.Failure(exception, code)
    }
}
