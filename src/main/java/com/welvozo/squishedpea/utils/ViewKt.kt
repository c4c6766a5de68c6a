package com.welvozo.squishedpea.utils

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}
