/*
 * Has no state or behaviour beyond its package-private no-argument constructor.
 */
package com.sendbird.android;

class MessageRepository {

    MessageRepository() {
    }

}
