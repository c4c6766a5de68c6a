package com.sendbird.android.handlers;

import com.sendbird.android.SendBirdException;

import java.util.ArrayList;

/**
 * A callback for retrieving channel change logs.
 */
public interface ChannelChangeLogsHandler {
    /**
     * A callback for delivering the list of updated and deleted channels.
     *
     * @param updatedList The list of updated channels.
     * @param deletedList The list of deleted channels.
     */
    void onChannelChangeLogs(String token, ArrayList updatedList, ArrayList deletedList);

    /**
     * A callback for delivering exceptions.
     *
     * @param e A `SendBirdException` object.
     */
    void onError(SendBirdException e);
}
