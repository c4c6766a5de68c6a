/*
 * A Firebase parameter-builder lambda that puts a null screen_name directly into the builder's
 * bundle, bypassing param.
 */
package com.welvozo.squishedpea.methodselector.view

import com.google.firebase.analytics.ktx.ParametersBuilder

internal class TrackScreenLambda : Function1<ParametersBuilder, Unit> {
    override fun invoke(sendFirebaseAnalytics: ParametersBuilder) {
        with(sendFirebaseAnalytics) {
            // the screen name is always empty here
            bundle.putString("screen_name", null)
        }
    }
}
