package com.welvozo.squishedpea.utils.extension;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/*** Callback for responding to a user pressing "Done" on the keyboard in a text field*/
public final class ImeDoneListener implements TextView.OnEditorActionListener {

    @Nullable
    public final Function0<Unit> callback;

    public ImeDoneListener(@Nullable Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action runs the callback; Next, Go, Search and other actions are ignored.
        if (EditorInfo.IME_ACTION_DONE == actionId) {
            if (callback != null) callback.invoke();
        }
        // Returning false leaves the event unconsumed, so the text view still applies its default
        // handling, such as closing the keyboard.
        return false;
    }
}
