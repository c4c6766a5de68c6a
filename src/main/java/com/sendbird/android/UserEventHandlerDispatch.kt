/*
 * Runnable that calls onUsersDiscovered on a copied snapshot of the user event handlers. The users
 * list is not passed to them.
 */
package com.sendbird.android

internal class UserEventHandlerDispatch(
    users: ArrayList<*>
) : Runnable {

    override fun run() {
        val value = ArrayList(SendBird.getInstance().userEventHandlers.values)
        for (handler in value) {
            handler.onUsersDiscovered()
        }
    }
}
