// Stand-in for the chat SDK's filter type (com.sendbird.android.handlers.Predicate, not served); its implementers in the tree declare no members.
package com.sendbird.android.handlers

interface Predicate<T>
