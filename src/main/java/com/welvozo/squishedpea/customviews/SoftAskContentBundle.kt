package com.welvozo.squishedpea.customviews

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @property title title for the dialog
 * @property ctaText cta text for the dialog button
 * @property declineText decline text for the dialog button
 * */
@Parcelize
data class SoftAskContentBundle(
    val type: String,
    val title:String,
    val description: String,
    val ctaText:String,
    val declineText:String = "Not now"
) : Parcelable
