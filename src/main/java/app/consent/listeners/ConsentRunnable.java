/*
 * Runnable that carries a target, an integer code and a payload, with kind choosing what run does
 * with them. Kind 0, always set by the fragment constructor, saves the consent string through the
 * TV fragment's SDK and then dispatches two UI events. Kind 1 and all other kinds cast the target
 * to a profile-installer type and pass the code and payload to it.
 */
package app.consent.listeners;

import androidx.profileinstaller.DeviceProfileWriter;
import androidx.profileinstaller.ProfileInstaller;

import app.consent.sdk.internal.common.events.UiEvent;
import app.consent.sdk.internal.common.events.UiEventListener;
import app.consent.sdk.internal.ui.dispatch.ConsentEventDispatcher;
import app.onetrust.tv.TvConsentFragment;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import java.io.Serializable;

public final class ConsentRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int code;
    public final Object payload;

    /**
     * General constructor. The target must match the type the chosen kind's branch casts to,
     * otherwise run throws ClassCastException.
     */
    public ConsentRunnable(int code, int kind, Object target, Serializable payload) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    /**
     * The fragment constructor fixes kind at 0, so run takes the consent-saving branch with the
     * consent string as payload.
     */
    public ConsentRunnable(TvConsentFragment fragment, String consent, int code) {
        this.kind = 0;
        this.target = fragment;
        this.payload = consent;
        this.code = code;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int code = this.code;
        Object payload = this.payload;
        Object target = this.target;
        // kind 0 saves consent for the TV fragment; the others forward profile installer results
        switch (kind) {
            case 0: {
                TvConsentFragment fragment = (TvConsentFragment) target;
                String consent = (String) payload;
                int defaultMode = TvConsentFragment.DEFAULT_MODE;
                fragment.getClass();
                // The work runs on whatever thread executes this runnable; run does no thread
                // switching itself.
                OTLogger.a(4, "OneTrust", "Saving Consent on BG thread");
                fragment.headlessSdk.saveConsent(consent);
                ConsentEventDispatcher dispatcher = fragment.consentDispatcher;
                // The first event carries only the caller's code. The second, code 17, carries the
                // consent string as data, and both are sent through the same static dispatch to
                // the fragment's consentData listener, in that order.
                UiEvent event = new UiEvent(code);
                UiEventListener listener = fragment.consentData;
                dispatcher.getClass();
                ConsentEventDispatcher.dispatch(event, listener);
                UiEvent event1 = new UiEvent(17);
                event1.data = consent;
                ConsentEventDispatcher dispatcher1 = fragment.consentDispatcher;
                UiEventListener listener1 = fragment.consentData;
                dispatcher1.getClass();
                ConsentEventDispatcher.dispatch(event1, listener1);
                return;
            }
            case 1:
                ((DeviceProfileWriter) target).b.b(code, payload);
                return;
            default:
                ((ProfileInstaller.DiagnosticsCallback) target).b(code, payload);
        }
    }
}
