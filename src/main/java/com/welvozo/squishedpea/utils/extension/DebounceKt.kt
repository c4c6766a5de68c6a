package com.welvozo.squishedpea.utils.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// implement throttling for last coming element only
fun <T> CoroutineScope.debounceLatest(action: (T) -> Unit): (T) -> Unit {
    // The returned lambda closes over this one reference, so every call through the same returned
    // function cancels the one before it; a second debounceLatest call gets its own reference.
    var jobRef: Job? = null
    return { value ->
        jobRef?.cancel() // Cancel previous job
        // Only the value from the last call inside a 300 ms window reaches action; a burst of five
        // calls runs action once.
        jobRef = launch {
            delay(300) // Wait for debounce interval
            action(value) // Perform your action
        }
    }
}
