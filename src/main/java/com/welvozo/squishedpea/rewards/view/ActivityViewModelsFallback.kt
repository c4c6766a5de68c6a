/*
 * Producer that never returns a value: each call throws NullPointerException.
 */
package com.welvozo.squishedpea.rewards.view

import kotlin.jvm.internal.Lambda

class ActivityViewModelsFallback protected constructor() : Lambda<Any?>(0),
    Function0<Any?> {

    override fun invoke(): Nothing {
        throw NullPointerException()
    }
}
