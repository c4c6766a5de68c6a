// Stand-in for the chat SDK's user (com.sendbird.android.User, not served): the id a user connects with.
package com.sendbird.android

class User(@JvmField val userId: String)
