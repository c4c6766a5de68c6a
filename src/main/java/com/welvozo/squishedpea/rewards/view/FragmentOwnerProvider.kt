package com.welvozo.squishedpea.rewards.view

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment

@MainThread
fun Fragment.fragmentOwner() = {
    this@fragmentOwner
}
