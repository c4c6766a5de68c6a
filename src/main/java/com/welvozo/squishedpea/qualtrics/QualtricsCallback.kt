/*
 * Handles the result of a Qualtrics project evaluation. For each intercept key whose targeting
 * passed, it displays that intercept with the context it holds. For each key that failed, it logs
 * the reason. A null map does nothing.
 */
package com.welvozo.squishedpea.qualtrics

import android.content.Context

import com.qualtrics.digital.IQualtricsProjectEvaluationCallback
import com.qualtrics.digital.Qualtrics
import com.qualtrics.digital.TargetingResult

import timber.log.Timber

class QualtricsCallback(val context: Context) : IQualtricsProjectEvaluationCallback {
    override fun run(interceptResults: MutableMap<String, TargetingResult>?) {
        interceptResults?.let {
            for ((key, targetingResult) in it) {
                if (targetingResult.passed()) {
                    Qualtrics.instance().displayIntercept(context, key)
                } else {
                    val targetingResultStatus = targetingResult.targetingResultStatus
                    // A failure with a status logs the attached error's message if there is one,
                    // and the status otherwise. A null status is logged as such, and its error is
                    // not checked.
                    if (targetingResultStatus != null) {
                        if (targetingResult.error != null) {
                            Timber.e("QualtricsCallBack: " + targetingResult.error.message)
                        } else {
                            Timber.e("QualtricsCallBack: " + targetingResult.targetingResultStatus)
                        }
                    } else {
                        Timber.e("QualtricsCallBack: targetingResultStatus is null")
                    }
                }
            }
        }
    }
}
