/*
 * Handles a vendor switch on the TV screen. Mode 0 records vendor consent, and any other mode
 * records vendor legitimate interest, each keyed by the trimmed vendor id. The UI event, code 15
 * for consent and 16 for legitimate interest, is sent only when the host's matching flag is set.
 * When no listener is registered, the event is dropped and a log entry is written.
 */
package app.consent.listeners;

import android.widget.CompoundButton;

import app.consent.sdk.internal.common.events.UiEvent;
import app.consent.sdk.internal.common.events.UiEventListener;
import app.onetrust.tv.AdapterHost;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

public final class VendorToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final AdapterHost host;

    public VendorToggleListener(AdapterHost host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        int mode = this.mode;
        AdapterHost host = this.host;
        switch (mode) {
            case 0: {
                // trim strips surrounding whitespace so the SDK and the event get the same id; a
                // missing id becomes an empty string through optString.
                String vendorId = host.vendorJson.optString("id").trim();
                host.sdk.updateVendorConsent(vendorId, checked);
                // The SDK is updated even when events are disabled; the flag only gates the
                // notification.
                if (host.consentEventsEnabled) {
                    UiEvent event = new UiEvent(15);
                    event.id = vendorId;
                    event.state = checked ? 1 : 0;
                    UiEventListener listener = host.uiEventListener;
                    if (listener != null) {
                        listener.onUiEvent(event);
                    } else {
                        OTLogger.a(6, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
                    }
                }
                host.vendorStore.getClass();
                return;
            }
            default: {
                String vendorId = host.vendorJson.optString("id").trim();
                // Same sequence as mode 0, using the legitimate-interest update and gated by
                // legIntEventsEnabled instead of consentEventsEnabled.
                host.sdk.updateVendorLegitInterest(vendorId, checked);
                if (host.legIntEventsEnabled) {
                    UiEvent event = new UiEvent(16);
                    event.id = vendorId;
                    event.state = checked ? 1 : 0;
                    UiEventListener listener = host.uiEventListener;
                    if (listener != null) {
                        listener.onUiEvent(event);
                    } else {
                        OTLogger.a(6, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
                    }
                }
            }
        }
    }
}
