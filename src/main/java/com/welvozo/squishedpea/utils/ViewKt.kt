package com.welvozo.squishedpea.utils

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.show(isShown: Boolean = true) {
    visibility = if (isShown) View.VISIBLE else View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.hide() {
    visibility = View.GONE
}
