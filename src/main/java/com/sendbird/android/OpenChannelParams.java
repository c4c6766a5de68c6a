/*
 * toString always returns one fixed string that reports every listed field as null, whatever the
 * instance.
 */
package com.sendbird.android;

public final class OpenChannelParams {
    @Override
    public final String toString() {
        return "OpenChannelParams{name='null', channelUrl='null', coverUrlOrImage=null, data='null', customType='null', operatorUserIds=null}";
    }
}
