package com.welvozo.squishedpea.orderstatus.viewmodel;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;

import java.util.Objects;

/**
 * Receives the group channel lookup result and publishes a count to the view model; a failed
 * lookup always publishes zero.
 */
public final class OrderStatusChannelHandler implements GroupChannel.GroupChannelGetHandler {
    public final OrderStatusViewModel viewModel;

    public OrderStatusChannelHandler(OrderStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // com.sendbird.android.GroupChannel.GroupChannelGetHandler
    public final void onResult(GroupChannel groupChannel, SendBirdException e) {
        Objects.toString(groupChannel);
        Objects.toString(e);
        // groupChannel is read only when e is null, so a failure reported with a null channel
        // cannot reach the field access.
        this.viewModel.getMutableOrderCount().setValue(e == null ? groupChannel.getUnreadMessageCount() : 0);
    }
}
