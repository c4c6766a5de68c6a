// Stand-in for the chat SDK's error (com.sendbird.android.SendBirdException, not served): a message or cause and an error code.
package com.sendbird.android

class SendBirdException : Exception {
    val code: Int

    constructor(message: String?, code: Int) : super(message) {
        this.code = code
    }

    constructor(cause: Exception?, code: Int) : super(cause) {
        this.code = code
    }

    constructor(cause: Exception?) : this(cause, 0)
}
