package com.ralsatix.NativeModules

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

/*
Below is the InAppReviewService class is a React Native native module that facilitates
launching an in-app review flow on Android using Google Play In-App Review API.
 */
class InAppReviewService(reactContext: ReactApplicationContext) :
    BaseReactContextBaseJavaModule(reactContext) {
    private var reviewManager: ReviewManager? = null

    init {
        reviewManager = ReviewManagerFactory.create(reactContext)
    }

    override fun getName(): String {
        return "InAppReviewService"
    }

    @ReactMethod
    fun InitiateInAppReview() {
        // Requesting and launching the review both need a manager, so nothing is done when
        // creation left it null.
        if (reviewManager == null) {
            return
        }
        val request = reviewManager?.requestReviewFlow()
        // The listener runs later. The activity is read only then, because the one current at call
        // time may be gone.
        request?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val activity = appContext.currentActivity
                // With no foreground activity there is nothing to show the flow over, so the
                // prepared review info is dropped.
                if(activity != null) {
                    // The prepared reviewInfo can be used to launch the in-app review flow
                    reviewManager?.launchReviewFlow(activity,task.result)
                }
            }
        }
    }
}
