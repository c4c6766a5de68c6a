/*
 * Handles a purpose-level switch in the preference-center details list. It records the new consent
 * or legitimate-interest choice with the SDK, reports it as a UI event, and updates the switch's
 * colours. The mode fixed at construction picks the branch: 0 handles the legitimate-interest
 * switch, 1 handles the consent switch and tints it inline, and any other value handles the
 * consent switch but hands the visual update to the adapter's updateHolder. Each branch reads the
 * group id from the shared group JSON first. A JSON error therefore skips the SDK update, the
 * event and the visual update together, and leaves only a log entry.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import app.dispatch.ToStringHelper;
import app.consent.sdk.internal.common.StringUtils;
import app.consent.sdk.internal.common.events.UiEvent;
import app.consent.sdk.internal.common.events.UiEventListener;
import app.consent.sdk.internal.ui.adapters.OtpcDetailsAdapter;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.welvozo.squishedpea.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurposeToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged; every value other than 0 and 1 falls to the default
     * branch.
     */
    public final int mode;
    public final OtpcDetailsAdapter adapter;
    /**
     * Group whose CustomGroupId names the purpose being updated; a missing key raises
     * JSONException, which each branch catches and logs.
     */
    public final JSONObject groupJson;
    /**
     * Row whose legIntToggle or consentToggle is recoloured by modes 0 and 1, and which is passed
     * to updateHolder by the default branch.
     */
    public final OtpcDetailsAdapter.OtpcDetailsViewHolder holder;

    public PurposeToggleListener(OtpcDetailsAdapter adapter, JSONObject groupJson, OtpcDetailsAdapter.OtpcDetailsViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.groupJson = groupJson;
        this.holder = holder;
    }

    /**
     * Called by the switch after its checked state changes; checked is the new state, and the SDK,
     * event and colours all follow it.
     */
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        int mode = this.mode;
        OtpcDetailsAdapter.OtpcDetailsViewHolder holder = this.holder;
        OtpcDetailsAdapter adapter = this.adapter;
        JSONObject groupJson = this.groupJson;
        switch (mode) {
            case 0: {
                adapter.getClass();
                try {
                    // getString throws when the key is absent, which jumps to the catch before any
                    // SDK call is made.
                    String groupId = groupJson.getString("CustomGroupId");
                    // The SDK update happens before the event is built, so a listener notified
                    // below runs after the choice has been recorded.
                    adapter.sdk.updatePurposeLegitInterest(groupId, checked);
                    UiEvent event = new UiEvent(11);
                    event.id = groupId;
                    // Event state encodes the switch as 1 for on and 0 for off.
                    event.state = checked ? 1 : 0;
                    UiEventListener listener = adapter.uiEventListener;
                    // With no listener, the event is dropped and only logged; the colour update
                    // below still runs.
                    if (listener != null) {
                        listener.onUiEvent(event);
                    } else {
                        OTLogger.a(6, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
                    }
                    // The track colour is the same in both states; only the thumb colour differs
                    // between checked and unchecked.
                    String trackColor = adapter.trackColor;
                    Context context = adapter.context;
                    if (checked) {
                        SwitchCompat legIntToggle = holder.legIntToggle;
                        String thumbColorChecked = adapter.thumbColorChecked;
                        Drawable trackDrawable;
                        int trackColorValue;
                        // An empty configured colour falls back to a bundled resource. A non-empty
                        // one must be a string Color.parseColor accepts, such as "#FF00FF",
                        // otherwise it throws IllegalArgumentException, which the JSONException
                        // handler does not catch.
                        if (!StringUtils.isEmpty(trackColor)) {
                            trackDrawable = legIntToggle.getTrackDrawable();
                            trackColorValue = Color.parseColor(trackColor);
                        } else {
                            trackDrawable = legIntToggle.getTrackDrawable();
                            trackColorValue = ContextCompat.getColor(context, R.color.light_greyOT);
                        }
                        // The tint is reapplied on every change, so the track always shows the
                        // configured colour after any toggle.
                        trackDrawable.setTint(trackColorValue);
                        Drawable thumbDrawable;
                        int thumbColor;
                        // The checked state uses thumbColorChecked and falls back to
                        // contentTextColorOT when that colour is empty.
                        if (!StringUtils.isEmpty(thumbColorChecked)) {
                            thumbDrawable = legIntToggle.getThumbDrawable();
                            thumbColor = Color.parseColor(thumbColorChecked);
                        } else {
                            thumbDrawable = legIntToggle.getThumbDrawable();
                            thumbColor = ContextCompat.getColor(context, R.color.contentTextColorOT);
                        }
                        thumbDrawable.setTint(thumbColor);
                    } else {
                        SwitchCompat legIntToggle = holder.legIntToggle;
                        String thumbColorUnchecked = adapter.thumbColorUnchecked;
                        Drawable trackDrawable;
                        int trackColorValue;
                        if (!StringUtils.isEmpty(trackColor)) {
                            trackDrawable = legIntToggle.getTrackDrawable();
                            trackColorValue = Color.parseColor(trackColor);
                        } else {
                            trackDrawable = legIntToggle.getTrackDrawable();
                            trackColorValue = ContextCompat.getColor(context, R.color.light_greyOT);
                        }
                        trackDrawable.setTint(trackColorValue);
                        Drawable thumbDrawable;
                        int thumbColor;
                        // The unchecked state falls back to the same resource as the checked
                        // state, so if neither thumb colour is configured the thumb looks the same
                        // on and off.
                        if (!StringUtils.isEmpty(thumbColorUnchecked)) {
                            thumbDrawable = legIntToggle.getThumbDrawable();
                            thumbColor = Color.parseColor(thumbColorUnchecked);
                        } else {
                            thumbDrawable = legIntToggle.getThumbDrawable();
                            thumbColor = ContextCompat.getColor(context, R.color.contentTextColorOT);
                        }
                        thumbDrawable.setTint(thumbColor);
                    }
                } catch (JSONException e) {
                    // After this error the switch keeps its new checked state, but neither the SDK
                    // nor the colours are updated.
                    ToStringHelper.logJsonException(e, new StringBuilder("Error while updating LI status "), 6, "OTPCDetailsAdapter");
                }
                return;
            }
            // Same flow as case 0 for consent: it calls updatePurposeConsent, sends event code 7
            // instead of 11, and tints consentToggle instead of legIntToggle.
            case 1: {
                adapter.getClass();
                try {
                    String groupId = groupJson.getString("CustomGroupId");
                    adapter.sdk.updatePurposeConsent(groupId, checked);
                    UiEvent event = new UiEvent(7);
                    event.id = groupId;
                    event.state = checked ? 1 : 0;
                    UiEventListener listener = adapter.uiEventListener;
                    if (listener != null) {
                        listener.onUiEvent(event);
                    } else {
                        OTLogger.a(6, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
                    }
                    String trackColor = adapter.trackColor;
                    Context context = adapter.context;
                    if (checked) {
                        SwitchCompat consentToggle = holder.consentToggle;
                        String thumbColorChecked = adapter.thumbColorChecked;
                        Drawable trackDrawable;
                        int trackColorValue;
                        if (!StringUtils.isEmpty(trackColor)) {
                            trackDrawable = consentToggle.getTrackDrawable();
                            trackColorValue = Color.parseColor(trackColor);
                        } else {
                            trackDrawable = consentToggle.getTrackDrawable();
                            trackColorValue = ContextCompat.getColor(context, R.color.light_greyOT);
                        }
                        trackDrawable.setTint(trackColorValue);
                        Drawable thumbDrawable;
                        int thumbColor;
                        if (!StringUtils.isEmpty(thumbColorChecked)) {
                            thumbDrawable = consentToggle.getThumbDrawable();
                            thumbColor = Color.parseColor(thumbColorChecked);
                        } else {
                            thumbDrawable = consentToggle.getThumbDrawable();
                            thumbColor = ContextCompat.getColor(context, R.color.contentTextColorOT);
                        }
                        thumbDrawable.setTint(thumbColor);
                    } else {
                        SwitchCompat consentToggle = holder.consentToggle;
                        String thumbColorUnchecked = adapter.thumbColorUnchecked;
                        Drawable trackDrawable;
                        int trackColorValue;
                        if (!StringUtils.isEmpty(trackColor)) {
                            trackDrawable = consentToggle.getTrackDrawable();
                            trackColorValue = Color.parseColor(trackColor);
                        } else {
                            trackDrawable = consentToggle.getTrackDrawable();
                            trackColorValue = ContextCompat.getColor(context, R.color.light_greyOT);
                        }
                        trackDrawable.setTint(trackColorValue);
                        Drawable thumbDrawable;
                        int thumbColor;
                        if (!StringUtils.isEmpty(thumbColorUnchecked)) {
                            thumbDrawable = consentToggle.getThumbDrawable();
                            thumbColor = Color.parseColor(thumbColorUnchecked);
                        } else {
                            thumbDrawable = consentToggle.getThumbDrawable();
                            thumbColor = ContextCompat.getColor(context, R.color.contentTextColorOT);
                        }
                        thumbDrawable.setTint(thumbColor);
                    }
                } catch (JSONException e) {
                    ToStringHelper.logJsonException(e, new StringBuilder("Error while updating consent status "), 6, "OTPCDetailsAdapter");
                }
                return;
            }
            // Fallback for any other mode: it sends the same consent update and event as case 1,
            // then delegates the visual update to the adapter.
            default: {
                adapter.getClass();
                try {
                    String groupId = groupJson.getString("CustomGroupId");
                    adapter.sdk.updatePurposeConsent(groupId, checked);
                    UiEvent event = new UiEvent(7);
                    event.id = groupId;
                    event.state = checked ? 1 : 0;
                    UiEventListener listener = adapter.uiEventListener;
                    if (listener != null) {
                        listener.onUiEvent(event);
                    } else {
                        OTLogger.a(6, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
                    }
                    // Reached only after the SDK update and event succeed; a JSONException from
                    // the group id skips it.
                    adapter.updateHolder(checked, holder);
                } catch (JSONException e) {
                    ToStringHelper.logJsonException(e, new StringBuilder("Error while updating consent status "), 6, "OTPCDetailsAdapter");
                }
            }
        }
    }
}
