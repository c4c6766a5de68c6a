/*
 * Wraps an EditText's focus listener in a proxy that times focus periods and dispatches a
 * ViewFocusedChanged event when focus leaves with text that differs from the last captured value.
 * The event carries the elapsed time and the activity name captured at adaptation. adapt installs
 * the proxy around any existing listener, which keeps receiving callbacks, and restore forces the
 * focus-lost report for a proxied view. Each proxy owns its stopwatch and its last-seen text.
 */
package com.soltefen.mobile.adapters;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.soltefen.mobile.events.EventManager;
import com.soltefen.mobile.events.ViewEvent;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.permission.ViewStackTracker;
import com.soltefen.mobile.util.CallDepth;
import com.soltefen.mobile.util.ElapsedTimer;
import com.soltefen.mobile.util.Stopwatch;
import com.soltefen.mobile.viewtree.ViewUtils;

public class EditTextAdapter extends AbstractViewAdapter
{
    public static final Logger logger = LogFactory.getLogger(EditTextAdapter.class);
    public final EventManager dispatcher;
    public final ViewStackTracker config;

    public EditTextAdapter(EventManager dispatcher, ViewStackTracker config)
    {
        super(EditText.class);
        this.dispatcher = dispatcher;
        this.config=config;
    }

    @Override
    public boolean adapt(View view)
    {
        if(view==null){
            return false;
        }

        boolean adapted = false;
        View.OnFocusChangeListener existingListener = view.getOnFocusChangeListener();
        boolean hasExistingListener = existingListener != null;
        // this check to avoid adding recursively our proxy listener on the editText.
        if (hasExistingListener && existingListener instanceof FocusProxyListener)
        {
            logger.log('d', "edit text wasn't injected as it's already have a soltefen listener.");
        }
        else
        {
            // The context string is read once here, and the proxy reuses it for every later event
            // from this view.
            view.setOnFocusChangeListener(new FocusProxyListener(existingListener, new ElapsedTimer(),
                    config.getCurrentActivityName(),view));
            logger.log('d', "editText injected with soltefen focus listener proxy, edit text had listener : %b", hasExistingListener);
            adapted=true;
        }
        return adapted;
    }

    @Override
    public boolean restore(View view)
    {
        if(view==null){
            return false;
        }

        View.OnFocusChangeListener listener = view.getOnFocusChangeListener();
        if(listener instanceof FocusProxyListener){
            ((FocusProxyListener)listener).reportFocusLost(view);
            // Returns true whenever a proxy is present, whether or not an event was dispatched.
            return true;
        }
        return false;
    }

    public class FocusProxyListener implements View.OnFocusChangeListener
    {
        /**
         * A single space is treated like empty text, so a field holding just one space produces no
         * event.
         */
        public final CharSequence blankText=Editable.Factory.getInstance().newEditable(" ");
        public final View.OnFocusChangeListener delegate;
        public final Stopwatch timer;
        public final String context;
        public CharSequence lastText;
        public FocusProxyListener(View.OnFocusChangeListener delegate,Stopwatch timer,String context, View view)
        {
            this.delegate = delegate;
            this.timer=timer;
            // The clock starts at adaptation and is restarted by onFocusChange on each focus gain.
            timer.start();
            this.context=context;
            // Captures the text present at adaptation, so prefilled text alone does not trigger an
            // event.
            captureText(view);
        }

        public final boolean hasUserText(View view)
        {
            EditText editText = (EditText) view;
            Editable editable = editText.getText();
            // Example: if lastText is "abc" and the field still holds "abc", the result is false;
            // after typing "abcd" it is true, and captureText then stores "abcd", so a second blur
            // without edits stays silent.
            return !TextUtils.isEmpty(editable) && !TextUtils.equals(blankText,editable) && !TextUtils.equals(lastText,editable);
        }
        public void reportFocusLost(View view){
            if(hasUserText(view)) {
                // The text is recorded before dispatch, so a repeated report for the same content
                // is suppressed.
                captureText(view);
                ViewEvent event = new ViewEvent(view);
                event.putProperty("Focus",Boolean.FALSE);
                event.putProperty("FocusTime", timer.stop());
                event.putProperty("Context",context);
                dispatcher.dispatch(EventManager.EventType.ViewFocusedChanged, event);
            }
        }

        public final void captureText(View view){
            String text="";
            if(view instanceof TextView){
                CharSequence chars = ((TextView)view).getText();
                // A TextView with null text stores null, whereas a view that is not a TextView
                // stores the empty string.
                text = chars!=null ? chars.toString() : null;
            }
            lastText=text;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus)
        {
            // If CallDepth reports this class deeper than one level, the callback returns without
            // timing, reporting or calling the delegate.
            if (CallDepth.depthOf(getClass().getName()) > 1)
            {
                logger.log('w', "detecting possible recursion call state. aborting...");
                return;
            }
            if(hasFocus){
                timer.start();
            }
            if(!hasFocus){
                reportFocusLost(v);
            }
            logger.log('d', "view %s has focus %b", ViewUtils.getResourceEntryName(v), hasFocus);
            // The original listener gets each callback that passes the recursion guard, after the
            // proxy's own handling.
            if (delegate != null)
            {
                delegate.onFocusChange(v, hasFocus);
            }
        }
    }
}
