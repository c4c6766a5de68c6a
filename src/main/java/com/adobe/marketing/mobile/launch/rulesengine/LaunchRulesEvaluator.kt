/*
 * Each incoming event goes through the rules engine, and the result is passed to
 * LaunchRulesConsequence, whose output is returned. Until an event carrying the rules-engine reset
 * strings arrives, every event is also kept in pendingEvents. On that reset event, the kept events
 * are evaluated again and their consequences dispatched, then the list is dropped.
 */
package com.adobe.marketing.mobile.launch.rulesengine

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.ExtensionApi
import com.adobe.marketing.mobile.internal.eventhub.EventPreprocessor

internal class LaunchRulesEvaluator internal constructor(
    private val rulesEngine: LaunchRulesEngine,
    extensionApi: ExtensionApi
) : EventPreprocessor {

    private val extensionApi = extensionApi
    private val sharedStateType = "Configuration"
    private var pendingEvents: ArrayList<Event>? = ArrayList()
    private val consequence = LaunchRulesConsequence(extensionApi)

    /**
     * If pendingEvents are being held process the event and
     * append the event to the list
     *
     * @param event
     */
    override fun a(event: Event): Event {
        val ruleResult = rulesEngine.a(event)
        val pendingEvents = pendingEvents ?: return consequence.a(event, ruleResult)

        if (event.d == "com.adobe.eventType.rulesEngine" && event.c == "com.adobe.eventSource.requestReset") {
            // Reprocess the current list of pending events
            pendingEvents.forEach { consequence.a(it, rulesEngine.a(it)) }
            this.pendingEvents?.clear()
            // Null, not just an empty list, ends buffering: every later call takes the early
            // return above and nothing more is kept.
            this.pendingEvents = null
        } else {
            this.pendingEvents?.add(event)
        }
        return consequence.a(event, ruleResult)
    }
}
