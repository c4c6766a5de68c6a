/*
 * Handles the legitimate-interest switch on a TV purpose-group screen and keeps a small
 * toggle-state value on the host fragment. Mode 0 only updates that state. Other modes record the
 * choice with the SDK, report it as a UI event, cascade it to subgroups or to the parent group,
 * notify the group list, and then update the state. The cascade depends on the group's shape: a
 * top-level group with SubGroups pushes its value down, while a child with a Parent may switch the
 * parent off or, when ConsentHelper allows, on.
 */
package app.consent.listeners;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.ToStringHelper;
import app.consent.sdk.internal.common.StringUtils;
import app.consent.sdk.internal.common.events.UiEvent;
import app.consent.sdk.internal.common.events.UiEventListener;
import app.consent.sdk.internal.ui.screens.helpers.ConsentHelper;
import app.onetrust.tv.PurposeGroupFragment;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurposeLegitInterestListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final PurposeGroupFragment host;

    public PurposeLegitInterestListener(PurposeGroupFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        int mode = this.mode;
        // toggleState becomes 3 once both modes have updated it; on its own, mode 0 leaves it at 1
        // and the other mode leaves it at 2.
        int stateMixed = 3;
        PurposeGroupFragment host = this.host;
        switch (mode) {
            case 0:
                // From 0 or 1 the state becomes 1; from 2 or 3 it becomes 3. For example, it goes
                // 0 → 1 here, and then becomes 3 after a change in the other mode.
                host.toggleState = host.toggleState <= 1 ? 1 : stateMixed;
                return;
            default: {
                // optString does not throw when CustomGroupId is missing, so this path has no JSON
                // catch around the SDK call.
                String customGroupId = host.groupJson.optString("CustomGroupId");
                host.sdk.updatePurposeLegitInterest(customGroupId, checked);
                UiEvent event = new UiEvent(11);
                event.id = customGroupId;
                event.state = checked ? 1 : 0;
                UiEventListener listener = host.uiEventListener;
                if (listener != null) {
                    listener.onUiEvent(event);
                } else {
                    OTLogger.a(6, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
                }
                boolean has = host.groupJson.has("SubGroups");
                int index = 0;
                // Only a group with SubGroups and an empty Parent is treated as a parent whose
                // children take on its new value.
                if (has && StringUtils.isEmpty(host.groupJson.optString("Parent"))) {
                    OTPublishersHeadlessSDK sdk = host.sdk;
                    JSONObject groupJson = host.groupJson;
                    try {
                        // The array is re-read on every pass. Any exception stops the loop, leaves
                        // the remaining subgroups unchanged and is logged.
                        for (; index < groupJson.getJSONArray("SubGroups").length(); index++) {
                            sdk.updatePurposeLegitInterest(groupJson.getJSONArray("SubGroups").getJSONObject(index).optString("CustomGroupId"), checked);
                        }
                    } catch (Exception e) {
                        ToStringHelper.logException(e, new StringBuilder("error while updating subgroup LI status on TV, err : "), 6, "OneTrust");
                    }
                } else if (!host.groupJson.has("SubGroups") && !StringUtils.isEmpty(host.groupJson.optString("Parent"))) {
                    String parentId = host.groupJson.optString("Parent");
                    // Switching a child off switches the parent off at once. Switching it on
                    // enables the parent only when shouldEnableParent agrees for that parent id
                    // and SDK.
                    if (!checked) {
                        host.sdk.updatePurposeLegitInterest(parentId, false);
                    } else {
                        try {
                            if (ConsentHelper.getInstance().shouldEnableParent(parentId, host.sdk)) {
                                host.sdk.updatePurposeLegitInterest(parentId, true);
                            }
                        } catch (JSONException e) {
                            ToStringHelper.logJsonException(e, new StringBuilder("error while updating parent LI status on TV, err: "), 6, "OneTrust");
                        }
                    }
                }
                // h is called only after all the SDK updates above; a null adapter is skipped.
                RecyclerView.Adapter groupAdapter = host.groupAdapter;
                if (groupAdapter != null) {
                    groupAdapter.h();
                }
                int state = host.toggleState;
                // Mirror of mode 0: 0 or 2 becomes 2, while 1 or 3 becomes 3. For example, it goes
                // 1 → 3 after mode 0 has already run.
                host.toggleState = state == 0 || state == 2 ? 2 : stateMixed;
                return;
            }
        }
    }
}
