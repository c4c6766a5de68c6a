/*
 * Global focus listener that passes each newly focused EditText to the adapter when enabled is
 * true. Focus moving to any other kind of view is ignored.
 */
package com.soltefen.mobile.hooks;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.soltefen.mobile.adapters.EditTextAdapter;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.util.ApiMarker;

@ApiMarker
public class EditTextFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {

    public static final Logger logger = LogFactory.getLogger(EditTextFocusListener.class);
    public final EditTextAdapter adapter;
    public final boolean enabled;


    public EditTextFocusListener(EditTextAdapter adapter, boolean enabled) {
        this.adapter = adapter;
        this.enabled = enabled;
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        if (newFocus instanceof EditText){
            logger.log('d', "The touch action was preformed on an EditText View!");
            // The debug log above runs for every EditText focus even when disabled; only the
            // adaptation is skipped.
            if (!enabled) return;
            if(adapter.adapt(newFocus)) {
                logger.log('d', "successfully adapted edit text");
            }
        }
    }
}
