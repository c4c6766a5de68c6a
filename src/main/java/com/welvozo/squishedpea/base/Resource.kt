package com.welvozo.squishedpea.base

import androidx.annotation.StringRes

/**
 * Outcome of checking one form field: [Success], or [Failure] with the message to show under it.
 */
sealed class Resource {
    object Success : Resource()

    class Failure(@StringRes val errorDescription: Int) : Resource()
}
