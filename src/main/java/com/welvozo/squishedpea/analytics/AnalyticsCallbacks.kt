/*
 * Declares a click-event callback contract nested in an abstract holder class; implementers write
 * only the six-argument onClickEvent, because the three-argument shorthand forwards into it.
 */
package com.welvozo.squishedpea.analytics

abstract class AnalyticsCallbacks {

    interface ClickEventCallback {
        fun onClickEvent(
            linkText: String,
            channel: String,
            promoID: String,
            pageName: String,
            productImpressions: String,
            eventName: String,
        )

        /**
         * Shorthand that leaves the third, fourth and sixth values empty.
         */
        fun onClickEvent(
            linkText: String,
            channel: String,
            pageName: String,
        ) = this.onClickEvent(linkText, channel, "", "", pageName, "")
    }

}
