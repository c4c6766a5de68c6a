package com.welvozo.squishedpea.payment.view

// inlined from viewModels; always throws
internal class ViewModelLazyFallback : Function0<Nothing> {
    /**
     * Always throws, so any call that reaches it fails.
     */
    override fun invoke(): Nothing = throw NullPointerException()
}
