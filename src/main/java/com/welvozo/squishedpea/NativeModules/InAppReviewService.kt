/*
 * Lets the React Native side start a Play in-app review. InitiateInAppReview requests a ReviewInfo
 * from the ReviewManager created at construction, and the completed task is handed to
 * handleReviewRequest, which launches the review flow on the current activity.
 */
package com.welvozo.squishedpea.NativeModules

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dispatch.CallbackDispatcher

class InAppReviewService(
    reactContext: ReactApplicationContext
) : BaseReactContextBaseJavaModule(reactContext) {

    private var reviewManager: ReviewManager? = null

    init {
        reviewManager = ReviewManagerFactory.create(reactContext)
    }


    override fun getName(): String {
        return "InAppReviewService"
    }



    /**
     * Returns nothing to JavaScript, and returns at once when no manager exists.
     */
    @ReactMethod
    fun InitiateInAppReview() {
        if (reviewManager == null) return
        val request = reviewManager!!.requestReviewFlow()
        request?.let {
            // The completed request is passed on to handleReviewRequest
            (request as Task<Any?>).addOnCompleteListener(CallbackDispatcher(20, this@InAppReviewService))
        }
    }

    companion object {
        @JvmStatic
        fun handleReviewRequest(inAppReviewService: InAppReviewService, task: Task<ReviewInfo>) {
            if (task.isSuccessful()) {
                // Launch the in-app review flow with the ReviewInfo object
                inAppReviewService.appContext.currentActivity?.let {
                    inAppReviewService.reviewManager?.launchReviewFlow(
                        it,
                        task.getResult()
                    )
                }

            }
        }

    }
}
