/*
 * Checked exception whose toString always reports code 0, whatever its message.
 */
package com.sendbird.android.db;

public class SendBirdDBException extends Exception {
    @Override
    public final String toString() {
        return "SendBirdDBException{code=0}";
    }
}
